/*
 * Wraps a Dm.DmSegSDKReply builder in a scoped DSL for the closed flag and the repeated elems list
 * of Dm.DanmakuElem. The flag passes straight through to the builder. elems is exposed as a
 * DslList, and the calls that change it are extension functions declared here, each forwarding to
 * the matching builder method. dmSegSDKReply or copy creates the Dsl, runs the block and calls
 * _build last.
 */
package com.xx.blbl.model.proto

object DmSegSDKReplyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.DmSegSDKReply.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DmSegSDKReply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DmSegSDKReply = _builder.build()

    var closed: kotlin.Boolean
      @JvmName("getClosed")
      get() = _builder.closed
      @JvmName("setClosed")
      set(value) {
        _builder.closed = value
      }
    fun clearClosed() {
      _builder.clearClosed()
    }

     /**
      * Each read wraps the builder's current list. The list itself offers no writes, so changes go
      * through the extensions below.
      */
     val elems: com.google.protobuf.kotlin.DslList<Dm.DanmakuElem, ElemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getElemsList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addElems")
    fun com.google.protobuf.kotlin.DslList<Dm.DanmakuElem, ElemsProxy>.add(value: Dm.DanmakuElem) {
      _builder.addElems(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignElems")
    operator fun com.google.protobuf.kotlin.DslList<Dm.DanmakuElem, ElemsProxy>.plusAssign(value: Dm.DanmakuElem) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllElems")
    fun com.google.protobuf.kotlin.DslList<Dm.DanmakuElem, ElemsProxy>.addAll(values: kotlin.collections.Iterable<Dm.DanmakuElem>) {
      _builder.addAllElems(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllElems")
    operator fun com.google.protobuf.kotlin.DslList<Dm.DanmakuElem, ElemsProxy>.plusAssign(values: kotlin.collections.Iterable<Dm.DanmakuElem>) {
      addAll(values)
    }
    /**
     * Replaces the element at an index that must already exist; this call never adds elements to
     * the list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setElems")
    operator fun com.google.protobuf.kotlin.DslList<Dm.DanmakuElem, ElemsProxy>.set(index: kotlin.Int, value: Dm.DanmakuElem) {
      _builder.setElems(index, value)
    }
    /**
     * Empties the whole list on the builder; the receiver only selects which field is cleared.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearElems")
    fun com.google.protobuf.kotlin.DslList<Dm.DanmakuElem, ElemsProxy>.clear() {
      _builder.clearElems()
    }

    /**
     * Empty marker type that tags DslList with this field, so the add, set and clear extensions
     * apply only to elems.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ElemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
