/*
 * Wraps a DmExpoReportReq builder in a Kotlin scope whose sessionId, oid and spmid properties read
 * and write straight through to that builder. A Dsl can only be made by _create, and _build turns
 * the builder's current state into an immutable message.
 */
package com.xx.blbl.model.proto

public object DmExpoReportReqKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmExpoReportReq.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmExpoReportReq.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmExpoReportReq = _builder.build()

    /**
     * ```
     **
     * 会话ID.
     * ```
     */
    public var sessionId: kotlin.String
      @JvmName("getSessionId")
      get() = _builder.getSessionId()
      @JvmName("setSessionId")
      set(value) {
        _builder.setSessionId(value)
      }
    /**
     * ```
     **
     * 会话ID.
     * ```
     */
    public fun clearSessionId() {
      _builder.clearSessionId()
    }

    public var oid: kotlin.Long
      @JvmName("getOid")
      get() = _builder.getOid()
      @JvmName("setOid")
      set(value) {
        _builder.setOid(value)
      }
    public fun clearOid() {
      _builder.clearOid()
    }

    public var spmid: kotlin.String
      @JvmName("getSpmid")
      get() = _builder.getSpmid()
      @JvmName("setSpmid")
      set(value) {
        _builder.setSpmid(value)
      }
    public fun clearSpmid() {
      _builder.clearSpmid()
    }
  }
}
