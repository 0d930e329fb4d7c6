/*
 * Wraps a Dm.DmViewReply.Builder in a Kotlin builder DSL, so a reply message can be filled in with
 * property syntax inside a lambda. Every getter, setter and clear function forwards straight to
 * the one private builder. The Dsl instance holds no state of its own, and all changes land in
 * that builder. Repeated fields appear as DslList views tagged with a per-field proxy type, and
 * extension functions on each tagged list append, replace or clear elements through the builder.
 * The message is produced only when _build is called, which the top-level dmViewReply and copy
 * functions do after running the caller's block.
 */
package com.xx.blbl.model.proto

/**
 * Holds the Dsl class and its proxy marker types, and has no members of its own besides them.
 */
object DmViewReplyKt {
  /**
   * The constructor is private, so instances come only from _create. Each Dsl edits in place the
   * builder it was given, so two Dsl objects made over the same builder would see each other's
   * edits.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmViewReply.Builder
  ) {
    /**
     * The factory lives here rather than behind a public constructor, so only the inline entry
     * functions are meant to create a Dsl.
     */
    companion object {
      /**
       * Marked PublishedApi so the public inline dmViewReply and copy functions can call this
       * internal factory from their inlined bodies. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmViewReply.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from whatever the builder holds at this moment. Fields never assigned
     * keep the builder's default values, and the Dsl itself adds no checks before building.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmViewReply = _builder.build()

    /**
     * Reads and writes go straight to the builder. An assignment is therefore visible at once to
     * every other accessor here and in the message _build returns.
     */
    var closed: kotlin.Boolean
      @JvmName("getClosed")
      get() = _builder.getClosed()
      @JvmName("setClosed")
      set(value) {
        _builder.setClosed(value)
      }
    /**
     * Resets the field to its default rather than to an earlier assigned value. For example, after
     * closed = true then clearClosed(), closed reads false.
     */
    @JvmName("clearClosed")
    fun clearClosed() {
      _builder.clearClosed()
    }

    /**
     * Message-typed field. Reading it when nothing was set returns the type's default instance,
     * not null, so use hasMask to tell an unset field from one set to an empty message.
     */
    var mask: com.xx.blbl.model.proto.Dm.VideoMask
      @JvmName("getMask")
      get() = _builder.getMask()
      @JvmName("setMask")
      set(value) {
        _builder.setMask(value)
      }
    @JvmName("clearMask")
    fun clearMask() {
      _builder.clearMask()
    }
    /**
     * True once a value has been set, or when it was carried over from the source message in copy.
     * clearMask makes it false again.
     */
    @JvmName("hasMask")
    fun hasMask(): kotlin.Boolean {
      return _builder.hasMask()
    }

    /**
     * Follows the same presence rules as mask, with hasSubtitle as its set-or-not check.
     */
    var subtitle: com.xx.blbl.model.proto.Dm.VideoSubtitle
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    @JvmName("clearSubtitle")
    fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    @JvmName("hasSubtitle")
    fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

    /**
     * Each access wraps the builder's current list in a new DslList view. Edits go through the
     * extension functions below, which are chosen over the other string lists' extensions by the
     * SpecialDmsProxy type argument.
     */
    val specialDms: com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSpecialDmsList()
      )
    /**
     * Appends at the end and keeps duplicates. For example, starting from an empty list, add("a")
     * twice yields two entries, at index 0 and index 1.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSpecialDms")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.add(value: kotlin.String) {
      _builder.addSpecialDms(value)
    }
    /**
     * Operator form, so specialDms += value compiles. It only delegates to add, so both spellings
     * behave the same.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSpecialDms")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * Appends every element of values after the existing ones, in the iteration order of values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSpecialDms")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllSpecialDms(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSpecialDms")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Replaces the element at index in place and never grows the list. The index must already be
     * within the current size.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSpecialDms")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setSpecialDms(index, value)
    }
    /**
     * Removes every element of this list only. The next add starts again at index 0.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSpecialDms")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.clear() {
      _builder.clearSpecialDms()
    }

    /**
     * Same presence rules as mask: an unset value reads as a default instance, and hasAiFlag
     * reports whether it was set.
     */
    var aiFlag: com.xx.blbl.model.proto.Dm.DanmakuFlagConfig
      @JvmName("getAiFlag")
      get() = _builder.getAiFlag()
      @JvmName("setAiFlag")
      set(value) {
        _builder.setAiFlag(value)
      }
    @JvmName("clearAiFlag")
    fun clearAiFlag() {
      _builder.clearAiFlag()
    }
    @JvmName("hasAiFlag")
    fun hasAiFlag(): kotlin.Boolean {
      return _builder.hasAiFlag()
    }

    /**
     * Assigning replaces the whole DanmuPlayerViewConfig message. Fields inside it are not merged
     * with any earlier value.
     */
    var playerConfig: com.xx.blbl.model.proto.Dm.DanmuPlayerViewConfig
      @JvmName("getPlayerConfig")
      get() = _builder.getPlayerConfig()
      @JvmName("setPlayerConfig")
      set(value) {
        _builder.setPlayerConfig(value)
      }
    @JvmName("clearPlayerConfig")
    fun clearPlayerConfig() {
      _builder.clearPlayerConfig()
    }
    @JvmName("hasPlayerConfig")
    fun hasPlayerConfig(): kotlin.Boolean {
      return _builder.hasPlayerConfig()
    }

    /**
     * Plain Int with no has function. An unset field and one explicitly set to its default value
     * therefore read the same here and cannot be told apart.
     */
    var sendBoxStyle: kotlin.Int
      @JvmName("getSendBoxStyle")
      get() = _builder.getSendBoxStyle()
      @JvmName("setSendBoxStyle")
      set(value) {
        _builder.setSendBoxStyle(value)
      }
    @JvmName("clearSendBoxStyle")
    fun clearSendBoxStyle() {
      _builder.clearSendBoxStyle()
    }

    /**
     * Like closed, this Boolean has no presence check, so false may mean either never set or set
     * to false.
     */
    var allow: kotlin.Boolean
      @JvmName("getAllow")
      get() = _builder.getAllow()
      @JvmName("setAllow")
      set(value) {
        _builder.setAllow(value)
      }
    @JvmName("clearAllow")
    fun clearAllow() {
      _builder.clearAllow()
    }

    /**
     * String fields have no presence check either. clearCheckBox returns the field to its default,
     * which reads the same as never having set it.
     */
    var checkBox: kotlin.String
      @JvmName("getCheckBox")
      get() = _builder.getCheckBox()
      @JvmName("setCheckBox")
      set(value) {
        _builder.setCheckBox(value)
      }
    @JvmName("clearCheckBox")
    fun clearCheckBox() {
      _builder.clearCheckBox()
    }

    var checkBoxShowMsg: kotlin.String
      @JvmName("getCheckBoxShowMsg")
      get() = _builder.getCheckBoxShowMsg()
      @JvmName("setCheckBoxShowMsg")
      set(value) {
        _builder.setCheckBoxShowMsg(value)
      }
    @JvmName("clearCheckBoxShowMsg")
    fun clearCheckBoxShowMsg() {
      _builder.clearCheckBoxShowMsg()
    }

    /**
     * Stored independently of inputPlaceholder. Setting one leaves the other unchanged.
     */
    var textPlaceholder: kotlin.String
      @JvmName("getTextPlaceholder")
      get() = _builder.getTextPlaceholder()
      @JvmName("setTextPlaceholder")
      set(value) {
        _builder.setTextPlaceholder(value)
      }
    @JvmName("clearTextPlaceholder")
    fun clearTextPlaceholder() {
      _builder.clearTextPlaceholder()
    }

    var inputPlaceholder: kotlin.String
      @JvmName("getInputPlaceholder")
      get() = _builder.getInputPlaceholder()
      @JvmName("setInputPlaceholder")
      set(value) {
        _builder.setInputPlaceholder(value)
      }
    @JvmName("clearInputPlaceholder")
    fun clearInputPlaceholder() {
      _builder.clearInputPlaceholder()
    }

    /**
     * This list shares the DslList<String, ...> shape with specialDms and activityMeta. Only the
     * ReportFilterContentProxy tag keeps reportFilterContent.add from resolving to the specialDms
     * extension.
     */
    val reportFilterContent: com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getReportFilterContentList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addReportFilterContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.add(value: kotlin.String) {
      _builder.addReportFilterContent(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignReportFilterContent")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllReportFilterContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllReportFilterContent(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllReportFilterContent")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setReportFilterContent")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setReportFilterContent(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearReportFilterContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.clear() {
      _builder.clearReportFilterContent()
    }

    /**
     * Message field with presence. Assigning replaces the whole ExpoReport rather than updating
     * single fields within it.
     */
    var expoReport: com.xx.blbl.model.proto.Dm.ExpoReport
      @JvmName("getExpoReport")
      get() = _builder.getExpoReport()
      @JvmName("setExpoReport")
      set(value) {
        _builder.setExpoReport(value)
      }
    @JvmName("clearExpoReport")
    fun clearExpoReport() {
      _builder.clearExpoReport()
    }
    @JvmName("hasExpoReport")
    fun hasExpoReport(): kotlin.Boolean {
      return _builder.hasExpoReport()
    }

    /**
     * Same presence and replace-on-assign rules as expoReport, with hasBuzzwordConfig as its
     * set-or-not check.
     */
    var buzzwordConfig: com.xx.blbl.model.proto.Dm.BuzzwordConfig
      @JvmName("getBuzzwordConfig")
      get() = _builder.getBuzzwordConfig()
      @JvmName("setBuzzwordConfig")
      set(value) {
        _builder.setBuzzwordConfig(value)
      }
    @JvmName("clearBuzzwordConfig")
    fun clearBuzzwordConfig() {
      _builder.clearBuzzwordConfig()
    }
    @JvmName("hasBuzzwordConfig")
    fun hasBuzzwordConfig(): kotlin.Boolean {
      return _builder.hasBuzzwordConfig()
    }

    /**
     * Repeated message field. Each element is a whole Expressions message, added, replaced and
     * cleared through the extensions below in the same way as the string lists.
     */
    val expressions: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Expressions, ExpressionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getExpressionsList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addExpressions")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Expressions, ExpressionsProxy>.add(value: com.xx.blbl.model.proto.Dm.Expressions) {
      _builder.addExpressions(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignExpressions")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Expressions, ExpressionsProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.Expressions) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllExpressions")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Expressions, ExpressionsProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.Expressions>) {
      _builder.addAllExpressions(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllExpressions")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Expressions, ExpressionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.Expressions>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setExpressions")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Expressions, ExpressionsProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.Expressions) {
      _builder.setExpressions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearExpressions")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Expressions, ExpressionsProxy>.clear() {
      _builder.clearExpressions()
    }

    /**
     * Holds PostPanel elements. postPanel2 is a separate list of PostPanelV2, so filling or
     * clearing one never touches the other.
     */
    val postPanel: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanel, PostPanelProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPostPanelList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPostPanel")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanel, PostPanelProxy>.add(value: com.xx.blbl.model.proto.Dm.PostPanel) {
      _builder.addPostPanel(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPostPanel")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanel, PostPanelProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.PostPanel) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPostPanel")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanel, PostPanelProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.PostPanel>) {
      _builder.addAllPostPanel(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPostPanel")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanel, PostPanelProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.PostPanel>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPostPanel")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanel, PostPanelProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.PostPanel) {
      _builder.setPostPanel(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPostPanel")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanel, PostPanelProxy>.clear() {
      _builder.clearPostPanel()
    }

    /**
     * Third string list, kept apart from specialDms and reportFilterContent by its
     * ActivityMetaProxy tag.
     */
    val activityMeta: com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getActivityMetaList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addActivityMeta")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.add(value: kotlin.String) {
      _builder.addActivityMeta(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignActivityMeta")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllActivityMeta")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllActivityMeta(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllActivityMeta")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setActivityMeta")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setActivityMeta(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearActivityMeta")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.clear() {
      _builder.clearActivityMeta()
    }

    /**
     * Its extension functions mirror postPanel's but write to the builder's postPanel2 list.
     */
    val postPanel2: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanelV2, PostPanel2Proxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPostPanel2List()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPostPanel2")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanelV2, PostPanel2Proxy>.add(value: com.xx.blbl.model.proto.Dm.PostPanelV2) {
      _builder.addPostPanel2(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPostPanel2")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanelV2, PostPanel2Proxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.PostPanelV2) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPostPanel2")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanelV2, PostPanel2Proxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.PostPanelV2>) {
      _builder.addAllPostPanel2(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPostPanel2")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanelV2, PostPanel2Proxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.PostPanelV2>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPostPanel2")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanelV2, PostPanel2Proxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.PostPanelV2) {
      _builder.setPostPanel2(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPostPanel2")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.PostPanelV2, PostPanel2Proxy>.clear() {
      _builder.clearPostPanel2()
    }
    /**
     * Marker types with private constructors that are never instantiated. They exist only as the
     * second type argument of each DslList, so lists with the same element type get distinct
     * extension overloads.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class SpecialDmsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ReportFilterContentProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ExpressionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PostPanelProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ActivityMetaProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PostPanel2Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
