/*
 * Exposes a Dm.DmSegSDKReq builder as a scoped DSL in which pid, oid, type and segmentIndex behave
 * as plain properties. Getters and setters forward directly to the single private builder, so the
 * Dsl holds no state of its own. dmSegSDKReq or copy creates it, applies the caller's block and
 * finishes with _build.
 */
package com.xx.blbl.model.proto

object DmSegSDKReqKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.DmSegSDKReq.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DmSegSDKReq.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the message built from everything set so far; dmSegSDKReq and copy call it once,
     * after the block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DmSegSDKReq = _builder.build()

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
