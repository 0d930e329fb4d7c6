/*
 * Gives a builder block access to the single int32 value of Dm.PlayerDanmakuAiRecommendedLevelV2.
 * Reads and writes go straight to the wrapped builder, and _build returns the immutable message.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object PlayerDanmakuAiRecommendedLevelV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuAiRecommendedLevelV2.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuAiRecommendedLevelV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuAiRecommendedLevelV2 = _builder.build()

    /**
     * <code>int32 value;</code>
     */
    var value: kotlin.Int
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * <code>int32 value;</code>
     */
    fun clearValue() {
      // Resets value to 0; otherwise the setter stores any Int unchanged, negatives included.
      _builder.clearValue()
    }
  }
}
