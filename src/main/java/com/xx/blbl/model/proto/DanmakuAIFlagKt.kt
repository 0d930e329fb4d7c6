/*
 * Lets Kotlin code fill the repeated dmFlags field of a Dm.DanmakuAIFlag, the only field this Dsl
 * exposes. The add, addAll, set and clear calls on the DslList are forwarded to one wrapped
 * Dm.DanmakuAIFlag.Builder, and _build then turns that builder into the message.
 */
package com.xx.blbl.model.proto

public object DanmakuAIFlagKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.DanmakuAIFlag.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DanmakuAIFlag.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DanmakuAIFlag = _builder.build()

    /**
     * Elements are whole Dm.DanmakuFlag messages; each read wraps the builder's current list, and
     * since messages are immutable, an element is changed by building a new flag and storing it
     * with dmFlags[i] = newFlag.
     */
    public val dmFlags: com.google.protobuf.kotlin.DslList<Dm.DanmakuFlag, DmFlagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDmFlagsList()
      )
    /**
     * @param value The dmFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDmFlags")
    public fun com.google.protobuf.kotlin.DslList<Dm.DanmakuFlag, DmFlagsProxy>.add(value: Dm.DanmakuFlag) {
      // Appends one flag at the end; plusAssign forwards here, so dmFlags += flag and
      // dmFlags.add(flag) do the same thing.
      _builder.addDmFlags(value)
    }
    /**
     * @param value The dmFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDmFlags")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.DanmakuFlag, DmFlagsProxy>.plusAssign(value: Dm.DanmakuFlag) {
      add(value)
    }
    /**
     * @param values The dmFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDmFlags")
    public fun com.google.protobuf.kotlin.DslList<Dm.DanmakuFlag, DmFlagsProxy>.addAll(values: kotlin.collections.Iterable<Dm.DanmakuFlag>) {
      _builder.addAllDmFlags(values)
    }
    /**
     * @param values The dmFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDmFlags")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Dm.DanmakuFlag, DmFlagsProxy>.plusAssign(values: kotlin.collections.Iterable<Dm.DanmakuFlag>) {
      addAll(values)
    }
    /**
     * The index to set the value at.
     * @param value The dmFlags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDmFlags")
    public operator fun com.google.protobuf.kotlin.DslList<Dm.DanmakuFlag, DmFlagsProxy>.set(index: kotlin.Int, value: Dm.DanmakuFlag) {
      // index must be from 0 to size minus 1; with two flags present, index 2 is out of range, and
      // add is the way to append.
      _builder.setDmFlags(index, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDmFlags")
    public fun com.google.protobuf.kotlin.DslList<Dm.DanmakuFlag, DmFlagsProxy>.clear() {
      _builder.clearDmFlags()
    }
    /**
     * DmFlagsProxy serves only as the DslList type argument that ties the extensions above to
     * dmFlags.
     */
    public class DmFlagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
