/*
 * Provides a Kotlin DSL over Dm.PostPanel.Builder that the postPanel and copy functions use to
 * build panel messages. Each property forwards its getter and setter to the one private builder,
 * so values assigned inside a block pile up there until _build turns them into a message. The
 * scalar fields (start, end, priority, bizId and the bizType enum) can only be read, set and
 * cleared, while the four nested message fields also report presence through a has property.
 */
package com.xx.blbl.model.proto

object PostPanelKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.PostPanel.Builder
  ) {
    /**
     * _create is the only way to make a Dsl, since the constructor is private; it is PublishedApi
     * so the public inline builder functions can call it.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PostPanel.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called after the block runs; it returns whatever the builder holds at that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PostPanel = _builder.build()

    var start: kotlin.Long
      @JvmName("getStart")
      get() = _builder.getStart()
      @JvmName("setStart")
      set(value) {
        _builder.setStart(value)
      }
    fun clearStart() {
      _builder.clearStart()
    }

    var end: kotlin.Long
      @JvmName("getEnd")
      get() = _builder.getEnd()
      @JvmName("setEnd")
      set(value) {
        _builder.setEnd(value)
      }
    fun clearEnd() {
      _builder.clearEnd()
    }

    var priority: kotlin.Long
      @JvmName("getPriority")
      get() = _builder.getPriority()
      @JvmName("setPriority")
      set(value) {
        _builder.setPriority(value)
      }
    fun clearPriority() {
      _builder.clearPriority()
    }

    var bizId: kotlin.Long
      @JvmName("getBizId")
      get() = _builder.getBizId()
      @JvmName("setBizId")
      set(value) {
        _builder.setBizId(value)
      }
    fun clearBizId() {
      _builder.clearBizId()
    }

    /**
     * bizType is read and written as the Dm.PostPanelBizType enum, unlike the plain Int that
     * PostPanelV2 uses for the same name.
     */
    var bizType: Dm.PostPanelBizType
      @JvmName("getBizType")
      get() = _builder.getBizType()
      @JvmName("setBizType")
      set(value) {
        _builder.setBizType(value)
      }
    fun clearBizType() {
      _builder.clearBizType()
    }

    /**
     * Reading clickButton when it was never set returns the default ClickButton instance rather
     * than null, so use hasClickButton to tell unset from empty.
     */
    var clickButton: Dm.ClickButton
      @JvmName("getClickButton")
      get() = _builder.getClickButton()
      @JvmName("setClickButton")
      set(value) {
        _builder.setClickButton(value)
      }
    fun clearClickButton() {
      _builder.clearClickButton()
    }
    /**
     * @return Whether the clickButton field is set.
     */
    val hasClickButton: kotlin.Boolean
      @JvmName("hasClickButton")
      get() = _builder.hasClickButton()

    var textInput: Dm.TextInput
      @JvmName("getTextInput")
      get() = _builder.getTextInput()
      @JvmName("setTextInput")
      set(value) {
        _builder.setTextInput(value)
      }
    fun clearTextInput() {
      _builder.clearTextInput()
    }
    /**
     * @return Whether the textInput field is set.
     */
    val hasTextInput: kotlin.Boolean
      @JvmName("hasTextInput")
      get() = _builder.hasTextInput()

    var checkBox: Dm.CheckBox
      @JvmName("getCheckBox")
      get() = _builder.getCheckBox()
      @JvmName("setCheckBox")
      set(value) {
        _builder.setCheckBox(value)
      }
    fun clearCheckBox() {
      _builder.clearCheckBox()
    }
    /**
     * @return Whether the checkBox field is set.
     */
    val hasCheckBox: kotlin.Boolean
      @JvmName("hasCheckBox")
      get() = _builder.hasCheckBox()

    var toast: Dm.Toast
      @JvmName("getToast")
      get() = _builder.getToast()
      @JvmName("setToast")
      set(value) {
        _builder.setToast(value)
      }
    /**
     * After clearToast, hasToast reports false and toast reads back as the default instance.
     */
    fun clearToast() {
      _builder.clearToast()
    }
    /**
     * @return Whether the toast field is set.
     */
    val hasToast: kotlin.Boolean
      @JvmName("hasToast")
      get() = _builder.hasToast()
  }
}
