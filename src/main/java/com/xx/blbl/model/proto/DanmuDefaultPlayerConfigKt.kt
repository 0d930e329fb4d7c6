/*
 * Provides a Kotlin builder DSL for the danmaku default player config message. Dsl wraps one
 * mutable generated builder. Each scalar field becomes a var whose getter and setter forward
 * straight to that builder, with a clear function alongside it. The single int-to-int map field is
 * exposed as a DslMap view, and extension functions tied to it by a proxy type write its changes
 * back to the builder. Callers obtain a Dsl through _create, edit it inside a lambda, then call
 * _build to get the immutable message.
 */
package com.xx.blbl.model.proto

public object DanmuDefaultPlayerConfigKt {
  /**
   * Holds no state of its own besides _builder, so every read sees what earlier writes in the same
   * block left in the builder. The private constructor forces creation through _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DanmuDefaultPlayerConfig.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi makes this internal factory callable from public inline functions, which are
       * inlined into other modules. JvmSynthetic hides it from Java callers, who use the generated
       * builder directly.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DanmuDefaultPlayerConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build() on the shared builder at whatever point it is invoked, so any field set before
     * this call is in the returned message. It is meant to run once, after the DSL block finishes.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DanmuDefaultPlayerConfig = _builder.build()

    /**
     * <pre>
     *PlayerDanmakuUseDefaultConfig 弹幕默认配置
     * </pre>
     */
     public var playerDanmakuUseDefaultConfig: kotlin.Boolean
      /**
       * JvmName keeps the bytecode accessor name fixed to the Java-style name of the builder's own
       * getter, rather than leaving it to the compiler.
       */
      @JvmName("getPlayerDanmakuUseDefaultConfig")
      get() = _builder.getPlayerDanmakuUseDefaultConfig()
      @JvmName("setPlayerDanmakuUseDefaultConfig")
      set(value) {
        // Writes immediately into the builder. For example, setting true and then reading the
        // property in the same block returns true.
        _builder.setPlayerDanmakuUseDefaultConfig(value)
      }
    /**
     * <pre>
     *PlayerDanmakuUseDefaultConfig 弹幕默认配置
     * </pre>
     */
    public fun clearPlayerDanmakuUseDefaultConfig() {
      // Resets the field in the builder to its default value, so the getter afterwards reads that
      // default rather than any value set earlier.
      _builder.clearPlayerDanmakuUseDefaultConfig()
    }

    /**
     * <pre>
     *PlayerDanmakuAiRecommendedSwitch AI智能推荐弹幕开关
     * </pre>
     */
     public var playerDanmakuAiRecommendedSwitch: kotlin.Boolean
      /**
       * Works the same way as playerDanmakuUseDefaultConfig: a boolean read and written directly
       * on the builder.
       */
      @JvmName("getPlayerDanmakuAiRecommendedSwitch")
      get() = _builder.getPlayerDanmakuAiRecommendedSwitch()
      @JvmName("setPlayerDanmakuAiRecommendedSwitch")
      set(value) {
        _builder.setPlayerDanmakuAiRecommendedSwitch(value)
      }
    /**
     * <pre>
     *PlayerDanmakuAiRecommendedSwitch AI智能推荐弹幕开关
     * </pre>
     */
    public fun clearPlayerDanmakuAiRecommendedSwitch() {
      _builder.clearPlayerDanmakuAiRecommendedSwitch()
    }

    /**
     * <pre>
     *PlayerDanmakuAiRecommendedLevel 智能云屏蔽弹幕等级
     * </pre>
     */
     public var playerDanmakuAiRecommendedLevel: kotlin.Int
      /**
       * Holds an Int level. Nothing here checks its range; whatever Int is assigned is passed to
       * the builder unchanged.
       */
      @JvmName("getPlayerDanmakuAiRecommendedLevel")
      get() = _builder.getPlayerDanmakuAiRecommendedLevel()
      @JvmName("setPlayerDanmakuAiRecommendedLevel")
      set(value) {
        _builder.setPlayerDanmakuAiRecommendedLevel(value)
      }
    /**
     * <pre>
     *PlayerDanmakuAiRecommendedLevel 智能云屏蔽弹幕等级
     * </pre>
     */
    public fun clearPlayerDanmakuAiRecommendedLevel() {
      _builder.clearPlayerDanmakuAiRecommendedLevel()
    }

    /**
     * <pre>
     * 屏蔽顶部弹幕
     * </pre>
     */
     public var playerDanmakuBlocktop: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlocktop")
      get() = _builder.getPlayerDanmakuBlocktop()
      @JvmName("setPlayerDanmakuBlocktop")
      set(value) {
        _builder.setPlayerDanmakuBlocktop(value)
      }
    /**
     * <pre>
     * 屏蔽顶部弹幕
     * </pre>
     */
    public fun clearPlayerDanmakuBlocktop() {
      _builder.clearPlayerDanmakuBlocktop()
    }

    /**
     * <pre>
     * 屏蔽滚动弹幕
     * </pre>
     */
     public var playerDanmakuBlockscroll: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockscroll")
      get() = _builder.getPlayerDanmakuBlockscroll()
      @JvmName("setPlayerDanmakuBlockscroll")
      set(value) {
        _builder.setPlayerDanmakuBlockscroll(value)
      }
    /**
     * <pre>
     * 屏蔽滚动弹幕
     * </pre>
     */
    public fun clearPlayerDanmakuBlockscroll() {
      _builder.clearPlayerDanmakuBlockscroll()
    }

    /**
     * <pre>
     * 屏蔽底部弹幕
     * </pre>
     */
     public var playerDanmakuBlockbottom: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockbottom")
      get() = _builder.getPlayerDanmakuBlockbottom()
      @JvmName("setPlayerDanmakuBlockbottom")
      set(value) {
        _builder.setPlayerDanmakuBlockbottom(value)
      }
    /**
     * <pre>
     * 屏蔽底部弹幕
     * </pre>
     */
    public fun clearPlayerDanmakuBlockbottom() {
      _builder.clearPlayerDanmakuBlockbottom()
    }

    /**
     * <pre>
     * 屏蔽彩色弹幕
     * </pre>
     */
     public var playerDanmakuBlockcolorful: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockcolorful")
      get() = _builder.getPlayerDanmakuBlockcolorful()
      @JvmName("setPlayerDanmakuBlockcolorful")
      set(value) {
        _builder.setPlayerDanmakuBlockcolorful(value)
      }
    /**
     * <pre>
     * 屏蔽彩色弹幕
     * </pre>
     */
    public fun clearPlayerDanmakuBlockcolorful() {
      _builder.clearPlayerDanmakuBlockcolorful()
    }

    /**
     * <pre>
     * 屏蔽重复弹幕
     * </pre>
     */
     public var playerDanmakuBlockrepeat: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockrepeat")
      get() = _builder.getPlayerDanmakuBlockrepeat()
      @JvmName("setPlayerDanmakuBlockrepeat")
      set(value) {
        _builder.setPlayerDanmakuBlockrepeat(value)
      }
    /**
     * <pre>
     * 屏蔽重复弹幕
     * </pre>
     */
    public fun clearPlayerDanmakuBlockrepeat() {
      _builder.clearPlayerDanmakuBlockrepeat()
    }

    /**
     * <pre>
     * 屏蔽特殊弹幕
     * </pre>
     */
     public var playerDanmakuBlockspecial: kotlin.Boolean
      @JvmName("getPlayerDanmakuBlockspecial")
      get() = _builder.getPlayerDanmakuBlockspecial()
      @JvmName("setPlayerDanmakuBlockspecial")
      set(value) {
        _builder.setPlayerDanmakuBlockspecial(value)
      }
    /**
     * <pre>
     * 屏蔽特殊弹幕
     * </pre>
     */
    public fun clearPlayerDanmakuBlockspecial() {
      _builder.clearPlayerDanmakuBlockspecial()
    }

    /**
     * <pre>
     * 弹幕透明度
     * </pre>
     */
     public var playerDanmakuOpacity: kotlin.Float
      /**
       * Float opacity value, forwarded as is. For example, assigning 0.5f is stored without
       * rounding or clamping.
       */
      @JvmName("getPlayerDanmakuOpacity")
      get() = _builder.getPlayerDanmakuOpacity()
      @JvmName("setPlayerDanmakuOpacity")
      set(value) {
        _builder.setPlayerDanmakuOpacity(value)
      }
    /**
     * <pre>
     * 弹幕透明度
     * </pre>
     */
    public fun clearPlayerDanmakuOpacity() {
      _builder.clearPlayerDanmakuOpacity()
    }

    /**
     * <pre>
     * 弹幕缩放
     * </pre>
     */
     public var playerDanmakuScalingfactor: kotlin.Float
      /**
       * Float scaling factor, forwarded directly to the builder with no validation.
       */
      @JvmName("getPlayerDanmakuScalingfactor")
      get() = _builder.getPlayerDanmakuScalingfactor()
      @JvmName("setPlayerDanmakuScalingfactor")
      set(value) {
        _builder.setPlayerDanmakuScalingfactor(value)
      }
    /**
     * <pre>
     * 弹幕缩放
     * </pre>
     */
    public fun clearPlayerDanmakuScalingfactor() {
      _builder.clearPlayerDanmakuScalingfactor()
    }

    /**
     * <pre>
     * 弹幕显示比例
     * </pre>
     */
     public var playerDanmakuDomain: kotlin.Float
      /**
       * Float display-ratio value, stored in the builder exactly as assigned.
       */
      @JvmName("getPlayerDanmakuDomain")
      get() = _builder.getPlayerDanmakuDomain()
      @JvmName("setPlayerDanmakuDomain")
      set(value) {
        _builder.setPlayerDanmakuDomain(value)
      }
    /**
     * <pre>
     * 弹幕显示比例
     * </pre>
     */
    public fun clearPlayerDanmakuDomain() {
      _builder.clearPlayerDanmakuDomain()
    }

    /**
     * <pre>
     * 弹幕速度
     * </pre>
     */
     public var playerDanmakuSpeed: kotlin.Int
      /**
       * Speed is an Int, so any fractional speed must be converted by the caller before it is
       * assigned.
       */
      @JvmName("getPlayerDanmakuSpeed")
      get() = _builder.getPlayerDanmakuSpeed()
      @JvmName("setPlayerDanmakuSpeed")
      set(value) {
        _builder.setPlayerDanmakuSpeed(value)
      }
    /**
     * <pre>
     * 弹幕速度
     * </pre>
     */
    public fun clearPlayerDanmakuSpeed() {
      _builder.clearPlayerDanmakuSpeed()
    }

    /**
     * <pre>
     * 内嵌播放器弹幕开关
     * </pre>
     */
     public var inlinePlayerDanmakuSwitch: kotlin.Boolean
      @JvmName("getInlinePlayerDanmakuSwitch")
      get() = _builder.getInlinePlayerDanmakuSwitch()
      @JvmName("setInlinePlayerDanmakuSwitch")
      set(value) {
        _builder.setInlinePlayerDanmakuSwitch(value)
      }
    /**
     * <pre>
     * 内嵌播放器弹幕开关
     * </pre>
     */
    public fun clearInlinePlayerDanmakuSwitch() {
      _builder.clearInlinePlayerDanmakuSwitch()
    }

    /**
     * <pre>
     * 高级弹幕
     * </pre>
     */
     public var playerDanmakuSeniorModeSwitch: kotlin.Int
      /**
       * Typed as Int even though the name ends in Switch, so it carries a number rather than a
       * boolean.
       */
      @JvmName("getPlayerDanmakuSeniorModeSwitch")
      get() = _builder.getPlayerDanmakuSeniorModeSwitch()
      @JvmName("setPlayerDanmakuSeniorModeSwitch")
      set(value) {
        _builder.setPlayerDanmakuSeniorModeSwitch(value)
      }
    /**
     * <pre>
     * 高级弹幕
     * </pre>
     */
    public fun clearPlayerDanmakuSeniorModeSwitch() {
      _builder.clearPlayerDanmakuSeniorModeSwitch()
    }

    /**
     * <pre>
     * 智能云屏蔽弹幕等级
     * </pre>
     */
     public var playerDanmakuAiRecommendedLevelV2: kotlin.Int
      /**
       * This is a separate Int field from playerDanmakuAiRecommendedLevel and from the map below,
       * each using its own builder accessors.
       */
      @JvmName("getPlayerDanmakuAiRecommendedLevelV2")
      get() = _builder.getPlayerDanmakuAiRecommendedLevelV2()
      @JvmName("setPlayerDanmakuAiRecommendedLevelV2")
      set(value) {
        _builder.setPlayerDanmakuAiRecommendedLevelV2(value)
      }
    /**
     * <pre>
     * 智能云屏蔽弹幕等级
     * </pre>
     */
    public fun clearPlayerDanmakuAiRecommendedLevelV2() {
      _builder.clearPlayerDanmakuAiRecommendedLevelV2()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PlayerDanmakuAiRecommendedLevelV2MapProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current map in a new DslMap, so the view reflects the
      * builder's state at the moment of access. Changes go through the extension functions below,
      * not through the wrapper itself.
      */
     public val playerDanmakuAiRecommendedLevelV2Map: com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getPlayerDanmakuAiRecommendedLevelV2MapMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getPlayerDanmakuAiRecommendedLevelV2MapMap()
      )
    /**
     * The receiver DslMap is used only to select this overload through its proxy type. The entry
     * is written to _builder, so putting an existing key replaces its old value.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putPlayerDanmakuAiRecommendedLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .put(key: kotlin.Int, value: kotlin.Int) {
         _builder.putPlayerDanmakuAiRecommendedLevelV2Map(key, value)
       }
    /**
     * operator set enables index syntax. For example, playerDanmakuAiRecommendedLevelV2Map[3] = 2
     * becomes put(3, 2) and ends up as builder put(3, 2).
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setPlayerDanmakuAiRecommendedLevelV2Map")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .set(key: kotlin.Int, value: kotlin.Int) {
         put(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removePlayerDanmakuAiRecommendedLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .remove(key: kotlin.Int) {
         // Removes the entry for this key from the builder's map. The DslMap receiver only picks
         // the overload.
         _builder.removePlayerDanmakuAiRecommendedLevelV2Map(key)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllPlayerDanmakuAiRecommendedLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Int, kotlin.Int>) {
         // Copies every entry of the given map into the builder. For keys already present, the
         // incoming values replace the old ones.
         _builder.putAllPlayerDanmakuAiRecommendedLevelV2Map(map)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearPlayerDanmakuAiRecommendedLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, PlayerDanmakuAiRecommendedLevelV2MapProxy>
      .clear() {
         // Empties the whole map field in the builder. Other fields are unaffected.
         _builder.clearPlayerDanmakuAiRecommendedLevelV2Map()
       }
  }
}
