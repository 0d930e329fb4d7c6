/*
 * Builds and copies DmSegConfig messages through a DSL over the message's protobuf builder. Each
 * property reads and writes that builder directly. _build turns the builder into the immutable
 * message only after the caller's block has run, so every assignment made in the block ends up in
 * the result.
 */
package com.xx.blbl.model.proto

/**
 * Any field the block does not set stays at the proto3 default, so pageSize and total both read as
 * 0.
 */
inline fun dmSegConfig(block: com.xx.blbl.model.proto.DmSegConfigKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmSegConfig =
  com.xx.blbl.model.proto.DmSegConfigKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmSegConfig.newBuilder()).apply { block() }._build()

object DmSegConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmSegConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmSegConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmSegConfig = _builder.build()

    /**
     * ```
     *分包大小 每段弹幕的持续时间 单位:毫秒
     * ```
     *
     * `int64 page_size = 1 [json_name = "pageSize"];`
     */
    var pageSize: kotlin.Long
      /**
       * Both fields are plain Longs, and nothing here checks their range, so zero or negative
       * values go straight to the builder.
       */
      @JvmName("getPageSize")
      get() = _builder.getPageSize()
      @JvmName("setPageSize")
      set(value) {
        _builder.setPageSize(value)
      }
    /**
     * ```
     *分包大小 每段弹幕的持续时间 单位:毫秒
     * ```
     *
     * `int64 page_size = 1 [json_name = "pageSize"];`
     */
    fun clearPageSize() {
      // proto3 int64 has no presence, so after this call pageSize reads 0, exactly as if it had
      // never been set.
      _builder.clearPageSize()
    }

    /**
     * ```
     *分包总数 等于全部弹幕的持续时间 单位毫秒
     * ```
     *
     * `int64 total = 2 [json_name = "total"];`
     */
    var total: kotlin.Long
      @JvmName("getTotal")
      get() = _builder.getTotal()
      @JvmName("setTotal")
      set(value) {
        _builder.setTotal(value)
      }
    /**
     * ```
     *分包总数 等于全部弹幕的持续时间 单位毫秒
     * ```
     *
     * `int64 total = 2 [json_name = "total"];`
     */
    fun clearTotal() {
      // Like clearPageSize, this resets total to 0, and nothing here can tell that apart from a
      // field that was never set.
      _builder.clearTotal()
    }
  }
}
/**
 * `cfg.copy { total = 0 }` keeps pageSize from cfg, sets only total to 0, and leaves cfg
 * unchanged.
 */
inline fun com.xx.blbl.model.proto.Dm.DmSegConfig.copy(block: com.xx.blbl.model.proto.DmSegConfigKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmSegConfig =
  com.xx.blbl.model.proto.DmSegConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
