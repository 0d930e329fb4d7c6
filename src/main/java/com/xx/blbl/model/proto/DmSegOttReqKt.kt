/*
 * Wraps a Dm.DmSegOttReq builder in a scoped Kotlin DSL, so pid, oid, type and segmentIndex can be
 * read, set and cleared as properties. Every property reads from and writes straight to the one
 * private builder. dmSegOttReq or copy creates the Dsl, runs the caller's block, and then calls
 * _build to produce the message.
 */
package com.xx.blbl.model.proto

object DmSegOttReqKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.DmSegOttReq.Builder
  ) {
    /**
     * The constructor is private, so only _create makes a Dsl. PublishedApi lets the inline
     * builder functions call this internal function.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DmSegOttReq.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DmSegOttReq = _builder.build()

    var pid: kotlin.Long
      @JvmName("getPid")
      get() = _builder.pid
      @JvmName("setPid")
      set(value) {
        _builder.pid = value
      }
    fun clearPid() {
      _builder.clearPid()
    }

    var oid: kotlin.Long
      @JvmName("getOid")
      get() = _builder.oid
      @JvmName("setOid")
      set(value) {
        _builder.oid = value
      }
    fun clearOid() {
      _builder.clearOid()
    }

    var type: kotlin.Int
      @JvmName("getType")
      get() = _builder.type
      @JvmName("setType")
      set(value) {
        _builder.type = value
      }
    fun clearType() {
      _builder.clearType()
    }

    var segmentIndex: kotlin.Long
      @JvmName("getSegmentIndex")
      get() = _builder.segmentIndex
      @JvmName("setSegmentIndex")
      set(value) {
        _builder.segmentIndex = value
      }
    fun clearSegmentIndex() {
      _builder.clearSegmentIndex()
    }
  }
}
