package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Only _create can make a Dsl, so each instance wraps exactly the builder handed to it and every
 * edit lands on that builder.
 */
public object ExpressionKt {
  /**
   * The marker stops nested DSL blocks from implicitly reaching this receiver, so a field name
   * inside an inner block cannot write to the outer builder.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.Expression.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline expression and copy functions call this internal
       * factory; JvmSynthetic keeps it out of Java's view.
       */
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: Dm.Expression.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from whatever the builder holds once the caller's block has run.
     */
    @JvmSynthetic
    @PublishedApi
    internal fun _build(): Dm.Expression = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class KeywordProxy private constructor() : DslProxy()

    /**
     * <code>repeated string keyword;</code>
     */
     public val keyword: DslList<String, KeywordProxy>
      /**
       * Reads go through the builder's getter; changes must use the add, set and clear extensions
       * below, which call the builder directly.
       */
      @kotlin.jvm.JvmSynthetic
      @OptIn(OnlyForUseByGeneratedProtoCode::class)
      get() = DslList(
        _builder.getKeywordList()
      )
    /**
     * <code>repeated string keyword;</code>
     * @param value The keyword to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addKeyword")
    public fun DslList<String, KeywordProxy>.add(value: String) {
      // Appends after existing entries, so inside a copy block the receiver's keywords stay unless
      // cleared first.
      _builder.addKeyword(value)
    }
    /**
     * <code>repeated string keyword;</code>
     * @param value The keyword to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignKeyword")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<String, KeywordProxy>.plusAssign(value: String) {
      // Forwarding to add lets `keyword += x` reach the same builder call.
      add(value)
    }
    /**
     * <code>repeated string keyword;</code>
     * @param values The keyword to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllKeyword")
    public fun DslList<String, KeywordProxy>.addAll(values: Iterable<String>) {
      _builder.addAllKeyword(values)
    }
    /**
     * <code>repeated string keyword;</code>
     * @param values The keyword to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllKeyword")
    @Suppress("NOTHING_TO_INLINE")
    public inline fun DslList<String, KeywordProxy>.plusAssignAll(values: Iterable<String>) {
      addAll(values)
    }
    /**
     * <code>repeated string keyword;</code>
     * @param index The index to set the value at.
     * @param value The keyword to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setKeyword")
    public operator fun DslList<String, KeywordProxy>.set(index: Int, value: String) {
      // Replaces an existing slot only; index must be in 0 until the current size, and the list
      // does not grow.
      _builder.setKeyword(index, value)
    }
    /**
     * <code>repeated string keyword;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearKeyword")
    public fun DslList<String, KeywordProxy>.clear() {
      // This clear() and the period clear() erase to the same JVM signature, so the distinct
      // JvmName values are required for both to compile.
      _builder.clearKeyword()
    }
    /**
     * <code>string url;</code>
     */
    public var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    /**
     * <code>string url;</code>
     */
    public fun clearUrl() {
      _builder.clearUrl()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class PeriodProxy private constructor() : DslProxy()

    /**
     * <code>repeated Period period;</code>
     */
     public val period: DslList<Dm.Period, PeriodProxy>
      @kotlin.jvm.JvmSynthetic
      @OptIn(OnlyForUseByGeneratedProtoCode::class)
      get() = DslList(
        _builder.getPeriodList()
      )
    /**
     * <code>repeated Period period;</code>
     * @param value The period to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPeriod")
    public fun DslList<Dm.Period, PeriodProxy>.add(value: Dm.Period) {
      /**
       * Duplicates are kept; adding the same period twice gives two entries.
       */
      _builder.addPeriod(value)
    }
    /**
     * <code>repeated Period period;</code>
     * @param value The period to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPeriod")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Dm.Period, PeriodProxy>.plusAssign(value: Dm.Period) {
      add(value)
    }
    /**
     * <code>repeated Period period;</code>
     * @param values The period to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPeriod")
    public fun DslList<Dm.Period, PeriodProxy>.addAll(values: Iterable<Dm.Period>) {
      _builder.addAllPeriod(values)
    }
    /**
     * <code>repeated Period period;</code>
     * @param values The period to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPeriod")
    @Suppress("NOTHING_TO_INLINE")
    public inline fun DslList<Dm.Period, PeriodProxy>.plusAssignAll(values: Iterable<Dm.Period>) {
      addAll(values)
    }
    /**
     * <code>repeated Period period;</code>
     * @param index The index to set the value at.
     * @param value The period to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPeriod")
    public operator fun DslList<Dm.Period, PeriodProxy>.set(index: Int, value: Dm.Period) {
      _builder.setPeriod(index, value)
    }
    /**
     * <code>repeated Period period;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPeriod")
    public fun DslList<Dm.Period, PeriodProxy>.clear() {
      _builder.clearPeriod()
    }
  }
}
