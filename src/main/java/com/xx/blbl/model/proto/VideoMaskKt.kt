/*
 * Wraps a Dm.VideoMask protobuf builder so a Kotlin block can assign its fields as plain
 * properties. Each getter and setter forwards straight to the one private builder, so a read
 * inside a block sees the latest write. Dsl instances are made only through _create and finished
 * by _build, which the inline videoMask and copy functions call in that order.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object VideoMaskKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.VideoMask.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.VideoMask.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the built message; for example, a block that sets only fps = 30 leaves cid, plat,
     * time and maskUrl at their defaults.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.VideoMask = _builder.build()

    /**
     * <pre>
     * 视频CID
     * </pre>
     */
    var cid: kotlin.Long
      @JvmName("getCid")
      get() = _builder.getCid()
      @JvmName("setCid")
      set(value) {
        _builder.setCid(value)
      }
    /**
     * <pre>
     * 视频CID
     * </pre>
     */
    fun clearCid() {
      _builder.clearCid()
    }

    /**
     * <pre>
     * 平台标识
     * </pre>
     */
    var plat: kotlin.Int
      @JvmName("getPlat")
      get() = _builder.getPlat()
      @JvmName("setPlat")
      set(value) {
        _builder.setPlat(value)
      }
    /**
     * <pre>
     * 平台标识
     * </pre>
     */
    fun clearPlat() {
      _builder.clearPlat()
    }

    /**
     * <pre>
     * 帧率
     * </pre>
     */
    var fps: kotlin.Int
      @JvmName("getFps")
      get() = _builder.getFps()
      @JvmName("setFps")
      set(value) {
        _builder.setFps(value)
      }
    /**
     * <pre>
     * 帧率
     * </pre>
     */
    fun clearFps() {
      _builder.clearFps()
    }

    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    var time: kotlin.Long
      @JvmName("getTime")
      get() = _builder.getTime()
      @JvmName("setTime")
      set(value) {
        _builder.setTime(value)
      }
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    fun clearTime() {
      _builder.clearTime()
    }

    /**
     * <pre>
     * 蒙版文件URL
     * </pre>
     */
    var maskUrl: kotlin.String
      @JvmName("getMaskUrl")
      get() = _builder.getMaskUrl()
      @JvmName("setMaskUrl")
      set(value) {
        _builder.setMaskUrl(value)
      }
    /**
     * <pre>
     * 蒙版文件URL
     * </pre>
     */
    fun clearMaskUrl() {
      // Returns maskUrl to its default instead of keeping the value copied from a source message.
      _builder.clearMaskUrl()
    }
  }

}
