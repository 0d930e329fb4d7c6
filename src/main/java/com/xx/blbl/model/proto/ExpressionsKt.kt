package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

public object ExpressionsKt {
  /**
   * Each Expression element is built on its own, for example with expression { }, and stored here
   * as a finished message.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.Expressions.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: Dm.Expressions.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @PublishedApi
    internal fun _build(): Dm.Expressions = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class DataProxy private constructor() : DslProxy()

    /**
     * <code>repeated Expression data;</code>
     */
     public val `data`: DslList<Dm.Expression, DataProxy>
      @kotlin.jvm.JvmSynthetic
      @OptIn(OnlyForUseByGeneratedProtoCode::class)
      get() = DslList(
        _builder.getDataList()
      )
    /**
     * <code>repeated Expression data;</code>
     * @param value The data to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addData")
    public fun DslList<Dm.Expression, DataProxy>.add(value: Dm.Expression) {
      // Appends with no deduplication; the same message added twice yields two entries.
      _builder.addData(value)
    }
    /**
     * <code>repeated Expression data;</code>
     * @param value The data to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignData")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Dm.Expression, DataProxy>.plusAssign(value: Dm.Expression) {
      add(value)
    }
    /**
     * <code>repeated Expression data;</code>
     * @param values The data to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllData")
    public fun DslList<Dm.Expression, DataProxy>.addAll(values: Iterable<Dm.Expression>) {
      // Hands the whole batch to the builder in one call, keeping iteration order.
      _builder.addAllData(values)
    }
    /**
     * <code>repeated Expression data;</code>
     * @param values The data to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllData")
    @Suppress("NOTHING_TO_INLINE")
    public inline fun DslList<Dm.Expression, DataProxy>.plusAssignAll(values: Iterable<Dm.Expression>) {
      addAll(values)
    }
    /**
     * <code>repeated Expression data;</code>
     * @param index The index to set the value at.
     * @param value The data to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setData")
    public operator fun DslList<Dm.Expression, DataProxy>.set(index: Int, value: Dm.Expression) {
      // index must already exist, 0 until data size; this replaces and never extends.
      _builder.setData(index, value)
    }
    /**
     * <code>repeated Expression data;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearData")
    public fun DslList<Dm.Expression, DataProxy>.clear() {
      // Empties data so a copy block can replace the list instead of appending to the receiver's
      // entries.
      _builder.clearData()
    }
  }
}
