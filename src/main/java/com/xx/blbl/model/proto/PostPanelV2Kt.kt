/*
 * Offers a Kotlin DSL over Dm.PostPanelV2.Builder, used by postPanelV2 to build a fresh message
 * and by copy to edit a copy of an existing one through toBuilder. Assignments write through to
 * the single wrapped builder, so fields the block leaves alone keep the values the builder started
 * with. Beside the Long and Int scalars, six fields hold nested messages, each with a has property
 * for presence and a clear function.
 */
package com.xx.blbl.model.proto

object PostPanelV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.PostPanelV2.Builder
  ) {
    /**
     * Keeps a reference to the builder it is handed rather than a copy, so the Dsl and its caller
     * share that builder's state.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PostPanelV2.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current fields; in copy that includes every field of the source
     * message that the block did not change.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PostPanelV2 = _builder.build()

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

    /**
     * bizType is a plain Int here rather than the enum PostPanel uses, so the DSL itself places no
     * limit on its value.
     */
    var bizType: kotlin.Int
      @JvmName("getBizType")
      get() = _builder.getBizType()
      @JvmName("setBizType")
      set(value) {
        _builder.setBizType(value)
      }
    fun clearBizType() {
      _builder.clearBizType()
    }

    var clickButton: Dm.ClickButtonV2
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

    var textInput: Dm.TextInputV2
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

    var checkBox: Dm.CheckBoxV2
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

    var toast: Dm.ToastV2
      @JvmName("getToast")
      get() = _builder.getToast()
      @JvmName("setToast")
      set(value) {
        _builder.setToast(value)
      }
    fun clearToast() {
      _builder.clearToast()
    }
    /**
     * @return Whether the toast field is set.
     */
    val hasToast: kotlin.Boolean
      @JvmName("hasToast")
      get() = _builder.hasToast()

    /**
     * Setting bubble replaces the whole nested message; to change one of its fields, build a new
     * BubbleV2 from the current value and assign it back.
     */
    var bubble: Dm.BubbleV2
      @JvmName("getBubble")
      get() = _builder.getBubble()
      @JvmName("setBubble")
      set(value) {
        _builder.setBubble(value)
      }
    fun clearBubble() {
      _builder.clearBubble()
    }
    /**
     * @return Whether the bubble field is set.
     */
    val hasBubble: kotlin.Boolean
      @JvmName("hasBubble")
      get() = _builder.hasBubble()

    var label: Dm.LabelV2
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    fun clearLabel() {
      _builder.clearLabel()
    }
    /**
     * @return Whether the label field is set.
     */
    val hasLabel: kotlin.Boolean
      /**
       * hasLabel tells an unset label apart from one set to an empty LabelV2, since the getter
       * returns a default instance in both cases.
       */
      @JvmName("hasLabel")
      get() = _builder.hasLabel()

    /**
     * postStatus, like bizType, is a plain Int that clearPostStatus resets to its default.
     */
    var postStatus: kotlin.Int
      @JvmName("getPostStatus")
      get() = _builder.getPostStatus()
      @JvmName("setPostStatus")
      set(value) {
        _builder.setPostStatus(value)
      }
    fun clearPostStatus() {
      _builder.clearPostStatus()
    }
  }
}
