/*
 * Wraps a Dm.TextInput.Builder in a Kotlin scope. Scalar and enum fields are read-write
 * properties. The three repeated fields, portraitPlaceholder, landscapePlaceholder and avatar, are
 * read-only DslList views that change only through member extension functions calling the builder.
 * Each repeated field has its own proxy type, so the add, plusAssign, set and clear overloads
 * target exactly one list even when two lists share an element type. All state lives in the one
 * builder that textInput or copy passes to _create, and _build turns it into the message after the
 * caller's block has run.
 */
package com.xx.blbl.model.proto

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TextInputKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.TextInput.Builder
  ) {
    /**
     * The constructor is private, so this is the only way to get a Dsl. PublishedApi lets the
     * inline textInput and copy functions call it from the caller's code.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.TextInput.Builder): Dsl = Dsl(builder)
    }

    /**
     * textInput and copy call this once, after the block returns, and then discard the Dsl.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.TextInput = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the portrait_placeholder field.
     */
    public class PortraitPlaceholderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list in a new DslList, so it reflects earlier adds in
      * the same block. The view has no mutators of its own. Edits must use the extensions below,
      * which are in scope only inside this Dsl.
      */
     public val portraitPlaceholder: com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPortraitPlaceholderList()
      )
    /**
     * @param value The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPortraitPlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.add(value: kotlin.String) {
      // Appends to the end, so with ["a"] present, add("b") gives ["a", "b"]. The JvmName is
      // needed because the proxy type is erased on the JVM. Without it, this overload would have
      // the same signature as the landscapePlaceholder add, which also takes a DslList and a
      // String.
      _builder.addPortraitPlaceholder(value)
    }
    /**
     * @param value The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPortraitPlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.plusAssign(value: kotlin.String) {
      // Lets callers write portraitPlaceholder += "a". Because portraitPlaceholder is a val, +=
      // resolves to this operator rather than to a reassignment.
      add(value)
    }
    /**
     * @param values The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPortraitPlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends the values in iteration order after any existing entries. An empty Iterable leaves
      // the list as it was.
      _builder.addAllPortraitPlaceholder(values)
    }
    /**
     * @param values The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPortraitPlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Handles portraitPlaceholder += listOf("a", "b"). Kotlin picks this overload over the
      // single-value one by the argument's type.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The portraitPlaceholder to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPortraitPlaceholder")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces in place, so portraitPlaceholder[1] = "c" turns ["a", "b"] into ["a", "c"]. The
      // index must already exist (0 until size), because this never grows the list.
      _builder.setPortraitPlaceholder(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPortraitPlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.clear() {
      // Empties the whole list, so a later add starts again at index 0.
      _builder.clearPortraitPlaceholder()
    }


    /**
     * An uninstantiable, behaviorless type to represent the landscape_placeholder field.
     */
    public class LandscapePlaceholderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Follows the same pattern as portraitPlaceholder but is backed by a separate builder list,
      * so writes to one never show in the other.
      */
     public val landscapePlaceholder: com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLandscapePlaceholderList()
      )
    /**
     * @param value The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLandscapePlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.add(value: kotlin.String) {
      /**
       * Needs its own JvmName because LandscapePlaceholderProxy is erased on the JVM, which would
       * leave the same signature as the portrait add.
       */
      _builder.addLandscapePlaceholder(value)
    }
    /**
     * @param value The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLandscapePlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLandscapePlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllLandscapePlaceholder(values)
    }
    /**
     * @param values The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLandscapePlaceholder")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Accepts any Iterable, such as a Set, and adds its elements in iteration order.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The landscapePlaceholder to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLandscapePlaceholder")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Overwrites an existing slot only: with two entries, index 2 is out of range and is not
      // appended.
      _builder.setLandscapePlaceholder(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLandscapePlaceholder")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.clear() {
      // Clears only the landscape list; portraitPlaceholder keeps its entries.
      _builder.clearLandscapePlaceholder()
    }


    /**
     * Reads the builder's current enum value, which is the enum's default when never set or after
     * clearRenderType.
     */
    public var renderType: com.xx.blbl.model.proto.Dm.RenderType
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
     * Reads false when unset or cleared, so a false reading cannot tell those cases from an
     * explicit false. The same holds for show.
     */
    public var placeholderPost: kotlin.Boolean
      @JvmName("getPlaceholderPost")
      get() = _builder.getPlaceholderPost()
      @JvmName("setPlaceholderPost")
      set(value) {
        _builder.setPlaceholderPost(value)
      }
    public fun clearPlaceholderPost() {
      _builder.clearPlaceholderPost()
    }

    public var show: kotlin.Boolean
      @JvmName("getShow")
      get() = _builder.getShow()
      @JvmName("setShow")
      set(value) {
        _builder.setShow(value)
      }
    public fun clearShow() {
      _builder.clearShow()
    }

    /**
     * An uninstantiable, behaviorless type to represent the avatar field.
     */
    public class AvatarProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Holds whole Dm.Avatar messages. To change one element, build a new Dm.Avatar and assign it
      * by index through the set extension below.
      */
     public val avatar: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvatarList()
      )
    /**
     * @param value The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAvatar")
    public fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.add(value: com.xx.blbl.model.proto.Dm.Avatar) {
      /**
       * Appends the given message as is, without merging it into any existing entry, so adding the
       * same avatar twice yields two entries.
       */
      _builder.addAvatar(value)
    }
    /**
     * @param value The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAvatar")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.Avatar) {
      add(value)
    }
    /**
     * @param values The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAvatar")
    public fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.Avatar>) {
      // Appends every avatar from values after the existing ones, in iteration order.
      _builder.addAllAvatar(values)
    }
    /**
     * @param values The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAvatar")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.Avatar>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The avatar to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAvatar")
    public operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.Avatar) {
      // Replaces the whole element at index; for example, avatar[0] = newAvatar swaps out the
      // first entry. The index must already exist.
      _builder.setAvatar(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAvatar")
    public fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.clear() {
      // Removes every avatar while the placeholder lists and other fields stay as they are.
      _builder.clearAvatar()
    }


    /**
     * Like the other enum properties, reads the enum's default value when unset or cleared, never
     * null.
     */
    public var postStatus: com.xx.blbl.model.proto.Dm.PostStatus
      @JvmName("getPostStatus")
      get() = _builder.getPostStatus()
      @JvmName("setPostStatus")
      set(value) {
        _builder.setPostStatus(value)
      }
    public fun clearPostStatus() {
      _builder.clearPostStatus()
    }

    /**
     * When unset, reads as a default Dm.Label rather than null. Assigning replaces the nested
     * message wholesale, and hasLabel shows whether any value was assigned.
     */
    public var label: com.xx.blbl.model.proto.Dm.Label
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    public fun clearLabel() {
      _builder.clearLabel()
    }
    /**
     * @return Whether the label field is set.
     */
    public fun hasLabel(): kotlin.Boolean {
      // Returns true after any assignment, even of an empty Dm.Label, and false again after
      // clearLabel.
      return _builder.hasLabel()
    }
  }
}
