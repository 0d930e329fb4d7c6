/*
 * Wraps a ToastButtonV2 builder so a block can assign text and action as plain properties; each
 * read, write and clear goes straight to that one builder, and _build turns the builder's current
 * state into an immutable message.
 */
package com.xx.blbl.model.proto

object ToastButtonV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.ToastButtonV2.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.ToastButtonV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.ToastButtonV2 = _builder.build()

    var text: kotlin.String
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getText()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setText(value)
      }
    /**
     * <pre>
     * 按钮文本
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearText() {
      // Resets text to the protobuf default, an empty string, rather than to null.
      _builder.clearText()
    }

    var action: kotlin.Int
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getAction()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setAction(value)
      }
    /**
     * <pre>
     * 操作
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearAction() {
      _builder.clearAction()
    }
  }
}
