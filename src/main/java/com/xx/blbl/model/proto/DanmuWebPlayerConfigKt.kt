/*
 * Builds and edits Dm.DanmuWebPlayerConfig messages through a DSL whose members all read and write
 * one wrapped builder. The top-level functions create a Dsl with _create, apply the caller's
 * block, and freeze the result with a single _build call. Boolean, Int, Float and String fields
 * are plain scalars with getters, setters and clear, but no presence check. A cleared scalar reads
 * the same as one never set. The map field aiLevelV2Map is exposed as a read-only view, while its
 * put, set, remove, putAll and clear extensions change the builder's map.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

public object DanmuWebPlayerConfigKt {
  /**
   * The private constructor and builder mean instances come only from _create, and state lives
   * only in the builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.DanmuWebPlayerConfig.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline danmuWebPlayerConfig and copy functions call this
       * internal factory after inlining.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.DanmuWebPlayerConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message from the builder's current state. Edits made afterwards are not
     * reflected in it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.DanmuWebPlayerConfig = _builder.build()

    /**
     * Scalar fields have no has member. Clearing restores the type default, false here, which
     * cannot be told apart from never setting the field.
     */
    public var dmSwitch: Boolean
      @JvmName("getDmSwitch")
      get() = _builder.getDmSwitch()
      @JvmName("setDmSwitch")
      set(value) {
        _builder.setDmSwitch(value)
      }
    /**
     * After clearing, the getter returns false again.
     */
    public fun clearDmSwitch() {
      _builder.clearDmSwitch()
    }

    public var aiSwitch: Boolean
      @JvmName("getAiSwitch")
      get() = _builder.getAiSwitch()
      @JvmName("setAiSwitch")
      set(value) {
        _builder.setAiSwitch(value)
      }
    public fun clearAiSwitch() {
      _builder.clearAiSwitch()
    }

    /**
     * Any Int is stored as given, because this layer checks no range.
     */
    public var aiLevel: Int
      @JvmName("getAiLevel")
      get() = _builder.getAiLevel()
      @JvmName("setAiLevel")
      set(value) {
        _builder.setAiLevel(value)
      }
    public fun clearAiLevel() {
      _builder.clearAiLevel()
    }

    public var blocktop: Boolean
      @JvmName("getBlocktop")
      get() = _builder.getBlocktop()
      @JvmName("setBlocktop")
      set(value) {
        _builder.setBlocktop(value)
      }
    public fun clearBlocktop() {
      _builder.clearBlocktop()
    }

    public var blockscroll: Boolean
      @JvmName("getBlockscroll")
      get() = _builder.getBlockscroll()
      @JvmName("setBlockscroll")
      set(value) {
        _builder.setBlockscroll(value)
      }
    public fun clearBlockscroll() {
      _builder.clearBlockscroll()
    }

    public var blockbottom: Boolean
      @JvmName("getBlockbottom")
      get() = _builder.getBlockbottom()
      @JvmName("setBlockbottom")
      set(value) {
        _builder.setBlockbottom(value)
      }
    public fun clearBlockbottom() {
      _builder.clearBlockbottom()
    }

    public var blockcolor: Boolean
      @JvmName("getBlockcolor")
      get() = _builder.getBlockcolor()
      @JvmName("setBlockcolor")
      set(value) {
        _builder.setBlockcolor(value)
      }
    public fun clearBlockcolor() {
      _builder.clearBlockcolor()
    }

    public var blockspecial: Boolean
      @JvmName("getBlockspecial")
      get() = _builder.getBlockspecial()
      @JvmName("setBlockspecial")
      set(value) {
        _builder.setBlockspecial(value)
      }
    public fun clearBlockspecial() {
      _builder.clearBlockspecial()
    }

    public var preventshade: Boolean
      @JvmName("getPreventshade")
      get() = _builder.getPreventshade()
      @JvmName("setPreventshade")
      set(value) {
        _builder.setPreventshade(value)
      }
    public fun clearPreventshade() {
      _builder.clearPreventshade()
    }

    public var dmask: Boolean
      @JvmName("getDmask")
      get() = _builder.getDmask()
      @JvmName("setDmask")
      set(value) {
        _builder.setDmask(value)
      }
    public fun clearDmask() {
      _builder.clearDmask()
    }

    /**
     * Float fields clear back to 0.0f, and any value, including negative ones, is stored
     * unchanged.
     */
    public var opacity: Float
      @JvmName("getOpacity")
      get() = _builder.getOpacity()
      @JvmName("setOpacity")
      set(value) {
        _builder.setOpacity(value)
      }
    public fun clearOpacity() {
      _builder.clearOpacity()
    }

    public var dmarea: Int
      @JvmName("getDmarea")
      get() = _builder.getDmarea()
      @JvmName("setDmarea")
      set(value) {
        _builder.setDmarea(value)
      }
    public fun clearDmarea() {
      _builder.clearDmarea()
    }

    public var speedplus: Float
      @JvmName("getSpeedplus")
      get() = _builder.getSpeedplus()
      @JvmName("setSpeedplus")
      set(value) {
        _builder.setSpeedplus(value)
      }
    public fun clearSpeedplus() {
      _builder.clearSpeedplus()
    }

    public var fontsize: Float
      @JvmName("getFontsize")
      get() = _builder.getFontsize()
      @JvmName("setFontsize")
      set(value) {
        _builder.setFontsize(value)
      }
    public fun clearFontsize() {
      _builder.clearFontsize()
    }

    public var screensync: Boolean
      @JvmName("getScreensync")
      get() = _builder.getScreensync()
      @JvmName("setScreensync")
      set(value) {
        _builder.setScreensync(value)
      }
    public fun clearScreensync() {
      _builder.clearScreensync()
    }

    public var speedsync: Boolean
      @JvmName("getSpeedsync")
      get() = _builder.getSpeedsync()
      @JvmName("setSpeedsync")
      set(value) {
        _builder.setSpeedsync(value)
      }
    public fun clearSpeedsync() {
      _builder.clearSpeedsync()
    }

    /**
     * String fields clear back to the empty string. The Kotlin type rules out assigning null.
     */
    public var fontfamily: String
      @JvmName("getFontfamily")
      get() = _builder.getFontfamily()
      @JvmName("setFontfamily")
      set(value) {
        _builder.setFontfamily(value)
      }
    public fun clearFontfamily() {
      _builder.clearFontfamily()
    }

    public var bold: Boolean
      @JvmName("getBold")
      get() = _builder.getBold()
      @JvmName("setBold")
      set(value) {
        _builder.setBold(value)
      }
    public fun clearBold() {
      _builder.clearBold()
    }

    public var fontborder: Int
      @JvmName("getFontborder")
      get() = _builder.getFontborder()
      @JvmName("setFontborder")
      set(value) {
        _builder.setFontborder(value)
      }
    public fun clearFontborder() {
      _builder.clearFontborder()
    }

    public var drawType: String
      @JvmName("getDrawType")
      get() = _builder.getDrawType()
      @JvmName("setDrawType")
      set(value) {
        _builder.setDrawType(value)
      }
    public fun clearDrawType() {
      _builder.clearDrawType()
    }

    /**
     * Int fields clear back to 0.
     */
    public var seniorModeSwitch: Int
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
     * The single aiLevelV2 value and the aiLevelV2Map entries are separate fields. Setting one
     * never changes the other.
     */
    public var aiLevelV2: Int
      @JvmName("getAiLevelV2")
      get() = _builder.getAiLevelV2()
      @JvmName("setAiLevelV2")
      set(value) {
        _builder.setAiLevelV2(value)
      }
    public fun clearAiLevelV2() {
      _builder.clearAiLevelV2()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AiLevelV2MapProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current entries in a new read-only DslMap, and changes go
      * through the extensions below.
      */
     public val aiLevelV2Map: com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, AiLevelV2MapProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getAiLevelV2MapMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getAiLevelV2MapMap()
      )
    /**
     * Putting a key that is already present replaces its value, so each key holds one value; for
     * example, put(1, 3) then put(1, 5) leaves {1=5}.
     */
    @JvmName("putAiLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, AiLevelV2MapProxy>
      .put(key: kotlin.Int, value: kotlin.Int) {
         _builder.putAiLevelV2Map(key, value)
       }
    /**
     * Lets callers write aiLevelV2Map[key] = value, and only forwards to put, so it has the same
     * replace-on-duplicate behavior.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setAiLevelV2Map")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, AiLevelV2MapProxy>
      .set(key: kotlin.Int, value: kotlin.Int) {
         put(key, value)
       }
    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeAiLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, AiLevelV2MapProxy>
      .remove(key: kotlin.Int) {
         _builder.removeAiLevelV2Map(key)
       }
    /**
     * Copies every entry of the given map and overwrites keys already present; for example,
     * existing {1=2} plus {1=4, 3=6} gives {1=4, 3=6}.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllAiLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, AiLevelV2MapProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Int, kotlin.Int>) {
         _builder.putAllAiLevelV2Map(map)
       }
    /**
     * Drops every entry from the builder's map, so later reads of aiLevelV2Map are empty.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearAiLevelV2Map")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, AiLevelV2MapProxy>
      .clear() {
         _builder.clearAiLevelV2Map()
       }
  }
}
