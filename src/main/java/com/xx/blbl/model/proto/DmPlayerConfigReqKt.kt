/*
 * Exposes a DmPlayerConfigReq builder as a Kotlin scope with a Long ts and a run of message-typed
 * player danmaku settings, each with get, set and clear. Every message field also has a has check.
 * Every accessor forwards to the one private builder, so a value assigned in the block is seen by
 * later reads in that block. It reaches a message only when _build runs. The top-level
 * dmPlayerConfigReq and copy below call _create, then the block, then _build, in that order.
 */
package com.xx.blbl.model.proto

public object DmPlayerConfigReqKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() returns an immutable snapshot, so changes made through this Dsl after the call reach
     * the builder but not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmPlayerConfigReq = _builder.build()

    /**
     * ```
     **
     * 时间戳.
     * ```
     *
     * `int64 ts = 1 [json_name = "ts"];`
     */
    public var ts: kotlin.Long
      /**
       * ts has no has check, so an unset ts and one set to 0 read back the same. Both return 0
       * here, and clearTs also returns it to 0.
       */
      @JvmName("getTs")
      get() = _builder.getTs()
      @JvmName("setTs")
      set(value) {
        _builder.setTs(value)
      }
    /**
     * ```
     **
     * 时间戳.
     * ```
     */
    public fun clearTs() {
      _builder.clearTs()
    }

    /**
     * ```
     **
     * 总开关.
     * ```
     */
    public var switch: com.xx.blbl.model.proto.Dm.PlayerDanmakuSwitch
      /**
       * An unset switch does not read as null: the getter returns the type's default instance.
       * Only hasSwitch tells an unset field apart from one holding that default.
       */
      @JvmName("getSwitch")
      get() = _builder.getSwitch()
      @JvmName("setSwitch")
      set(value) {
        // Assigning marks switch as present even when value is the default instance, so hasSwitch
        // then returns true.
        _builder.setSwitch(value)
      }
    /**
     * ```
     **
     * 总开关.
     * ```
     */
    public fun clearSwitch() {
      // After this, hasSwitch returns false and the getter is back to the default instance.
      _builder.clearSwitch()
    }
    /**
     * ```
     **
     * 总开关.
     * ```
     *
     * @return Whether the switch field is set.
     */
    public fun hasSwitch(): kotlin.Boolean {
      return _builder.hasSwitch()
    }

    /**
     * switchSave and each message field after it follow the same pattern as switch. The getter
     * falls back to the default instance, the setter marks presence, clear removes it, and has
     * reports it.
     */
    public var switchSave: com.xx.blbl.model.proto.Dm.PlayerDanmakuSwitchSave
      @JvmName("getSwitchSave")
      get() = _builder.getSwitchSave()
      @JvmName("setSwitchSave")
      set(value) {
        _builder.setSwitchSave(value)
      }
    public fun clearSwitchSave() {
      _builder.clearSwitchSave()
    }
    /**
     * @return Whether the switchSave field is set.
     */
    public fun hasSwitchSave(): kotlin.Boolean {
      return _builder.hasSwitchSave()
    }

    /**
     * Assigning replaces any earlier useDefaultConfig in the builder as a whole message; it does
     * not merge the new fields into the old ones.
     */
    public var useDefaultConfig: com.xx.blbl.model.proto.Dm.PlayerDanmakuUseDefaultConfig
      @JvmName("getUseDefaultConfig")
      get() = _builder.getUseDefaultConfig()
      @JvmName("setUseDefaultConfig")
      set(value) {
        _builder.setUseDefaultConfig(value)
      }
    public fun clearUseDefaultConfig() {
      _builder.clearUseDefaultConfig()
    }
    /**
     * @return Whether the useDefaultConfig field is set.
     */
    public fun hasUseDefaultConfig(): kotlin.Boolean {
      return _builder.hasUseDefaultConfig()
    }

    /**
     * aiRecommendedSwitch and aiRecommendedLevel have separate presence, so assigning only
     * aiRecommendedSwitch leaves hasAiRecommendedLevel false.
     */
    public var aiRecommendedSwitch: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedSwitch
      @JvmName("getAiRecommendedSwitch")
      get() = _builder.getAiRecommendedSwitch()
      @JvmName("setAiRecommendedSwitch")
      set(value) {
        _builder.setAiRecommendedSwitch(value)
      }
    public fun clearAiRecommendedSwitch() {
      _builder.clearAiRecommendedSwitch()
    }
    /**
     * @return Whether the aiRecommendedSwitch field is set.
     */
    public fun hasAiRecommendedSwitch(): kotlin.Boolean {
      return _builder.hasAiRecommendedSwitch()
    }

    public var aiRecommendedLevel: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevel
      @JvmName("getAiRecommendedLevel")
      get() = _builder.getAiRecommendedLevel()
      @JvmName("setAiRecommendedLevel")
      set(value) {
        _builder.setAiRecommendedLevel(value)
      }
    public fun clearAiRecommendedLevel() {
      _builder.clearAiRecommendedLevel()
    }
    /**
     * @return Whether the aiRecommendedLevel field is set.
     */
    public fun hasAiRecommendedLevel(): kotlin.Boolean {
      return _builder.hasAiRecommendedLevel()
    }

    /**
     * Inside copy, blocktop keeps the receiver's value unless the block assigns or clears it,
     * because the builder starts from toBuilder of that message.
     */
    public var blocktop: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlocktop
      @JvmName("getBlocktop")
      get() = _builder.getBlocktop()
      @JvmName("setBlocktop")
      set(value) {
        _builder.setBlocktop(value)
      }
    public fun clearBlocktop() {
      _builder.clearBlocktop()
    }
    /**
     * @return Whether the blocktop field is set.
     */
    public fun hasBlocktop(): kotlin.Boolean {
      return _builder.hasBlocktop()
    }

    public var blockscroll: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockscroll
      @JvmName("getBlockscroll")
      get() = _builder.getBlockscroll()
      @JvmName("setBlockscroll")
      set(value) {
        _builder.setBlockscroll(value)
      }
    public fun clearBlockscroll() {
      _builder.clearBlockscroll()
    }
    /**
     * @return Whether the blockscroll field is set.
     */
    public fun hasBlockscroll(): kotlin.Boolean {
      return _builder.hasBlockscroll()
    }

    /**
     * Trace: dmPlayerConfigReq { blockbottom = b } gives a message where hasBlockbottom is true
     * while hasBlocktop and hasBlockscroll are false.
     */
    public var blockbottom: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockbottom
      @JvmName("getBlockbottom")
      get() = _builder.getBlockbottom()
      @JvmName("setBlockbottom")
      set(value) {
        _builder.setBlockbottom(value)
      }
    public fun clearBlockbottom() {
      _builder.clearBlockbottom()
    }
    /**
     * @return Whether the blockbottom field is set.
     */
    public fun hasBlockbottom(): kotlin.Boolean {
      return _builder.hasBlockbottom()
    }

    public var blockcolorful: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockcolorful
      @JvmName("getBlockcolorful")
      get() = _builder.getBlockcolorful()
      @JvmName("setBlockcolorful")
      set(value) {
        _builder.setBlockcolorful(value)
      }
    public fun clearBlockcolorful() {
      _builder.clearBlockcolorful()
    }
    /**
     * @return Whether the blockcolorful field is set.
     */
    public fun hasBlockcolorful(): kotlin.Boolean {
      return _builder.hasBlockcolorful()
    }

    public var blockrepeat: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockrepeat
      @JvmName("getBlockrepeat")
      get() = _builder.getBlockrepeat()
      @JvmName("setBlockrepeat")
      set(value) {
        _builder.setBlockrepeat(value)
      }
    public fun clearBlockrepeat() {
      _builder.clearBlockrepeat()
    }
    /**
     * @return Whether the blockrepeat field is set.
     */
    public fun hasBlockrepeat(): kotlin.Boolean {
      return _builder.hasBlockrepeat()
    }

    public var blockspecial: com.xx.blbl.model.proto.Dm.PlayerDanmakuBlockspecial
      @JvmName("getBlockspecial")
      get() = _builder.getBlockspecial()
      @JvmName("setBlockspecial")
      set(value) {
        _builder.setBlockspecial(value)
      }
    public fun clearBlockspecial() {
      _builder.clearBlockspecial()
    }
    /**
     * @return Whether the blockspecial field is set.
     */
    public fun hasBlockspecial(): kotlin.Boolean {
      return _builder.hasBlockspecial()
    }

    /**
     * The getter reads the builder's current value. Reading opacity right after assigning it in
     * the same block returns the new value, not the one the message started with.
     */
    public var opacity: com.xx.blbl.model.proto.Dm.PlayerDanmakuOpacity
      @JvmName("getOpacity")
      get() = _builder.getOpacity()
      @JvmName("setOpacity")
      set(value) {
        _builder.setOpacity(value)
      }
    public fun clearOpacity() {
      _builder.clearOpacity()
    }
    /**
     * @return Whether the opacity field is set.
     */
    public fun hasOpacity(): kotlin.Boolean {
      return _builder.hasOpacity()
    }

    /**
     * Reading scalingfactor through the getter does not make it present; after a bare read,
     * hasScalingfactor still returns false.
     */
    public var scalingfactor: com.xx.blbl.model.proto.Dm.PlayerDanmakuScalingfactor
      @JvmName("getScalingfactor")
      get() = _builder.getScalingfactor()
      @JvmName("setScalingfactor")
      set(value) {
        _builder.setScalingfactor(value)
      }
    public fun clearScalingfactor() {
      _builder.clearScalingfactor()
    }
    /**
     * @return Whether the scalingfactor field is set.
     */
    public fun hasScalingfactor(): kotlin.Boolean {
      return _builder.hasScalingfactor()
    }

    public var domain: com.xx.blbl.model.proto.Dm.PlayerDanmakuDomain
      @JvmName("getDomain")
      get() = _builder.getDomain()
      @JvmName("setDomain")
      set(value) {
        _builder.setDomain(value)
      }
    public fun clearDomain() {
      _builder.clearDomain()
    }
    /**
     * @return Whether the domain field is set.
     */
    public fun hasDomain(): kotlin.Boolean {
      return _builder.hasDomain()
    }

    /**
     * The property type is non-null, so Kotlin rejects assigning null at compile time; clearSpeed
     * is the way to unset it.
     */
    public var speed: com.xx.blbl.model.proto.Dm.PlayerDanmakuSpeed
      @JvmName("getSpeed")
      get() = _builder.getSpeed()
      @JvmName("setSpeed")
      set(value) {
        _builder.setSpeed(value)
      }
    public fun clearSpeed() {
      _builder.clearSpeed()
    }
    /**
     * @return Whether the speed field is set.
     */
    public fun hasSpeed(): kotlin.Boolean {
      return _builder.hasSpeed()
    }

    /**
     * Trace: inside copy, clearEnableblocklist removes a value the receiver had, so the result's
     * hasEnableblocklist is false while the receiver's stays true.
     */
    public var enableblocklist: com.xx.blbl.model.proto.Dm.PlayerDanmakuEnableblocklist
      @JvmName("getEnableblocklist")
      get() = _builder.getEnableblocklist()
      @JvmName("setEnableblocklist")
      set(value) {
        _builder.setEnableblocklist(value)
      }
    public fun clearEnableblocklist() {
      _builder.clearEnableblocklist()
    }
    /**
     * @return Whether the enableblocklist field is set.
     */
    public fun hasEnableblocklist(): kotlin.Boolean {
      return _builder.hasEnableblocklist()
    }

    public var inlinePlayerDanmakuSwitch: com.xx.blbl.model.proto.Dm.InlinePlayerDanmakuSwitch
      @JvmName("getInlinePlayerDanmakuSwitch")
      get() = _builder.getInlinePlayerDanmakuSwitch()
      @JvmName("setInlinePlayerDanmakuSwitch")
      set(value) {
        _builder.setInlinePlayerDanmakuSwitch(value)
      }
    public fun clearInlinePlayerDanmakuSwitch() {
      _builder.clearInlinePlayerDanmakuSwitch()
    }
    /**
     * @return Whether the inlinePlayerDanmakuSwitch field is set.
     */
    public fun hasInlinePlayerDanmakuSwitch(): kotlin.Boolean {
      return _builder.hasInlinePlayerDanmakuSwitch()
    }

    /**
     * As with the other message fields, a new seniorModeSwitch value overwrites the old one whole,
     * and hasSeniorModeSwitch stays true until clearSeniorModeSwitch runs.
     */
    public var seniorModeSwitch: com.xx.blbl.model.proto.Dm.PlayerDanmakuSeniorModeSwitch
      @JvmName("getSeniorModeSwitch")
      get() = _builder.getSeniorModeSwitch()
      @JvmName("setSeniorModeSwitch")
      set(value) {
        _builder.setSeniorModeSwitch(value)
      }
    public fun clearSeniorModeSwitch() {
      _builder.clearSeniorModeSwitch()
    }
    /**
     * @return Whether the seniorModeSwitch field is set.
     */
    public fun hasSeniorModeSwitch(): kotlin.Boolean {
      return _builder.hasSeniorModeSwitch()
    }

    /**
     * aiRecommendedLevelV2 has its own presence, separate from aiRecommendedLevel. Assigning
     * either one leaves the other's value and has check as they were.
     */
    public var aiRecommendedLevelV2: com.xx.blbl.model.proto.Dm.PlayerDanmakuAiRecommendedLevelV2
      @JvmName("getAiRecommendedLevelV2")
      get() = _builder.getAiRecommendedLevelV2()
      @JvmName("setAiRecommendedLevelV2")
      set(value) {
        _builder.setAiRecommendedLevelV2(value)
      }
    public fun clearAiRecommendedLevelV2() {
      _builder.clearAiRecommendedLevelV2()
    }
    /**
     * @return Whether the aiRecommendedLevelV2 field is set.
     */
    public fun hasAiRecommendedLevelV2(): kotlin.Boolean {
      // Returns true after any assignment in this scope, or inside copy when the receiver already
      // had the field, until clearAiRecommendedLevelV2 is called.
      return _builder.hasAiRecommendedLevelV2()
    }
  }
}
/**
 * Starts from an empty builder, so if the block never sets ts it stays at its default of 0.
 */
inline fun dmPlayerConfigReq(block: com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmPlayerConfigReq =
  com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl._create(com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.newBuilder()).apply { block() }._build()
/**
 * Starts from the receiver's toBuilder, so `msg.copy { ts = 5 }` returns a message equal to msg
 * except that ts is 5, and msg itself is not changed.
 */
inline fun com.xx.blbl.model.proto.Dm.DmPlayerConfigReq.copy(block: com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl.() -> Unit): com.xx.blbl.model.proto.Dm.DmPlayerConfigReq =
  com.xx.blbl.model.proto.DmPlayerConfigReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()
