/*
 * Exposes a ToastV2 builder to a block as mutable properties for text, duration and toastButtonV2,
 * forwarding each access to the one builder it wraps. The entry functions create it with _create,
 * run the block, then call _build once.
 */
package com.xx.blbl.model.proto

object ToastV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.ToastV2.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.ToastV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.ToastV2 = _builder.build()

    var text: kotlin.String
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getText()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setText(value)
      }
    /**
     * <pre>
     * 向导文本
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearText() {
      _builder.clearText()
    }

    var duration: kotlin.Int
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getDuration()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setDuration(value)
      }
    /**
     * <pre>
     * 持续时间
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearDuration() {
      _builder.clearDuration()
    }

    /**
     * Assigning replaces the whole nested ToastButtonV2; to change one of its fields, read it,
     * apply its copy extension, and assign the result back.
     */
    var toastButtonV2: com.xx.blbl.model.proto.Dm.ToastButtonV2
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getToastButtonV2()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setToastButtonV2(value)
      }
    /**
     * <pre>
     * 按钮 v2
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearToastButtonV2() {
      _builder.clearToastButtonV2()
    }
    /**
     * <pre>
     * 按钮 v2
     * </pre>
     *
     * @return Whether the toastButtonV2 field is set.
     */
    @kotlin.jvm.JvmSynthetic
    fun hasToastButtonV2(): kotlin.Boolean {
      // True when the builder holds a button, whether assigned here or carried over from the
      // message passed to copy; clearToastButtonV2 makes it false again.
      return _builder.hasToastButtonV2()
    }
  }
}
