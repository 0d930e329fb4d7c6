/*
 * Lets Kotlin code set the scalar fields of a Dm.CommandDm through a Dsl that wraps one
 * Dm.CommandDm.Builder. Each property forwards its get and set to that builder, and each clear
 * function resets one field. commandDm and copy create the Dsl, run the caller's block on it and
 * then call _build.
 */
package com.xx.blbl.model.proto

public object CommandDmKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.CommandDm.Builder
  ) {
    /**
     * _create and _build are PublishedApi internal so that the public inline commandDm and copy
     * can call them once inlined into callers.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.CommandDm.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.CommandDm = _builder.build()

    /**
     * id and oid are Long while idStr and mid are String; each getter returns the builder's
     * current value, so after id = 5 a read in the same block gives 5, and clearId restores the
     * default.
     */
    public var id: kotlin.Long
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    public var oid: kotlin.Long
      @JvmName("getOid")
      get() = _builder.getOid()
      @JvmName("setOid")
      set(value) {
        _builder.setOid(value)
      }
    public fun clearOid() {
      _builder.clearOid()
    }

    public var mid: kotlin.String
      @JvmName("getMid")
      get() = _builder.getMid()
      @JvmName("setMid")
      set(value) {
        _builder.setMid(value)
      }
    public fun clearMid() {
      _builder.clearMid()
    }

    public var command: kotlin.String
      @JvmName("getCommand")
      get() = _builder.getCommand()
      @JvmName("setCommand")
      set(value) {
        _builder.setCommand(value)
      }
    public fun clearCommand() {
      _builder.clearCommand()
    }

    public var content: kotlin.String
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    public fun clearContent() {
      _builder.clearContent()
    }

    public var progress: kotlin.Int
      @JvmName("getProgress")
      get() = _builder.getProgress()
      @JvmName("setProgress")
      set(value) {
        _builder.setProgress(value)
      }
    public fun clearProgress() {
      _builder.clearProgress()
    }

    /**
     * ctime and mtime are held as String values and passed through to the builder unparsed;
     * setting one leaves the other as it was.
     */
    public var ctime: kotlin.String
      @JvmName("getCtime")
      get() = _builder.getCtime()
      @JvmName("setCtime")
      set(value) {
        _builder.setCtime(value)
      }
    public fun clearCtime() {
      _builder.clearCtime()
    }

    public var mtime: kotlin.String
      @JvmName("getMtime")
      get() = _builder.getMtime()
      @JvmName("setMtime")
      set(value) {
        _builder.setMtime(value)
      }
    public fun clearMtime() {
      _builder.clearMtime()
    }

    public var extra: kotlin.String
      @JvmName("getExtra")
      get() = _builder.getExtra()
      @JvmName("setExtra")
      set(value) {
        _builder.setExtra(value)
      }
    public fun clearExtra() {
      _builder.clearExtra()
    }

    public var idStr: kotlin.String
      @JvmName("getIdStr")
      get() = _builder.getIdStr()
      @JvmName("setIdStr")
      set(value) {
        _builder.setIdStr(value)
      }
    public fun clearIdStr() {
      _builder.clearIdStr()
    }
  }
}
