/*
 * Builds and copies DmSegMobileReply messages, which hold two repeated fields (elems and
 * colorfulSrc) plus state and aiFlag. Each repeated field is exposed as a DslList tagged with a
 * proxy type. The add, addAll, set, clear and += extensions on that exact list type pass each
 * change to the private builder, while reads go through the list the builder returns. The caller's
 * block runs between _create and _build, and the message holds everything the block appended, in
 * the order it was appended.
 */
package com.xx.blbl.model.proto

/**
 * Starts from an empty builder, so both lists begin empty, state is 0 and aiFlag is absent.
 */
inline fun dmSegMobileReply(block: com.xx.blbl.model.proto.DmSegMobileReplyKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.DmSegMobileReply =
  com.xx.blbl.model.proto.DmSegMobileReplyKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmSegMobileReply.newBuilder()).apply { block() }._build()

object DmSegMobileReplyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmSegMobileReply.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmSegMobileReply.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from whatever the builder holds at this moment, which is why it runs only
     * after the caller's block returns.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmSegMobileReply = _builder.build()

    /**
     * @param value
     * 弹幕内容
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addElems")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.add(value: com.xx.blbl.model.proto.Dm.DanmakuElem) {
      // `elems.add(e)` inside the block resolves here because the list's proxy type is ElemsProxy,
      // and the element is placed at the end of elems.
      _builder.addElems(value)
    }
    /**
     * @param value
     * 弹幕内容
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignElems")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.DanmakuElem) {
      // `elems += e` resolves here and simply calls add, so it appends exactly as add does.
      add(value)
    }
    /**
     * @param values
     * 弹幕内容
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllElems")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.DanmakuElem>) {
      // Appends the values in iteration order, and an empty iterable changes nothing. The two
      // addAll extensions both take a DslList and an Iterable, which look alike to the JVM, so the
      // distinct JvmName keeps them from clashing.
      _builder.addAllElems(values)
    }
    /**
     * @param values
     * 弹幕内容
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllElems")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.DanmakuElem>) {
      // The overload for a whole collection: `elems += listOf(a, b)` appends a and then b.
      addAll(values)
    }
    /**
     * @param index
     * @param value
     * 弹幕内容
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setElems")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.DanmakuElem) {
      // `elems[i] = e` replaces an element that already exists and never grows the list, so i must
      // lie in 0 until elems.size; use add to append.
      _builder.setElems(index, value)
    }
    /**
     * 弹幕内容
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearElems")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.clear() {
      // Empties the whole elems field. Both clear extensions take only a DslList, so their
      // JvmNames are what tell them apart on the JVM.
      _builder.clearElems()
    }
    /**
     * 弹幕内容
     */
    val elems: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>
      /**
       * Each read wraps the builder's current list in a new DslList that holds no state of its
       * own; changes must go through the extensions above, not through this list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getElems")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getElemsList()
      )


    /**
     * ```
     *返回状态 分段弹幕已关闭0,分段弹幕已开启1.
     * ```
     *
     * `int32 state = 2 [json_name = "state"];`
     */
    var state: kotlin.Int
      /**
       * The setter does not check the value against the states listed above, so any Int reaches
       * the builder.
       */
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    /**
     * ```
     *返回状态 分段弹幕已关闭0,分段弹幕已开启1.
     * ```
     *
     * `int32 state = 2 [json_name = "state"];`
     */
    fun clearState() {
      // Resets state to 0, which reads the same as a state that was never set.
      _builder.clearState()
    }

    /**
     * `.bilibili.community.service.dm.v1.DanmakuAIFlag ai_flag = 3 [json_name = "aiFlag"];`
     */
    var aiFlag: com.xx.blbl.model.proto.Dm.DanmakuAIFlag
      /**
       * aiFlag is a message field, so it has presence. Reading it while unset returns the
       * DanmakuAIFlag default instance, not null.
       */
      @JvmName("getAiFlag")
      get() = _builder.getAiFlag()
      @JvmName("setAiFlag")
      set(value) {
        _builder.setAiFlag(value)
      }
    /**
     * `.bilibili.community.service.dm.v1.DanmakuAIFlag ai_flag = 3 [json_name = "aiFlag"];`
     */
    fun clearAiFlag() {
      // After this call hasAiFlag returns false again.
      _builder.clearAiFlag()
    }
    /**
     * `.bilibili.community.service.dm.v1.DanmakuAIFlag ai_flag = 3 [json_name = "aiFlag"];`
     * @return Whether the aiFlag field is set.
     */
    fun hasAiFlag(): kotlin.Boolean {
      // The only way to tell an absent aiFlag from one set to an empty message, because the getter
      // returns an equal-looking value in both cases.
      return _builder.hasAiFlag()
    }

    /**
     * ```
     *多彩弹幕资源列表
     * ```
     *
     * `repeated .bilibili.community.service.dm.v1.DmColorful colorful_src = 4 [json_name = "colorfulSrc"];`
     * @param value
     * 多彩弹幕资源列表
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addColorfulSrc")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DmColorful, ColorfulSrcProxy>.add(value: com.xx.blbl.model.proto.Dm.DmColorful) {
      // The receiver is typed with ColorfulSrcProxy, so `colorfulSrc.add(c)` resolves here and
      // never touches elems.
      _builder.addColorfulSrc(value)
    }
    /**
     * ```
     *多彩弹幕资源列表
     * ```
     *
     * `repeated .bilibili.community.service.dm.v1.DmColorful colorful_src = 4 [json_name = "colorfulSrc"];`
     * @param value
     * 多彩弹幕资源列表
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignColorfulSrc")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DmColorful, ColorfulSrcProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.DmColorful) {
      // `colorfulSrc += c` lands here and appends like add.
      add(value)
    }
    /**
     * ```
     *多彩弹幕资源列表
     * ```
     *
     * `repeated .bilibili.community.service.dm.v1.DmColorful colorful_src = 4 [json_name = "colorfulSrc"];`
     * @param values
     * 多彩弹幕资源列表
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllColorfulSrc")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DmColorful, ColorfulSrcProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.DmColorful>) {
      // Appends the values in iteration order; the JvmName keeps this JVM signature apart from
      // addAllElems.
      _builder.addAllColorfulSrc(values)
    }
    /**
     * ```
     *多彩弹幕资源列表
     * ```
     *
     * `repeated .bilibili.community.service.dm.v1.DmColorful colorful_src = 4 [json_name = "colorfulSrc"];`
     * @param values
     * 多彩弹幕资源列表
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllColorfulSrc")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DmColorful, ColorfulSrcProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.DmColorful>) {
      // `colorfulSrc += listOf(a, b)` appends a and then b.
      addAll(values)
    }
    /**
     * ```
     *多彩弹幕资源列表
     * ```
     *
     * `repeated .bilibili.community.service.dm.v1.DmColorful colorful_src = 4 [json_name = "colorfulSrc"];`
     * @param index
     * @param value
     * 多彩弹幕资源列表
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setColorfulSrc")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DmColorful, ColorfulSrcProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.DmColorful) {
      // Replaces an existing entry only; the index must already be within the list.
      _builder.setColorfulSrc(index, value)
    }
    /**
     * ```
     *多彩弹幕资源列表
     * ```
     *
     * `repeated .bilibili.community.service.dm.v1.DmColorful colorful_src = 4 [json_name = "colorfulSrc"];`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearColorfulSrc")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DmColorful, ColorfulSrcProxy>.clear() {
      // Empties the whole colorfulSrc field and leaves elems untouched.
      _builder.clearColorfulSrc()
    }
    /**
     * ```
     *多彩弹幕资源列表
     * ```
     *
     * `repeated .bilibili.community.service.dm.v1.DmColorful colorful_src = 4 [json_name = "colorfulSrc"];`
     */
    val colorfulSrc: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DmColorful, ColorfulSrcProxy>
      /**
       * Like elems, each read gives a fresh wrapper over the builder's list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getColorfulSrc")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getColorfulSrcList()
      )

    /**
     * These proxy classes cannot be created outside this class and nothing here creates them. They
     * serve only as type tags, so each list's extensions apply to that list alone.
     */
    class ColorfulSrcProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    class ElemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
inline fun com.xx.blbl.model.proto.Dm.DmSegMobileReply.copy(block: com.xx.blbl.model.proto.DmSegMobileReplyKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.DmSegMobileReply =
  com.xx.blbl.model.proto.DmSegMobileReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
