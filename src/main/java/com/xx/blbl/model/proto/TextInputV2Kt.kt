package com.xx.blbl.model.proto

/**
 * Holds the Kotlin builder DSL for Dm.TextInputV2; the entry points textInputV2 and copy are the
 * file-level functions in TextInputV2KtKt.
 */
object TextInputV2Kt {
  /**
   * Dsl is a thin view over one mutable Dm.TextInputV2.Builder. Every property and list call
   * writes straight into that builder, so the message holds only what was set before _build runs.
   * ProtoDslMarker stops members of an outer Dsl from being called implicitly inside a nested
   * block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.TextInputV2.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.TextInputV2.Builder): Dsl = Dsl(builder)
    }

    /**
     * Same access rule as _create. Returns an immutable message; fields the block never touched
     * keep their default values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.TextInputV2 = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PortraitPlaceholderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * <pre>
     * 肖像占位符文本
     * </pre>
     */
     val portraitPlaceholder: com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>
      /**
       * Each read wraps the builder's current list; edits go through the extension functions
       * below. The proxy type parameter only tells this list apart from landscapePlaceholder,
       * which has the same element type.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPortraitPlaceholderList()
      )
    /**
     * <pre>
     * 肖像占位符文本
     * </pre>
     *
     * @param value The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPortraitPlaceholder")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.add(value: kotlin.String) {
      // The JvmName is needed because add for this list and for landscapePlaceholder erase to the
      // same JVM signature; the proxy type separates them only at compile time. Appends in call
      // order and keeps duplicates.
      _builder.addPortraitPlaceholder(value)
    }
    /**
     * <pre>
     * 肖像占位符文本
     * </pre>
     *
     * @param value The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPortraitPlaceholder")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.plusAssign(value: kotlin.String) {
      // Lets portraitPlaceholder += value behave exactly like add.
      add(value)
    }
    /**
     * <pre>
     * 肖像占位符文本
     * </pre>
     *
     * @param values The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPortraitPlaceholder")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends every element in iteration order; an empty Iterable leaves the list unchanged.
      _builder.addAllPortraitPlaceholder(values)
    }
    /**
     * <pre>
     * 肖像占位符文本
     * </pre>
     *
     * @param values The portraitPlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPortraitPlaceholder")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <pre>
     * 肖像占位符文本
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The portraitPlaceholder to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPortraitPlaceholder")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing element only; an index outside 0 until size throws
      // IndexOutOfBoundsException instead of growing the list.
      _builder.setPortraitPlaceholder(index, value)
    }
    /**
     * <pre>
     * 肖像占位符文本
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPortraitPlaceholder")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitPlaceholderProxy>.clear() {
      // Empties only this repeated field; the other lists and fields keep their values.
      _builder.clearPortraitPlaceholder()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LandscapePlaceholderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * <pre>
     * 景观占位符文本
     * </pre>
     */
     val landscapePlaceholder: com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>
      /**
       * Independent of portraitPlaceholder; the two lists may differ in length and are not kept in
       * step.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLandscapePlaceholderList()
      )
    /**
     * <pre>
     * 景观占位符文本
     * </pre>
     *
     * @param value The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLandscapePlaceholder")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.add(value: kotlin.String) {
      /**
       * Same rules as the portrait add: appends in call order and keeps duplicates.
       */
      _builder.addLandscapePlaceholder(value)
    }
    /**
     * <pre>
     * 景观占位符文本
     * </pre>
     *
     * @param value The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLandscapePlaceholder")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * <pre>
     * 景观占位符文本
     * </pre>
     *
     * @param values The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLandscapePlaceholder")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllLandscapePlaceholder(values)
    }
    /**
     * <pre>
     * 景观占位符文本
     * </pre>
     *
     * @param values The landscapePlaceholder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLandscapePlaceholder")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <pre>
     * 景观占位符文本
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The landscapePlaceholder to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLandscapePlaceholder")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must be below the current size; setting past the end throws instead of
      // appending.
      _builder.setLandscapePlaceholder(index, value)
    }
    /**
     * <pre>
     * 景观占位符文本
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLandscapePlaceholder")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapePlaceholderProxy>.clear() {
      _builder.clearLandscapePlaceholder()
    }

    /**
     * No has method is offered for this field, so a cleared render type and the enum value
     * numbered 0 read back the same.
     */
    var renderType: com.xx.blbl.model.proto.Dm.RenderType
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getRenderType()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setRenderType(value)
      }
    /**
     * <pre>
     * 渲染类型
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearRenderType() {
      _builder.clearRenderType()
    }

    /**
     * With no has method, clearing this flag and setting it to false give the same message.
     */
    var placeholderPost: kotlin.Boolean
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getPlaceholderPost()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setPlaceholderPost(value)
      }
    /**
     * <pre>
     * 占位符发布
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearPlaceholderPost() {
      _builder.clearPlaceholderPost()
    }


    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class AvatarProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * <pre>
     * 头像
     * </pre>
     */
     val avatar: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>
      /**
       * Each element is a whole Dm.Avatar, so changing one avatar means building a new Avatar and
       * passing it to set.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvatarList()
      )
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @param value The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAvatar")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.add(value: com.xx.blbl.model.proto.Dm.Avatar) {
      /**
       * Appends one Avatar; call order is kept and the same avatar may appear twice.
       */
      _builder.addAvatar(value)
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @param value The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAvatar")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.Avatar) {
      add(value)
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @param values The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAvatar")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.Avatar>) {
      // Appends all avatars in iteration order; an empty Iterable adds nothing.
      _builder.addAllAvatar(values)
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @param values The avatar to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAvatar")
    inline operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.Avatar>) {
      addAll(values)
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The avatar to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAvatar")
    operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.Avatar) {
      // Swaps the Avatar at an existing index; an out-of-range index throws.
      _builder.setAvatar(index, value)
    }
    /**
     * <pre>
     * 头像
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAvatar")
    fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.Avatar, AvatarProxy>.clear() {
      _builder.clearAvatar()
    }

    /**
     * Reads 0 both when never set and after clearTextInputLimit; with no has method, callers
     * cannot tell those apart from an explicit 0.
     */
    var textInputLimit: kotlin.Int
      @kotlin.jvm.JvmSynthetic
      get() = _builder.getTextInputLimit()
      @kotlin.jvm.JvmSynthetic
      set(value) {
        _builder.setTextInputLimit(value)
      }
    /**
     * <pre>
     * 字数限制
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    fun clearTextInputLimit() {
      _builder.clearTextInputLimit()
    }
  }
}
