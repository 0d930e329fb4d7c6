/*
 * Provides DSL access to the text field and the Int action field of a Dm.Button builder. Each
 * accessor forwards to the private builder, and button or copy builds that builder into a
 * Dm.Button once the caller's block returns.
 */
package com.xx.blbl.model.proto

public object ButtonKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.Button.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.Button.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.Button = _builder.build()

    /**
     * <pre>
     * 文本
     * </pre>
     */
    public var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * <pre>
     * 文本
     * </pre>
     */
    public fun clearText() {
      _builder.clearText()
    }

    /**
     * <pre>
     * 动作
     * </pre>
     */
    public var action: kotlin.Int
      /**
       * Returns the builder's current Int value, or the field default when nothing has been set or
       * the field was cleared.
       */
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    /**
     * <pre>
     * 动作
     * </pre>
     */
    public fun clearAction() {
      _builder.clearAction()
    }
  }
}
