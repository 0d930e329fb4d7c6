/*
 * Exposes a Dm.Bubble builder as a DSL with text and url properties. Each getter, setter and clear
 * call forwards to the private builder, and bubble or copy runs the caller's block before
 * building.
 */
package com.xx.blbl.model.proto

public object BubbleKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.Bubble.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.Bubble.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's state at this moment, so a clear call made in the block leaves
     * that field at its protobuf default in the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.Bubble = _builder.build()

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
     * url
     * </pre>
     */
    public var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    /**
     * <pre>
     * url
     * </pre>
     */
    public fun clearUrl() {
      _builder.clearUrl()
    }
  }
}
