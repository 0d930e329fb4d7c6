/*
 * Gives Kotlin code a mutable scope for filling in a Dm.DanmakuElem protobuf message. Dsl wraps
 * one Dm.DanmakuElem.Builder: every property reads or writes the matching builder field, and every
 * clear call resets that field to its default. Values go straight into the builder, and this class
 * keeps no copy of its own. Instances come only from _create, which the inline danmakuElem and
 * copy functions call. Those functions run the caller's block and then call _build once to get the
 * immutable message.
 */
package com.xx.blbl.model.proto

/**
 * ```
 * // 弹幕详细信息
 * ```
 */
public object DanmakuElemKt {
  /**
   * The OptIn lets this class use protobuf APIs reserved for generated code, and ProtoDslMarker
   * stops a nested DSL block from silently writing to an outer scope's builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.DanmakuElem.Builder
  ) {
    public companion object {
      /**
       * This is the only factory for Dsl, because the constructor is private; PublishedApi lets
       * the public inline builders call this internal function, and JvmSynthetic hides it from
       * Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DanmakuElem.Builder): Dsl = Dsl(builder)
    }
    /**
     * Returns the result of build on the wrapped builder; the message is immutable, so later
     * changes to the builder do not alter a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DanmakuElem = _builder.build()

    /**
     * ```
     * // 弹幕dmid
     * ```
     */
    public var id: kotlin.Long
      /**
       * Each accessor delegates straight to the builder, so reading id inside a copy block returns
       * the value taken from the source message until it is reassigned.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * ```
     * // 弹幕dmid
     * ```
     */
    public fun clearId() {
      // Resets id to its protobuf default, so a following read returns 0; for example, id = 42
      // followed by clearId() leaves id at 0.
      _builder.clearId()
    }

    /**
     * ```
     * // 弹幕出现位置
     * ```
     */
    public var progress: kotlin.Int
      @JvmName("getProgress")
      get() = _builder.getProgress()
      @JvmName("setProgress")
      set(value) {
        _builder.setProgress(value)
      }
    /**
     * ```
     * // 弹幕出现位置
     * ```
     */
    public fun clearProgress() {
      _builder.clearProgress()
    }

    /**
     * ```
     * // 弹幕类型
     * ```
     */
    public var mode: kotlin.Int
      @JvmName("getMode")
      get() = _builder.getMode()
      @JvmName("setMode")
      set(value) {
        _builder.setMode(value)
      }
    /**
     * ```
     * // 弹幕类型
     * ```
     */
    public fun clearMode() {
      _builder.clearMode()
    }

    /**
     * ```
     * // 弹幕字号
     * ```
     */
    public var fontsize: kotlin.Int
      @JvmName("getFontsize")
      get() = _builder.getFontsize()
      @JvmName("setFontsize")
      set(value) {
        _builder.setFontsize(value)
      }
    /**
     * ```
     * // 弹幕字号
     * ```
     */
    public fun clearFontsize() {
      _builder.clearFontsize()
    }

    /**
     * ```
     * // 弹幕颜色
     * ```
     */
    public var color: kotlin.Int
      @JvmName("getColor")
      get() = _builder.getColor()
      @JvmName("setColor")
      set(value) {
        _builder.setColor(value)
      }
    /**
     * ```
     * // 弹幕颜色
     * ```
     */
    public fun clearColor() {
      _builder.clearColor()
    }

    /**
     * ```
     * // 用户mid hash
     * ```
     */
    public var midHash: kotlin.String
      /**
       * The Kotlin type is a non-null String, so null cannot be assigned here; to drop a value,
       * call the clear function, which returns the field to its default.
       */
      @JvmName("getMidHash")
      get() = _builder.getMidHash()
      @JvmName("setMidHash")
      set(value) {
        _builder.setMidHash(value)
      }
    /**
     * ```
     * // 用户mid hash
     * ```
     */
    public fun clearMidHash() {
      _builder.clearMidHash()
    }

    /**
     * ```
     * // 弹幕内容
     * ```
     */
    public var content: kotlin.String
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    /**
     * ```
     * // 弹幕内容
     * ```
     */
    public fun clearContent() {
      _builder.clearContent()
    }

    /**
     * ```
     * // 弹幕时间戳
     * ```
     */
    public var ctime: kotlin.Long
      @JvmName("getCtime")
      get() = _builder.getCtime()
      @JvmName("setCtime")
      set(value) {
        _builder.setCtime(value)
      }
    /**
     * ```
     * // 弹幕时间戳
     * ```
     */
    public fun clearCtime() {
      _builder.clearCtime()
    }

    /**
     * ```
     * // 弹幕权重
     * ```
     */
    public var weight: kotlin.Int
      @JvmName("getWeight")
      get() = _builder.getWeight()
      @JvmName("setWeight")
      set(value) {
        _builder.setWeight(value)
      }
    /**
     * ```
     * // 弹幕权重
     * ```
     */
    public fun clearWeight() {
      _builder.clearWeight()
    }

    /**
     * ```
     * // 弹幕动作
     * ```
     */
    public var action: kotlin.String
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    /**
     * ```
     * // 弹幕动作
     * ```
     */
    public fun clearAction() {
      _builder.clearAction()
    }

    /**
     * ```
     * // 弹幕池id
     * ```
     */
    public var pool: kotlin.Int
      @JvmName("getPool")
      get() = _builder.getPool()
      @JvmName("setPool")
      set(value) {
        _builder.setPool(value)
      }
    /**
     * ```
     * // 弹幕池id
     * ```
     */
    public fun clearPool() {
      _builder.clearPool()
    }

    /**
     * ```
     * //弹幕id_str
     * ```
     */
    public var idStr: kotlin.String
      @JvmName("getIdStr")
      get() = _builder.getIdStr()
      @JvmName("setIdStr")
      set(value) {
        _builder.setIdStr(value)
      }
    /**
     * ```
     * //弹幕id_str
     * ```
     */
    public fun clearIdStr() {
      _builder.clearIdStr()
    }

    /**
     * ```
     * //弹幕高级属性
     * ```
     */
    public var attr: kotlin.Int
      @JvmName("getAttr")
      get() = _builder.getAttr()
      @JvmName("setAttr")
      set(value) {
        _builder.setAttr(value)
      }
    /**
     * ```
     * //弹幕高级属性
     * ```
     */
    public fun clearAttr() {
      _builder.clearAttr()
    }

    /**
     * ```
     * //弹幕特定动画
     * ```
     */
    public var animation: kotlin.String
      @JvmName("getAnimation")
      get() = _builder.getAnimation()
      @JvmName("setAnimation")
      set(value) {
        _builder.setAnimation(value)
      }
    /**
     * ```
     * //弹幕特定动画
     * ```
     */
    public fun clearAnimation() {
      _builder.clearAnimation()
    }

    /**
     * Unlike the other fields, colorful is typed as the Dm.DmColorfulType enum, so only entries of
     * that enum can be assigned.
     */
    public var colorful: com.xx.blbl.model.proto.Dm.DmColorfulType
      @JvmName("getColorful")
      get() = _builder.getColorful()
      @JvmName("setColorful")
      set(value) {
        _builder.setColorful(value)
      }
    /**
     * Resets colorful to the enum's default value, as the builder's clearColorful defines it,
     * without touching any other field.
     */
    public fun clearColorful() {
      _builder.clearColorful()
    }
  }
}
