/*
 * Offers a Kotlin block-style wrapper over the Dm.UserInfo protobuf builder. Dsl holds a single
 * builder privately, and every property reads or writes the matching builder field directly, so
 * values assigned inside a block land in the builder in the order the block runs them. Instances
 * come only from _create, and _build finishes them into a message.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object UserInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.UserInfo.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.UserInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build on the shared builder; fields the block never assigned keep their defaults, so a
     * block that only sets mid = 5 leaves name, sex, face, sign and rank at their defaults.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.UserInfo = _builder.build()

    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    var mid: kotlin.Long
      @JvmName("getMid")
      get() = _builder.getMid()
      @JvmName("setMid")
      set(value) {
        _builder.setMid(value)
      }
    /**
     * <pre>
     * 用户ID
     * </pre>
     */
    fun clearMid() {
      // Resets mid in the builder to its default; on a copy this drops the value taken from the
      // source message.
      _builder.clearMid()
    }

    /**
     * <pre>
     * 用户名
     * </pre>
     */
    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * <pre>
     * 用户名
     * </pre>
     */
    fun clearName() {
      _builder.clearName()
    }

    /**
     * <pre>
     * 性别
     * </pre>
     */
    var sex: kotlin.String
      @JvmName("getSex")
      get() = _builder.getSex()
      @JvmName("setSex")
      set(value) {
        _builder.setSex(value)
      }
    /**
     * <pre>
     * 性别
     * </pre>
     */
    fun clearSex() {
      _builder.clearSex()
    }

    /**
     * <pre>
     * 头像URL
     * </pre>
     */
    var face: kotlin.String
      @JvmName("getFace")
      get() = _builder.getFace()
      @JvmName("setFace")
      set(value) {
        _builder.setFace(value)
      }
    /**
     * <pre>
     * 头像URL
     * </pre>
     */
    fun clearFace() {
      _builder.clearFace()
    }

    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    var sign: kotlin.String
      @JvmName("getSign")
      get() = _builder.getSign()
      @JvmName("setSign")
      set(value) {
        _builder.setSign(value)
      }
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    fun clearSign() {
      _builder.clearSign()
    }

    /**
     * <pre>
     * 用户排名
     * </pre>
     */
    var rank: kotlin.Int
      @JvmName("getRank")
      get() = _builder.getRank()
      @JvmName("setRank")
      set(value) {
        _builder.setRank(value)
      }
    /**
     * <pre>
     * 用户排名
     * </pre>
     */
    fun clearRank() {
      _builder.clearRank()
    }
  }

}
