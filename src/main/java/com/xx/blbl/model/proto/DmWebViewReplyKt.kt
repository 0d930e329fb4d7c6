package com.xx.blbl.model.proto

object DmWebViewReplyKt {
  /**
   * The DSL marker stops a nested builder block from implicitly calling this scope's setters.
   * Every write goes straight to the wrapped builder, which can only be handed in through _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.`Dm`.DmWebViewReply.Builder
  ) {
    companion object {
      /**
       * This factory is internal but published, so the inline entry functions can call it from
       * callers' code. JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.`Dm`.DmWebViewReply.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once the caller's block has run. The result holds every field written so far.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.`Dm`.DmWebViewReply = _builder.build()

    /**
     * This scalar has no has method, so setting 0 cannot be told apart from calling clearState.
     */
    var state: kotlin.Int
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    fun clearState() {
      _builder.clearState()
    }

    /**
     * An unset string reads as an empty string, never null. An empty value cannot be told apart
     * from a cleared one.
     */
    var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    fun clearText() {
      _builder.clearText()
    }

    var textSide: kotlin.String
      @JvmName("getTextSide")
      get() = _builder.getTextSide()
      @JvmName("setTextSide")
      set(value) {
        _builder.setTextSide(value)
      }
    fun clearTextSide() {
      _builder.clearTextSide()
    }

    /**
     * While unset, this getter returns the default instance rather than null. Use hasDmSge to tell
     * set from unset.
     */
    var dmSge: com.xx.blbl.model.proto.`Dm`.DmSegConfig
      @JvmName("getDmSge")
      get() = _builder.getDmSge()
      @JvmName("setDmSge")
      set(value) {
        _builder.setDmSge(value)
      }
    /**
     * After this, hasDmSge is false and the getter returns the default instance again.
     */
    fun clearDmSge() {
      _builder.clearDmSge()
    }
    /**
     * @return Whether the dmSge field is set.
     */
    fun hasDmSge(): kotlin.Boolean {
      return _builder.hasDmSge()
    }

    var flag: com.xx.blbl.model.proto.`Dm`.DanmakuFlagConfig
      @JvmName("getFlag")
      get() = _builder.getFlag()
      @JvmName("setFlag")
      set(value) {
        _builder.setFlag(value)
      }
    fun clearFlag() {
      _builder.clearFlag()
    }
    /**
     * @return Whether the flag field is set.
     */
    fun hasFlag(): kotlin.Boolean {
      return _builder.hasFlag()
    }

    // Marker type that ties the specialDms list to its DSL extensions.
    class SpecialDmsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * The proxy type parameter keeps these extensions apart from those of reportFilterContent and
     * activityMeta, which also hold Strings. Each extension carries its own JVM name because they
     * all erase to the same signature. The getter wraps the builder's list on each read, so it
     * shows adds made earlier in the block.
     */
    val specialDms: com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSpecialDmsList()
      )
    /**
     * @param value The special_dms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSpecialDms")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.add(value: kotlin.String) {
      /**
       * Appends at the end. Duplicates are kept.
       */
      _builder.addSpecialDms(value)
    }
    /**
     * @param value The special_dms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSpecialDms")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.plusAssign(value: kotlin.String) {
      // Lets `specialDms += "x"` append a single element. The Iterable overload below covers `+=
      // listOf(...)`.
      add(value)
    }
    /**
     * @param values The special_dms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSpecialDms")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in the iteration order of values. An empty iterable leaves the list unchanged.
      _builder.addAllSpecialDms(values)
    }
    /**
     * @param values The special_dms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSpecialDms")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The special_dms to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSpecialDms")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Only replaces an existing element. The index must be in 0 until size, otherwise the
      // builder throws IndexOutOfBoundsException.
      _builder.setSpecialDms(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSpecialDms")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, SpecialDmsProxy>.clear() {
      // Empties only this list. Other fields keep their values.
      _builder.clearSpecialDms()
    }

    var checkBox: kotlin.Boolean
      @JvmName("getCheckBox")
      get() = _builder.getCheckBox()
      @JvmName("setCheckBox")
      set(value) {
        _builder.setCheckBox(value)
      }
    fun clearCheckBox() {
      _builder.clearCheckBox()
    }

    var count: kotlin.Long
      @JvmName("getCount")
      get() = _builder.getCount()
      @JvmName("setCount")
      set(value) {
        _builder.setCount(value)
      }
    fun clearCount() {
      _builder.clearCount()
    }

    // Marker type that ties the commandDms list to its DSL extensions.
    class CommandDmsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * The proxy separates this CommandDm list's extensions from those of the other message-typed
     * lists.
     */
    val commandDms: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.CommandDm, CommandDmsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCommandDmsList()
      )
    /**
     * @param value The commandDms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCommandDms")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.CommandDm, CommandDmsProxy>.add(value: com.xx.blbl.model.proto.`Dm`.CommandDm) {
      /**
       * Appends at the end. The built message keeps elements in the order they were added.
       */
      _builder.addCommandDms(value)
    }
    /**
     * @param value The commandDms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCommandDms")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.CommandDm, CommandDmsProxy>.plusAssign(value: com.xx.blbl.model.proto.`Dm`.CommandDm) {
      add(value)
    }
    /**
     * @param values The commandDms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCommandDms")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.CommandDm, CommandDmsProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.`Dm`.CommandDm>) {
      _builder.addAllCommandDms(values)
    }
    /**
     * @param values The commandDms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCommandDms")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.CommandDm, CommandDmsProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.`Dm`.CommandDm>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The commandDms to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCommandDms")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.CommandDm, CommandDmsProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.`Dm`.CommandDm) {
      // The index must already exist (0 until size). This call cannot grow the list.
      _builder.setCommandDms(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCommandDms")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.CommandDm, CommandDmsProxy>.clear() {
      _builder.clearCommandDms()
    }

    /**
     * While unset, this reads as the default instance. Use hasPlayerConfig to tell set from unset.
     */
    var playerConfig: com.xx.blbl.model.proto.`Dm`.DanmuWebPlayerConfig
      @JvmName("getPlayerConfig")
      get() = _builder.getPlayerConfig()
      @JvmName("setPlayerConfig")
      set(value) {
        _builder.setPlayerConfig(value)
      }
    fun clearPlayerConfig() {
      _builder.clearPlayerConfig()
    }
    /**
     * @return Whether the playerConfig field is set.
     */
    fun hasPlayerConfig(): kotlin.Boolean {
      return _builder.hasPlayerConfig()
    }

    // Marker type that ties the reportFilterContent list to its DSL extensions.
    class ReportFilterContentProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Shares the String element type with specialDms and activityMeta. The proxy keeps each
     * field's add, set and clear separate.
     */
    val reportFilterContent: com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getReportFilterContentList()
      )
    /**
     * @param value The reportFilterContent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addReportFilterContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.add(value: kotlin.String) {
      /**
       * Appends at the end. Duplicates are kept.
       */
      _builder.addReportFilterContent(value)
    }
    /**
     * @param value The reportFilterContent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignReportFilterContent")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The reportFilterContent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllReportFilterContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllReportFilterContent(values)
    }
    /**
     * @param values The reportFilterContent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllReportFilterContent")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The reportFilterContent to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setReportFilterContent")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must be in 0 until size, otherwise the builder throws IndexOutOfBoundsException.
      _builder.setReportFilterContent(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearReportFilterContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ReportFilterContentProxy>.clear() {
      _builder.clearReportFilterContent()
    }

    // Marker type that ties the expressions list to its DSL extensions.
    class ExpressionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Expressions elements get their own proxy, so this list's extensions resolve only against
     * this field.
     */
    val expressions: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.Expressions, ExpressionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getExpressionsList()
      )
    /**
     * @param value The expressions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addExpressions")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.Expressions, ExpressionsProxy>.add(value: com.xx.blbl.model.proto.`Dm`.Expressions) {
      _builder.addExpressions(value)
    }
    /**
     * @param value The expressions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignExpressions")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.Expressions, ExpressionsProxy>.plusAssign(value: com.xx.blbl.model.proto.`Dm`.Expressions) {
      add(value)
    }
    /**
     * @param values The expressions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllExpressions")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.Expressions, ExpressionsProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.`Dm`.Expressions>) {
      // Appends in the iteration order of values. An empty iterable changes nothing.
      _builder.addAllExpressions(values)
    }
    /**
     * @param values The expressions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllExpressions")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.Expressions, ExpressionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.`Dm`.Expressions>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The expressions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setExpressions")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.Expressions, ExpressionsProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.`Dm`.Expressions) {
      _builder.setExpressions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearExpressions")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.Expressions, ExpressionsProxy>.clear() {
      _builder.clearExpressions()
    }

    // Marker type that ties the postPanel list to its DSL extensions.
    class PostPanelProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * PostPanel elements get their own proxy, so this list's extensions resolve only against this
     * field.
     */
    val postPanel: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.PostPanel, PostPanelProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPostPanelList()
      )
    /**
     * @param value The postPanel to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPostPanel")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.PostPanel, PostPanelProxy>.add(value: com.xx.blbl.model.proto.`Dm`.PostPanel) {
      _builder.addPostPanel(value)
    }
    /**
     * @param value The postPanel to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPostPanel")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.PostPanel, PostPanelProxy>.plusAssign(value: com.xx.blbl.model.proto.`Dm`.PostPanel) {
      add(value)
    }
    /**
     * @param values The postPanel to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPostPanel")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.PostPanel, PostPanelProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.`Dm`.PostPanel>) {
      _builder.addAllPostPanel(values)
    }
    /**
     * @param values The postPanel to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPostPanel")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.PostPanel, PostPanelProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.`Dm`.PostPanel>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The postPanel to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPostPanel")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.PostPanel, PostPanelProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.`Dm`.PostPanel) {
      // Only replaces an existing element. The index must be in 0 until size.
      _builder.setPostPanel(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPostPanel")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.`Dm`.PostPanel, PostPanelProxy>.clear() {
      _builder.clearPostPanel()
    }

    // Marker type that ties the activityMeta list to its DSL extensions.
    class ActivityMetaProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Shares the String element type with specialDms and reportFilterContent. The proxy keeps this
     * list's extensions separate.
     */
    val activityMeta: com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getActivityMetaList()
      )
    /**
     * @param value The activityMeta to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addActivityMeta")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.add(value: kotlin.String) {
      /**
       * Appends at the end. Duplicates are kept.
       */
      _builder.addActivityMeta(value)
    }
    /**
     * @param value The activityMeta to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignActivityMeta")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The activityMeta to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllActivityMeta")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllActivityMeta(values)
    }
    /**
     * @param values The activityMeta to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllActivityMeta")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The activityMeta to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setActivityMeta")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must be in 0 until size, otherwise the builder throws IndexOutOfBoundsException.
      _builder.setActivityMeta(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearActivityMeta")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ActivityMetaProxy>.clear() {
      _builder.clearActivityMeta()
    }
  }
}
