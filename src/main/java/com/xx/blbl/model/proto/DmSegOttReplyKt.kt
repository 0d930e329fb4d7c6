/*
 * Wraps a DmSegOttReply builder in a DSL that sets the closed flag and the repeated elems field.
 * The constructor is private, so _create is the only way in, and _build returns the message once
 * the changes are made. Its ElemsProxy is a separate class from the one in DmSegMobileReplyKt, so
 * the elems extensions here apply only to this message's list.
 */
package com.xx.blbl.model.proto

object DmSegOttReplyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmSegOttReply.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmSegOttReply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmSegOttReply = _builder.build()

    /**
     * ```
     *是否未开启新弹幕 true未开启false开启
     * ```
     *
     * `bool closed = 1 [json_name = "closed"];`
     */
    var closed: kotlin.Boolean
      /**
       * closed is a proto3 bool with no presence, so an unset flag and false read the same.
       */
      @JvmName("getClosed")
      get() = _builder.getClosed()
      @JvmName("setClosed")
      set(value) {
        _builder.setClosed(value)
      }
    /**
     * ```
     *是否未开启新弹幕 true未开启false开启
     * ```
     *
     * `bool closed = 1 [json_name = "closed"];`
     */
    fun clearClosed() {
      // Resets closed to false.
      _builder.clearClosed()
    }

    /**
     * @param value
     * 弹幕体
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addElems")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.add(value: com.xx.blbl.model.proto.Dm.DanmakuElem) {
      // `elems.add(e)` resolves here through ElemsProxy and appends e at the end.
      _builder.addElems(value)
    }
    /**
     * @param value
     * 弹幕体
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignElems")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.DanmakuElem) {
      // `elems += e` simply calls add.
      add(value)
    }
    /**
     * @param values
     * 弹幕体
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllElems")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.DanmakuElem>) {
      // Appends the values in iteration order, and an empty iterable changes nothing.
      _builder.addAllElems(values)
    }
    /**
     * @param values
     * 弹幕体
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllElems")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.DanmakuElem>) {
      // `elems += listOf(a, b)` appends a and then b.
      addAll(values)
    }
    /**
     * @param index
     * @param value
     * 弹幕体
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setElems")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.DanmakuElem) {
      // Replaces an existing element only; it never grows the list.
      _builder.setElems(index, value)
    }
    /**
     * 弹幕体
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearElems")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>.clear() {
      // Removes every element from elems; closed keeps its value.
      _builder.clearElems()
    }
    /**
     * 弹幕体
     */
    val elems: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.DanmakuElem, ElemsProxy>
      /**
       * Each read wraps the builder's current list anew; changes go through the extensions above.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getElems")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getElemsList()
      )

    /**
     * A type tag only, never created, which keeps these extensions tied to this message's elems.
     */
    class ElemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
