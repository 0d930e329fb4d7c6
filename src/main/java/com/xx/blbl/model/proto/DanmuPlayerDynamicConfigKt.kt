/*
 * Provides the DSL for DanmuPlayerDynamicConfig, a message with an Int progress field and a Float
 * playerDanmakuDomain field. Both are read and written directly on the builder shared between
 * _create and _build.
 */
package com.xx.blbl.model.proto

object DanmuPlayerDynamicConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: `Dm`.DanmuPlayerDynamicConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: `Dm`.DanmuPlayerDynamicConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): `Dm`.DanmuPlayerDynamicConfig = _builder.build()

    /**
     * No range check applies, so any Int, including a negative one, reaches the builder as given.
     */
    var progress: kotlin.Int
      @JvmName("getProgress")
      get() = _builder.getProgress()
      @JvmName("setProgress")
      set(value) {
        _builder.setProgress(value)
      }
    fun clearProgress() {
      _builder.clearProgress()
    }

    /**
     * This field belongs to DanmuPlayerDynamicConfig and is distinct from the like-named field in
     * DanmuPlayerConfig, so setting one does not affect the other.
     */
    var playerDanmakuDomain: kotlin.Float
      @JvmName("getPlayerDanmakuDomain")
      get() = _builder.getPlayerDanmakuDomain()
      @JvmName("setPlayerDanmakuDomain")
      set(value) {
        _builder.setPlayerDanmakuDomain(value)
      }
    fun clearPlayerDanmakuDomain() {
      _builder.clearPlayerDanmakuDomain()
    }
  }
}
