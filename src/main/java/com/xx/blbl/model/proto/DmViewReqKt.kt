/*
 * Wraps a Dm.DmViewReq.Builder in the same Kotlin builder DSL, exposing five scalar fields as
 * properties. Their get, set and clear calls forward straight to the private builder. With no
 * repeated or message fields, no DslList views, proxy tags or presence checks appear.
 */
package com.xx.blbl.model.proto

object DmViewReqKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmViewReq.Builder
  ) {
    /**
     * _create is the only way to make a Dsl, since the constructor is private.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmViewReq.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the request from the builder's current state. Properties never assigned keep the
     * builder's defaults.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmViewReq = _builder.build()

    var pid: kotlin.Long
      @JvmName("getPid")
      get() = _builder.getPid()
      @JvmName("setPid")
      set(value) {
        _builder.setPid(value)
      }
    @JvmName("clearPid")
    fun clearPid() {
      _builder.clearPid()
    }

    var oid: kotlin.Long
      @JvmName("getOid")
      get() = _builder.getOid()
      @JvmName("setOid")
      set(value) {
        _builder.setOid(value)
      }
    @JvmName("clearOid")
    fun clearOid() {
      _builder.clearOid()
    }

    var type: kotlin.Int
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    @JvmName("clearType")
    fun clearType() {
      _builder.clearType()
    }

    var spmid: kotlin.String
      @JvmName("getSpmid")
      get() = _builder.getSpmid()
      @JvmName("setSpmid")
      set(value) {
        _builder.setSpmid(value)
      }
    @JvmName("clearSpmid")
    fun clearSpmid() {
      _builder.clearSpmid()
    }

    /**
     * Typed Int, not Boolean, so any integer can be stored. The value passes through without a
     * range check.
     */
    var isHardBoot: kotlin.Int
      @JvmName("getIsHardBoot")
      get() = _builder.getIsHardBoot()
      @JvmName("setIsHardBoot")
      set(value) {
        _builder.setIsHardBoot(value)
      }
    @JvmName("clearIsHardBoot")
    fun clearIsHardBoot() {
      _builder.clearIsHardBoot()
    }
  }
}
