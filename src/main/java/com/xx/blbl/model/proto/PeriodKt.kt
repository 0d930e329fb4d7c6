/*
 * Lets a block set the int64 start and end of a Dm.Period through one wrapped builder. _create
 * wraps the builder, and _build turns it into an immutable message; period and copy call both.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object PeriodKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.Period.Builder
  ) {
    /**
     * PublishedApi lets the public inline period and copy reach this internal factory.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.Period.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.Period = _builder.build()

    /**
     * <code>int64 start;</code>
     */
    var start: kotlin.Long
      @JvmName("getStart")
      get() = _builder.getStart()
      @JvmName("setStart")
      set(value) {
        _builder.setStart(value)
      }
    /**
     * <code>int64 start;</code>
     */
    fun clearStart() {
      _builder.clearStart()
    }

    /**
     * <code>int64 end;</code>
     */
    var end: kotlin.Long
      /**
       * Nothing ties end to start, so any pair of Long values is accepted, including end before
       * start.
       */
      @JvmName("getEnd")
      get() = _builder.getEnd()
      @JvmName("setEnd")
      set(value) {
        _builder.setEnd(value)
      }
    /**
     * <code>int64 end;</code>
     */
    fun clearEnd() {
      _builder.clearEnd()
    }
  }
}
