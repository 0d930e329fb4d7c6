package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

public object LabelKt {
  /**
   * The marker keeps nested DSL blocks from implicitly writing to this label's builder.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.Label.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: Dm.Label.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @PublishedApi
    internal fun _build(): Dm.Label = _builder.build()

    /**
     * <code>string title;</code>
     */
    public var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    /**
     * <code>string title;</code>
     */
    public fun clearTitle() {
      // Resets title to its default; the content list is unaffected.
      _builder.clearTitle()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class ContentProxy private constructor() : DslProxy()

    /**
     * <code>repeated string content;</code>
     */
     public val content: DslList<String, ContentProxy>
      /**
       * ContentProxy gives this list its own type, so only the content extensions below accept it.
       */
      @kotlin.jvm.JvmSynthetic
      @OptIn(OnlyForUseByGeneratedProtoCode::class)
      get() = DslList(
        _builder.getContentList()
      )
    /**
     * <code>repeated string content;</code>
     * @param value The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addContent")
    public fun DslList<String, ContentProxy>.add(value: String) {
      /**
       * Appends after existing entries; duplicates stay, in insertion order.
       */
      _builder.addContent(value)
    }
    /**
     * <code>repeated string content;</code>
     * @param value The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignContent")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<String, ContentProxy>.plusAssign(value: String) {
      add(value)
    }
    /**
     * <code>repeated string content;</code>
     * @param values The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllContent")
    public fun DslList<String, ContentProxy>.addAll(values: Iterable<String>) {
      // Appends all values in iteration order after any current content.
      _builder.addAllContent(values)
    }
    /**
     * <code>repeated string content;</code>
     * @param values The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllContent")
    @Suppress("NOTHING_TO_INLINE")
    public inline fun DslList<String, ContentProxy>.plusAssignAll(values: Iterable<String>) {
      addAll(values)
    }
    /**
     * <code>repeated string content;</code>
     * @param index The index to set the value at.
     * @param value The content to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setContent")
    public operator fun DslList<String, ContentProxy>.set(index: Int, value: String) {
      // index must lie in 0 until content size; the list is not extended.
      _builder.setContent(index, value)
    }
    /**
     * <code>repeated string content;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearContent")
    public fun DslList<String, ContentProxy>.clear() {
      // Removes every content entry; title is left as it was.
      _builder.clearContent()
    }
  }
}
