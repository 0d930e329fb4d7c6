/*
 * Builds and copies DmPlayerConfigReq messages through a Kotlin DSL that wraps the message's
 * protobuf builder. Each call runs in three steps: _create wraps a builder, the caller's block
 * sets ts through the wrapper, and _build turns the builder into an immutable message. The builder
 * is private to one Dsl and is used only during that call.
 */
package com.xx.blbl.model.proto

/**
 * Starts from an empty builder, so if the block never sets ts it stays at its default of 0.
 */
inline fun dmPlayerConfigReq(block: com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmPlayerConfigReq =
  com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.newBuilder()).apply { block() }._build()

object DmPlayerConfigReqKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmPlayerConfigReq = _builder.build()

    /**
     * `int64 ts = 1 [json_name = "ts"];`
     */
    var ts: kotlin.Long
      @JvmName("getTs")
      get() = _builder.getTs()
      @JvmName("setTs")
      set(value) {
        _builder.setTs(value)
      }
    /**
     * `int64 ts = 1 [json_name = "ts"];`
     */
    fun clearTs() {
      _builder.clearTs()
    }
  }
}
/**
 * Starts from the receiver's toBuilder, so `msg.copy { ts = 5 }` returns a message equal to msg
 * except that ts is 5, and msg itself is not changed.
 */
inline fun com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.copy(block: com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmPlayerConfigReq =
  com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()
