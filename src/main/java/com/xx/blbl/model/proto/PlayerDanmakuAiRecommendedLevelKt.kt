/*
 * Gives a builder block access to the one bool field of Dm.PlayerDanmakuAiRecommendedLevel. The
 * getter and setter pass straight to the wrapped builder, and _build returns the finished
 * immutable message.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object PlayerDanmakuAiRecommendedLevelKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.PlayerDanmakuAiRecommendedLevel.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.PlayerDanmakuAiRecommendedLevel.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.PlayerDanmakuAiRecommendedLevel = _builder.build()

    /**
     * <code>bool value;</code>
     */
    var value: kotlin.Boolean
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * <code>bool value;</code>
     */
    fun clearValue() {
      // Resets value to false, so the built message reads the same as one where value was never
      // set.
      _builder.clearValue()
    }
  }
}
