/*
 * Lets a block fill in a Toast message through property syntax: the Dsl holds one builder
 * privately, every getter, setter and clear call forwards to it, and _build produces the message
 * from whatever the block left there. Construction goes through _create because the constructor is
 * private.
 */
package com.xx.blbl.model.proto

object ToastKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.Toast.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.Toast.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.Toast = _builder.build()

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

    /**
     * duration is a plain Int passed unchanged to the builder; no range or unit check happens
     * here, so zero or negative values are stored as given.
     */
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

    var show: kotlin.Boolean
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getShow()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setShow(value)
      }
    /**
     * <pre>
     * 显示
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearShow() {
      _builder.clearShow()
    }

    /**
     * Reading button when nothing was set returns the Button default instance instead of null, so
     * use hasButton to tell an unset field from an empty one.
     */
    var button: com.xx.blbl.model.proto.Dm.Button
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getButton()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setButton(value)
      }
    /**
     * <pre>
     * 按钮
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearButton() {
      _builder.clearButton()
    }
    /**
     * <pre>
     * 按钮
     * </pre>
     *
     * @return Whether the button field is set.
     */
    @kotlin.jvm.JvmSynthetic
    fun hasButton(): kotlin.Boolean {
      return _builder.hasButton()
    }
  }
}
