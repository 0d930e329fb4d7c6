/*
 * Builds and edits Dm.DanmuPlayerViewConfig messages through a Kotlin DSL that wraps a single
 * mutable builder. The top-level danmuPlayerViewConfig and copy functions get a Dsl from _create,
 * run the caller's block on it, and call _build once at the end. Every property, clear and has
 * member in between reads or writes that same builder directly. Assignment order therefore matters
 * only when a field is set twice, and then the last write wins. The repeated field is exposed as a
 * list view, and its mutating extensions also write to the builder.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

public object DanmuPlayerViewConfigKt {
  /**
   * Keeps the builder private, so callers reach it only through the typed members below. The
   * constructor is private, so every instance comes from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.DanmuPlayerViewConfig.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory from the
       * caller's code after inlining.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DanmuPlayerViewConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message built from the builder's current state. Edits made through the
     * Dsl after this call do not reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DanmuPlayerViewConfig = _builder.build()

    /**
     * An unset message field reads as the field type's default instance rather than null. Use
     * hasDanmukuDefaultPlayerConfig to tell "unset" apart from "set but empty".
     */
    public var danmukuDefaultPlayerConfig: Dm.DanmuDefaultPlayerConfig
      @JvmName("getDanmukuDefaultPlayerConfig")
      get() = _builder.getDanmukuDefaultPlayerConfig()
      @JvmName("setDanmukuDefaultPlayerConfig")
      set(value) {
        _builder.setDanmukuDefaultPlayerConfig(value)
      }
    /**
     * After clearing, hasDanmukuDefaultPlayerConfig reports false and the getter falls back to the
     * default instance.
     */
    public fun clearDanmukuDefaultPlayerConfig() {
      _builder.clearDanmukuDefaultPlayerConfig()    }
    public val hasDanmukuDefaultPlayerConfig: Boolean
      @JvmName("hasDanmukuDefaultPlayerConfig")
      get() = _builder.hasDanmukuDefaultPlayerConfig()

    public var danmukuPlayerConfig: Dm.DanmuPlayerConfig
      @JvmName("getDanmukuPlayerConfig")
      get() = _builder.getDanmukuPlayerConfig()
      @JvmName("setDanmukuPlayerConfig")
      set(value) {
        _builder.setDanmukuPlayerConfig(value)
      }
    public fun clearDanmukuPlayerConfig() {
      _builder.clearDanmukuPlayerConfig()    }
    /**
     * This field and danmukuDefaultPlayerConfig are tracked separately, so setting one never
     * changes the other's has value.
     */
    public val hasDanmukuPlayerConfig: Boolean
      @JvmName("hasDanmukuPlayerConfig")
      get() = _builder.hasDanmukuPlayerConfig()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class DanmukuPlayerDynamicConfigProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list in a new read-only view. Mutations go through
      * the extension functions below, which change the builder, not the view.
      */
     public val danmukuPlayerDynamicConfig: com.google.protobuf.kotlin.DslList<Dm.DanmuPlayerDynamicConfig, DanmukuPlayerDynamicConfigProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDanmukuPlayerDynamicConfigList()
      )
    /**
     * The proxy type parameter ties these extensions to this field's list only, so they cannot be
     * applied to another repeated field of the same element type.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addDanmukuPlayerDynamicConfig")
    public fun com.google.protobuf.kotlin.DslList<Dm.DanmuPlayerDynamicConfig, DanmukuPlayerDynamicConfigProxy>.add(value: Dm.DanmuPlayerDynamicConfig) {
      _builder.addDanmukuPlayerDynamicConfig(value)
    }
    /**
     * Lets callers write danmukuPlayerDynamicConfig += item, and only forwards to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDanmukuPlayerDynamicConfig")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.DanmuPlayerDynamicConfig, DanmukuPlayerDynamicConfigProxy>.plusAssign(value: Dm.DanmuPlayerDynamicConfig) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllDanmukuPlayerDynamicConfig")
    public fun com.google.protobuf.kotlin.DslList<Dm.DanmuPlayerDynamicConfig, DanmukuPlayerDynamicConfigProxy>.addAll(values: Iterable<Dm.DanmuPlayerDynamicConfig>) {
      _builder.addAllDanmukuPlayerDynamicConfig(values)
    }
    /**
     * Iterable overload, so += with a collection appends every element in iteration order; for
     * example, [a] += listOf(b, c) gives [a, b, c].
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDanmukuPlayerDynamicConfig")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.DanmuPlayerDynamicConfig, DanmukuPlayerDynamicConfigProxy>.plusAssign(values: Iterable<Dm.DanmuPlayerDynamicConfig>) {
      addAll(values)
    }
    /**
     * Replaces the element at index, which must be between zero and the current size minus one, or
     * the builder throws.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setDanmukuPlayerDynamicConfig")
    public operator fun com.google.protobuf.kotlin.DslList<Dm.DanmuPlayerDynamicConfig, DanmukuPlayerDynamicConfigProxy>.set(index: Int, value: Dm.DanmuPlayerDynamicConfig) {
      _builder.setDanmukuPlayerDynamicConfig(index, value)
    }
    /**
     * Empties the whole repeated field in the builder, so views read afterwards are empty.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearDanmukuPlayerDynamicConfig")
    public fun com.google.protobuf.kotlin.DslList<Dm.DanmuPlayerDynamicConfig, DanmukuPlayerDynamicConfigProxy>.clear() {
      _builder.clearDanmukuPlayerDynamicConfig()
    }

    public var danmukuPlayerConfigPanel: Dm.DanmuPlayerConfigPanel
      @JvmName("getDanmukuPlayerConfigPanel")
      get() = _builder.getDanmukuPlayerConfigPanel()
      @JvmName("setDanmukuPlayerConfigPanel")
      set(value) {
        _builder.setDanmukuPlayerConfigPanel(value)
      }
    /**
     * Like the other message fields, clearing makes hasDanmukuPlayerConfigPanel false.
     */
    public fun clearDanmukuPlayerConfigPanel() {
      _builder.clearDanmukuPlayerConfigPanel()    }
    public val hasDanmukuPlayerConfigPanel: Boolean
      @JvmName("hasDanmukuPlayerConfigPanel")
      get() = _builder.hasDanmukuPlayerConfigPanel()
  }
}
