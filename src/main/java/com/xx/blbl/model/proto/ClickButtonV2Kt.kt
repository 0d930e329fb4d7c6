/*
 * Lets Kotlin code fill in a Dm.ClickButtonV2 message through a DSL that wraps one
 * Dm.ClickButtonV2.Builder. Every property, list operation and clear function in Dsl forwards
 * straight to that builder, so the builder is the only state and a read always shows the latest
 * write. The four repeated string fields appear as DslList views, each tagged with its own proxy
 * type, and the four scalar fields appear as read-write properties with matching clear functions.
 * A Dsl is made by _create, changed inside a caller's block, and turned into an immutable message
 * by _build, which is the order clickButtonV2 and copy follow.
 */
package com.xx.blbl.model.proto

public object ClickButtonV2Kt {
  /**
   * ProtoDslMarker makes this a Kotlin DSL marker, so inside a nested block of another marked DSL
   * the members of this outer receiver are not reachable implicitly and must be qualified; the
   * private constructor means instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.ClickButtonV2.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but PublishedApi so that the public inline functions
       * clickButtonV2 and copy, whose bodies are inlined into callers, may still call them;
       * JvmSynthetic hides them from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.ClickButtonV2.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from whatever the block left in the builder; fields the block never
     * touched keep their default values, or the source message's values when the builder came from
     * copy.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.ClickButtonV2 = _builder.build()

    /**
     * Each read wraps the builder's current portraitText list in a new DslList; the
     * PortraitTextProxy type argument is what lets the add, set and clear extensions below act on
     * this field and not on the other three lists that also hold String.
     */
    public val portraitText: com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPortraitTextList()
      )
    /**
     * @param value The portraitText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPortraitText")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.add(value: kotlin.String) {
      // Appends to the end of the list. The JvmName on this and the other extensions keeps their
      // JVM signatures apart, since after generic erasure the four string-list add functions would
      // all become add(DslList, String).
      _builder.addPortraitText(value)
    }
    /**
     * @param value The portraitText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPortraitText")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.plusAssign(value: kotlin.String) {
      // plusAssign only forwards to add, so there is nothing to gain from inlining, hence the
      // suppressed warning; for example portraitText += "a" and then portraitText += listOf("b",
      // "c") leaves the list as a, b, c.
      add(value)
    }
    /**
     * @param values The portraitText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPortraitText")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends each element of values in iteration order after the existing entries; an empty
      // iterable leaves the list unchanged.
      _builder.addAllPortraitText(values)
    }
    /**
     * @param values The portraitText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPortraitText")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * The index to set the value at.
     * @param value The portraitText to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPortraitText")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing element, so index must lie from 0 to size minus 1; continuing the
      // example, portraitText[1] = "x" turns a, b, c into a, x, c, while growing the list needs
      // add.
      _builder.setPortraitText(index, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPortraitText")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.clear() {
      // Empties only portraitText; the other three lists and the scalar fields keep their values.
      _builder.clearPortraitText()
    }

    /**
     * landscapeText and the two focus lists below repeat the portraitText pattern, with only the
     * field name, the builder methods and the proxy type changed.
     */
    public val landscapeText: com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLandscapeTextList()
      )
    /**
     * @param value The landscapeText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLandscapeText")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.add(value: kotlin.String) {
      _builder.addLandscapeText(value)
    }
    /**
     * @param value The landscapeText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLandscapeText")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The landscapeText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLandscapeText")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllLandscapeText(values)
    }
    /**
     * @param values The landscapeText to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLandscapeText")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * The index to set the value at.
     * @param value The landscapeText to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLandscapeText")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setLandscapeText(index, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLandscapeText")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.clear() {
      _builder.clearLandscapeText()
    }

    /**
     * A list separate from portraitText: adding here leaves portraitText as it was, and because
     * the proxy types differ, the portraitText extensions do not type-check against this list.
     */
    public val portraitTextFocus: com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPortraitTextFocusList()
      )
    /**
     * @param value The portraitTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPortraitTextFocus")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.add(value: kotlin.String) {
      _builder.addPortraitTextFocus(value)
    }
    /**
     * @param value The portraitTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPortraitTextFocus")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The portraitTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPortraitTextFocus")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllPortraitTextFocus(values)
    }
    /**
     * @param values The portraitTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPortraitTextFocus")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * The index to set the value at.
     * @param value The portraitTextFocus to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPortraitTextFocus")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setPortraitTextFocus(index, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPortraitTextFocus")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.clear() {
      _builder.clearPortraitTextFocus()
    }

    public val landscapeTextFocus: com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLandscapeTextFocusList()
      )
    /**
     * @param value The landscapeTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLandscapeTextFocus")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.add(value: kotlin.String) {
      _builder.addLandscapeTextFocus(value)
    }
    /**
     * @param value The landscapeTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLandscapeTextFocus")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The landscapeTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLandscapeTextFocus")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllLandscapeTextFocus(values)
    }
    /**
     * @param values The landscapeTextFocus to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLandscapeTextFocus")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * The index to set the value at.
     * @param value The landscapeTextFocus to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLandscapeTextFocus")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setLandscapeTextFocus(index, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLandscapeTextFocus")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.clear() {
      _builder.clearLandscapeTextFocus()
    }

    /**
     * Reads and writes go straight to the builder, so renderType = 3 followed by a read in the
     * same block returns 3, and clearRenderType puts the field back to its default.
     */
    public var renderType: kotlin.Int
      @JvmName("getRenderType")
      get() = _builder.getRenderType()
      @JvmName("setRenderType")
      set(value) {
        _builder.setRenderType(value)
      }
    public fun clearRenderType() {
      _builder.clearRenderType()
    }

    /**
     * textInputPost, exposureOnce and exposureType work like renderType; any value the Kotlin type
     * allows is passed on, with no range check here on the Int fields.
     */
    public var textInputPost: kotlin.Boolean
      @JvmName("getTextInputPost")
      get() = _builder.getTextInputPost()
      @JvmName("setTextInputPost")
      set(value) {
        _builder.setTextInputPost(value)
      }
    public fun clearTextInputPost() {
      _builder.clearTextInputPost()
    }

    public var exposureOnce: kotlin.Boolean
      @JvmName("getExposureOnce")
      get() = _builder.getExposureOnce()
      @JvmName("setExposureOnce")
      set(value) {
        _builder.setExposureOnce(value)
      }
    public fun clearExposureOnce() {
      _builder.clearExposureOnce()
    }

    public var exposureType: kotlin.Int
      @JvmName("getExposureType")
      get() = _builder.getExposureType()
      @JvmName("setExposureType")
      set(value) {
        _builder.setExposureType(value)
      }
    public fun clearExposureType() {
      _builder.clearExposureType()
    }
    /**
     * The proxy classes serve only as type arguments that tell the DslList fields apart; their
     * private constructors stop code outside from creating instances.
     */
    public class PortraitTextProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class LandscapeTextProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class PortraitTextFocusProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class LandscapeTextFocusProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
