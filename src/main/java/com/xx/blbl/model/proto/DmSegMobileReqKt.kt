/*
 * Builds and copies DmSegMobileReq messages through a DSL over the protobuf builder. All nine
 * fields are proto3 scalars. Each has a getter and a setter that pass straight through, plus a
 * clear that returns it to 0. None of them has presence, so a field set to 0 reads the same as one
 * never set, and it is left out when serialized.
 */
package com.xx.blbl.model.proto

/**
 * `dmSegMobileReq { oid = 10; segmentIndex = 1 }` yields a request whose other seven fields are
 * all 0.
 */
inline fun dmSegMobileReq(block: com.xx.blbl.model.proto.DmSegMobileReqKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmSegMobileReq =
  com.xx.blbl.model.proto.DmSegMobileReqKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmSegMobileReq.newBuilder()).apply { block() }._build()

object DmSegMobileReqKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmSegMobileReq.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmSegMobileReq.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmSegMobileReq = _builder.build()

    /**
     * ```
     *cid 注意不是同下面类型
     * ```
     *
     * `int64 pid = 1 [json_name = "pid"];`
     */
    var pid: kotlin.Long
      /**
       * pid and oid are both Longs set by name, so swapping them still compiles and nothing here
       * catches it.
       */
      @JvmName("getPid")
      get() = _builder.getPid()
      @JvmName("setPid")
      set(value) {
        _builder.setPid(value)
      }
    /**
     * ```
     *cid 注意不是同下面类型
     * ```
     *
     * `int64 pid = 1 [json_name = "pid"];`
     */
    fun clearPid() {
      _builder.clearPid()
    }

    /**
     * ```
     *oid 视频对应的cid
     * ```
     *
     * `int64 oid = 2 [json_name = "oid"];`
     */
    var oid: kotlin.Long
      /**
       * The value is stored as given; nothing here checks it against pid.
       */
      @JvmName("getOid")
      get() = _builder.getOid()
      @JvmName("setOid")
      set(value) {
        _builder.setOid(value)
      }
    /**
     * ```
     *oid 视频对应的cid
     * ```
     *
     * `int64 oid = 2 [json_name = "oid"];`
     */
    fun clearOid() {
      _builder.clearOid()
    }

    /**
     * ```
     *type 视频类型   常规1 文本2 高级3
     * ```
     *
     * `int32 type = 3 [json_name = "type"];`
     */
    var type: kotlin.Int
      /**
       * type is a raw Int, not an enum, so values outside those named above are stored unchanged.
       */
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * ```
     *type 视频类型   常规1 文本2 高级3
     * ```
     *
     * `int32 type = 3 [json_name = "type"];`
     */
    fun clearType() {
      _builder.clearType()
    }

    /**
     * ```
     *segment_index 分段积数 当前第几段 从1开始
     * ```
     *
     * `int64 segment_index = 4 [json_name = "segmentIndex"];`
     */
    var segmentIndex: kotlin.Long
      /**
       * The setter accepts 0 and negative values. Since 0 is also the default, nothing here can
       * tell an unset index from 0.
       */
      @JvmName("getSegmentIndex")
      get() = _builder.getSegmentIndex()
      @JvmName("setSegmentIndex")
      set(value) {
        _builder.setSegmentIndex(value)
      }
    /**
     * ```
     *segment_index 分段积数 当前第几段 从1开始
     * ```
     *
     * `int64 segment_index = 4 [json_name = "segmentIndex"];`
     */
    fun clearSegmentIndex() {
      _builder.clearSegmentIndex()
    }

    /**
     * ```
     *青少年模式下为1,平时默认为0
     * ```
     *
     * `int32 teenagers_mode = 5 [json_name = "teenagersMode"];`
     */
    var teenagersMode: kotlin.Int
      /**
       * Any Int is stored; the setter does not restrict it to the values named above.
       */
      @JvmName("getTeenagersMode")
      get() = _builder.getTeenagersMode()
      @JvmName("setTeenagersMode")
      set(value) {
        _builder.setTeenagersMode(value)
      }
    /**
     * ```
     *青少年模式下为1,平时默认为0
     * ```
     *
     * `int32 teenagers_mode = 5 [json_name = "teenagersMode"];`
     */
    fun clearTeenagersMode() {
      _builder.clearTeenagersMode()
    }

    /**
     * `int64 ps = 6 [json_name = "ps"];`
     */
    var ps: kotlin.Long
      /**
       * ps and pe are separate Longs, and nothing here checks that pe is at least ps.
       */
      @JvmName("getPs")
      get() = _builder.getPs()
      @JvmName("setPs")
      set(value) {
        _builder.setPs(value)
      }
    /**
     * `int64 ps = 6 [json_name = "ps"];`
     */
    fun clearPs() {
      _builder.clearPs()
    }

    /**
     * `int64 pe = 7 [json_name = "pe"];`
     */
    var pe: kotlin.Long
      /**
       * Stored as given, whatever its relation to ps.
       */
      @JvmName("getPe")
      get() = _builder.getPe()
      @JvmName("setPe")
      set(value) {
        _builder.setPe(value)
      }
    /**
     * `int64 pe = 7 [json_name = "pe"];`
     */
    fun clearPe() {
      _builder.clearPe()
    }

    /**
     * `int32 pull_mode = 8 [json_name = "pullMode"];`
     */
    var pullMode: kotlin.Int
      /**
       * Stored as a raw Int with no range check.
       */
      @JvmName("getPullMode")
      get() = _builder.getPullMode()
      @JvmName("setPullMode")
      set(value) {
        _builder.setPullMode(value)
      }
    /**
     * `int32 pull_mode = 8 [json_name = "pullMode"];`
     */
    fun clearPullMode() {
      _builder.clearPullMode()
    }

    /**
     * `int32 from_scene = 9 [json_name = "fromScene"];`
     */
    var fromScene: kotlin.Int
      /**
       * Stored as a raw Int with no range check; clearFromScene resets it to 0.
       */
      @JvmName("getFromScene")
      get() = _builder.getFromScene()
      @JvmName("setFromScene")
      set(value) {
        _builder.setFromScene(value)
      }
    /**
     * `int32 from_scene = 9 [json_name = "fromScene"];`
     */
    fun clearFromScene() {
      _builder.clearFromScene()
    }
  }
}
/**
 * `req.copy { segmentIndex = req.segmentIndex + 1 }` turns index 3 into 4, keeps every other
 * field, and leaves req unchanged.
 */
inline fun com.xx.blbl.model.proto.Dm.DmSegMobileReq.copy(block: com.xx.blbl.model.proto.DmSegMobileReqKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmSegMobileReq =
  com.xx.blbl.model.proto.DmSegMobileReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()
