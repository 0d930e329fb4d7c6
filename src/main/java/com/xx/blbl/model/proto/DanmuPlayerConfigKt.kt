/*
 * Wraps a DanmuPlayerConfig message builder in a Kotlin DSL, so a message can be assembled with
 * plain property assignments inside a lambda. The top-level danmuPlayerConfig and copy functions
 * pass a builder to Dsl._create, run the caller's block against that Dsl, and then call _build to
 * turn the builder into an immutable message. Every property reads and writes that one shared
 * builder directly, so a value read back inside the block reflects every earlier assignment in the
 * block. The only non-scalar field, an Int-to-Int map, is exposed as a read view, and its mutating
 * extension functions also write straight to the builder.
 */
package com.xx.blbl.model.proto

/**
 * Holds no state and only scopes the Dsl class, which lets each message in this package have its
 * own class named Dsl.
 */
object DanmuPlayerConfigKt {
  /**
   * The constructor is private, so a Dsl can only be obtained through _create. ProtoDslMarker
   * makes Kotlin reject implicit calls to an outer DSL receiver from inside a nested DSL lambda,
   * so an unqualified assignment targets this builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: `Dm`.DanmuPlayerConfig.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory, because
       * their bodies are copied into callers. JvmSynthetic keeps it out of reach of Java source.
       * The builder is stored as given, so the caller and this Dsl share it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: `Dm`.DanmuPlayerConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Must run after the caller's block, because building earlier would capture a message that
     * lacks the later assignments. The returned message is immutable.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): `Dm`.DanmuPlayerConfig = _builder.build()

    /**
     * Each getter reads the current value from the builder, and each setter writes to it at once,
     * with no caching in the Dsl. For example, setting playerDanmakuSwitch = true and then reading
     * it in the same block returns true.
     */
    var playerDanmakuSwitch: kotlin.Boolean
      @JvmName("getPlayerDanmakuSwitch")
      get() = _builder.getPlayerDanmakuSwitch()
      @JvmName("setPlayerDanmakuSwitch")
      set(value) {
        _builder.setPlayerDanmakuSwitch(value)
      }
    /**
     * Each clear function resets its field to the message's default for that field, not to the
     * value it held before the block ran. In a copy, this discards the value carried over from the
     * original.
     */
    fun clearPlayerDanmakuSwitch() {
      _builder.clearPlayerDanmakuSwitch()
    }

    var playerDanmakuSwitchSave: kotlin.Boolean
      @JvmName("getPlayerDanmakuSwitchSave")
      get() = _builder.getPlayerDanmakuSwitchSave()
      @JvmName("setPlayerDanmakuSwitchSave")
      set(value) {
        _builder.setPlayerDanmakuSwitchSave(value)
      }
    fun clearPlayerDanmakuSwitchSave() {
      _builder.clearPlayerDanmakuSwitchSave()
    }

    var playerDanmakuUseDefaultConfig: kotlin.Boolean
      @JvmName("getPlayerDanmakuUseDefaultConfig")
      get() = _builder.getPlayerDanmakuUseDefaultConfig()
      @JvmName("setPlayerDanmakuUseDefaultConfig")
      set(value) {
        _builder.setPlayerDanmakuUseDefaultConfig(value)
      }
    fun clearPlayerDanmakuUseDefaultConfig() {
      _builder.clearPlayerDanmakuUseDefaultConfig()
    }

    var playerDanmakuAiRecommendedSwitch: kotlin.Boolean
      @JvmName("getPlayerDanmakuAiRecommendedSwitch")
      get() = _builder.getPlayerDanmakuAiRecommendedSwitch()
      @JvmName("setPlayerDanmakuAiRecommendedSwitch")
      set(value) {
        _builder.setPlayerDanmakuAiRecommendedSwitch(value)
      }
    fun clearPlayerDanmakuAiRecommendedSwitch() {
      _builder.clearPlayerDanmakuAiRecommendedSwitch()
    }

    /**
     * No range check applies to Int fields such as this one; any 32-bit value assigned is passed
     * to the builder unchanged.
     */
    var playerDanmakuAiRecommendedLevel: kotlin.Int
      @JvmName("getPlayerDanmakuAiRecommendedLevel")
      get() = _builder.getPlayerDanmakuAiRecommendedLevel()
      @JvmName("setPlayerDanmakuAiRecommendedLevel")
      set(value) {
        _builder.setPlayerDanmakuAiRecommendedLevel(value)
      }
    fun clearPlayerDanmakuAiRecommendedLevel() {
      _builder.clearPlayerDanmakuAiRecommendedLevel()
    }

    var playerDanmakuBlocktop: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlocktop")
      get() = _builder.getPlayerDanmakuBlocktop()
      @JvmName("setPlayerDanmakuBlocktop")
      set(value) {
        _builder.setPlayerDanmakuBlocktop(value)
      }
    fun clearPlayerDanmakuBlocktop() {
      _builder.clearPlayerDanmakuBlocktop()
    }

    var playerDanmakuBlockscroll: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockscroll")
      get() = _builder.getPlayerDanmakuBlockscroll()
      @JvmName("setPlayerDanmakuBlockscroll")
      set(value) {
        _builder.setPlayerDanmakuBlockscroll(value)
      }
    fun clearPlayerDanmakuBlockscroll() {
      _builder.clearPlayerDanmakuBlockscroll()
    }

    var playerDanmakuBlockbottom: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockbottom")
      get() = _builder.getPlayerDanmakuBlockbottom()
      @JvmName("setPlayerDanmakuBlockbottom")
      set(value) {
        _builder.setPlayerDanmakuBlockbottom(value)
      }
    fun clearPlayerDanmakuBlockbottom() {
      _builder.clearPlayerDanmakuBlockbottom()
    }

    var playerDanmakuBlockcolorful: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockcolorful")
      get() = _builder.getPlayerDanmakuBlockcolorful()
      @JvmName("setPlayerDanmakuBlockcolorful")
      set(value) {
        _builder.setPlayerDanmakuBlockcolorful(value)
      }
    fun clearPlayerDanmakuBlockcolorful() {
      _builder.clearPlayerDanmakuBlockcolorful()
    }

    var playerDanmakuBlockrepeat: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockrepeat")
      get() = _builder.getPlayerDanmakuBlockrepeat()
      @JvmName("setPlayerDanmakuBlockrepeat")
      set(value) {
        _builder.setPlayerDanmakuBlockrepeat(value)
      }
    fun clearPlayerDanmakuBlockrepeat() {
      _builder.clearPlayerDanmakuBlockrepeat()
    }

    var playerDanmakuBlockspecial: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockspecial")
      get() = _builder.getPlayerDanmakuBlockspecial()
      @JvmName("setPlayerDanmakuBlockspecial")
      set(value) {
        _builder.setPlayerDanmakuBlockspecial(value)
      }
    fun clearPlayerDanmakuBlockspecial() {
      _builder.clearPlayerDanmakuBlockspecial()
    }

    /**
     * Float fields also pass through unchanged, so 0.5f set here reads back as 0.5f from the built
     * message.
     */
    var playerDanmakuOpacity: kotlin.Float
      @JvmName("getPlayerDanmakuOpacity")
      get() = _builder.getPlayerDanmakuOpacity()
      @JvmName("setPlayerDanmakuOpacity")
      set(value) {
        _builder.setPlayerDanmakuOpacity(value)
      }
    fun clearPlayerDanmakuOpacity() {
      _builder.clearPlayerDanmakuOpacity()
    }

    var playerDanmakuScalingfactor: kotlin.Float
      @JvmName("getPlayerDanmakuScalingfactor")
      get() = _builder.getPlayerDanmakuScalingfactor()
      @JvmName("setPlayerDanmakuScalingfactor")
      set(value) {
        _builder.setPlayerDanmakuScalingfactor(value)
      }
    fun clearPlayerDanmakuScalingfactor() {
      _builder.clearPlayerDanmakuScalingfactor()
    }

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

    var playerDanmakuSpeed: kotlin.Int
      @JvmName("getPlayerDanmakuSpeed")
      get() = _builder.getPlayerDanmakuSpeed()
      @JvmName("setPlayerDanmakuSpeed")
      set(value) {
        _builder.setPlayerDanmakuSpeed(value)
      }
    fun clearPlayerDanmakuSpeed() {
      _builder.clearPlayerDanmakuSpeed()
    }

    var playerDanmakuEnableblocklist: kotlin.Boolean
      @JvmName("getPlayerDanmakuEnableblocklist")
      get() = _builder.getPlayerDanmakuEnableblocklist()
      @JvmName("setPlayerDanmakuEnableblocklist")
      set(value) {
        _builder.setPlayerDanmakuEnableblocklist(value)
      }
    fun clearPlayerDanmakuEnableblocklist() {
      _builder.clearPlayerDanmakuEnableblocklist()
    }

    var inlinePlayerDanmakuSwitch: kotlin.Boolean
      @JvmName("getInlinePlayerDanmakuSwitch")
      get() = _builder.getInlinePlayerDanmakuSwitch()
      @JvmName("setInlinePlayerDanmakuSwitch")
      set(value) {
        _builder.setInlinePlayerDanmakuSwitch(value)
      }
    fun clearInlinePlayerDanmakuSwitch() {
      _builder.clearInlinePlayerDanmakuSwitch()
    }

    var inlinePlayerDanmakuConfig: kotlin.Int
      @JvmName("getInlinePlayerDanmakuConfig")
      get() = _builder.getInlinePlayerDanmakuConfig()
      @JvmName("setInlinePlayerDanmakuConfig")
      set(value) {
        _builder.setInlinePlayerDanmakuConfig(value)
      }
    fun clearInlinePlayerDanmakuConfig() {
      _builder.clearInlinePlayerDanmakuConfig()
    }

    var playerDanmakuIosSwitchSave: kotlin.Int
      @JvmName("getPlayerDanmakuIosSwitchSave")
      get() = _builder.getPlayerDanmakuIosSwitchSave()
      @JvmName("setPlayerDanmakuIosSwitchSave")
      set(value) {
        _builder.setPlayerDanmakuIosSwitchSave(value)
      }
    fun clearPlayerDanmakuIosSwitchSave() {
      _builder.clearPlayerDanmakuIosSwitchSave()
    }

    var playerDanmakuSeniorModeSwitch: kotlin.Int
      @JvmName("getPlayerDanmakuSeniorModeSwitch")
      get() = _builder.getPlayerDanmakuSeniorModeSwitch()
      @JvmName("setPlayerDanmakuSeniorModeSwitch")
      set(value) {
        _builder.setPlayerDanmakuSeniorModeSwitch(value)
      }
    fun clearPlayerDanmakuSeniorModeSwitch() {
      _builder.clearPlayerDanmakuSeniorModeSwitch()
    }

    /**
     * This scalar is stored separately from the map field whose name adds a Map suffix, so setting
     * one leaves the other untouched.
     */
    var playerDanmakuAiRecommendedLevelV2: kotlin.Int
      @JvmName("getPlayerDanmakuAiRecommendedLevelV2")
      get() = _builder.getPlayerDanmakuAiRecommendedLevelV2()
      @JvmName("setPlayerDanmakuAiRecommendedLevelV2")
      set(value) {
        _builder.setPlayerDanmakuAiRecommendedLevelV2(value)
      }
    fun clearPlayerDanmakuAiRecommendedLevelV2() {
      _builder.clearPlayerDanmakuAiRecommendedLevelV2()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PlayerDanmakuAiRecommendedLevelV2MapProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current map in a new read-only DslMap. Writes go only through
      * the extension functions below, and the proxy type parameter ties those functions to this
      * field's map alone.
      */
     val playerDanmakuAiRecommendedLevelV2Map: com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getPlayerDanmakuAiRecommendedLevelV2MapMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getPlayerDanmakuAiRecommendedLevelV2MapMap()
      )
    /**
     * Adds one entry to the builder, or overwrites the value of a key already present. For
     * example, put(1, 2) followed by put(1, 3) leaves the single entry 1 to 3.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putPlayerDanmakuAiRecommendedLevelV2Map")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .put(key: kotlin.Int, value: kotlin.Int) {
         _builder.putPlayerDanmakuAiRecommendedLevelV2Map(key, value)
       }
    /**
     * Enables the map[key] = value syntax inside the block; it forwards to put, so a duplicate key
     * is overwritten in the same way.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPlayerDanmakuAiRecommendedLevelV2Map")
    @Suppress("UNUSED_PARAMETER")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .set(key: kotlin.Int, value: kotlin.Int) {
       put(key, value)
    }
    /**
     * Removes the entry for key from the builder's map; other entries keep their values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removePlayerDanmakuAiRecommendedLevelV2Map")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .remove(key: kotlin.Int
    ) {
       _builder.removePlayerDanmakuAiRecommendedLevelV2Map(key)
    }
    /**
     * Copies every entry of the given map into the builder and overwrites keys already present.
     * For example, with 1 to 3 held, putAll(mapOf(1 to 4, 2 to 5)) leaves 1 to 4 and 2 to 5.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllPlayerDanmakuAiRecommendedLevelV2Map")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Int, kotlin.Int>) {
         _builder.putAllPlayerDanmakuAiRecommendedLevelV2Map(map)
       }
    /**
     * Empties the builder's map; in a copy, this drops every entry carried over from the original
     * message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPlayerDanmakuAiRecommendedLevelV2Map")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .clear() {
         _builder.clearPlayerDanmakuAiRecommendedLevelV2Map()
       }
  }
}
