/*
 * Builds and edits Dm.DmColorful messages through a DSL that wraps one builder and exposes its
 * type and src fields. The top-level functions create it with _create, run the block, and freeze
 * the result with _build. Clearing either field resets it to its default.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

public object DmColorfulKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.DmColorful.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DmColorful.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DmColorful = _builder.build()

    /**
     * Enum field. Clearing resets it to the enum's zero-numbered value.
     */
    public var type: Dm.DmColorfulType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }

    /**
     * Clearing resets src to the empty string.
     */
    public var src: String
      @JvmName("getSrc")
      get() = _builder.getSrc()
      @JvmName("setSrc")
      set(value) {
        _builder.setSrc(value)
      }
    public fun clearSrc() {
      _builder.clearSrc()
    }
  }
}
