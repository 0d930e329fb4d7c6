/*
 * Lets a code block fill in a Dm.LabelV2 through one wrapped builder. Each property and function
 * reads or writes that builder directly, and _build turns it into an immutable message. The
 * labelV2 and copy functions create the Dsl through _create, run the block, and then call _build.
 * The repeated content field appears as a DslList tagged with ContentProxy, and extension
 * functions on that list type do the writes.
 */
package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

object LabelV2Kt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.LabelV2.Builder
  ) {
    /**
     * The constructor is private, so _create is the way in; PublishedApi lets the public inline
     * labelV2 and copy call this internal member, and JvmSynthetic hides it from Java.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.LabelV2.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is immutable, so later writes to the builder do not change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.LabelV2 = _builder.build()

    /**
     * <code>string title;</code>
     */
    var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    /**
     * <code>string title;</code>
     */
    fun clearTitle() {
      _builder.clearTitle()
    }

    /**
     * <code>repeated string content;</code>
     */
     val content: com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>
      /**
       * Each read wraps the builder's current list in a new read-only DslList; changes go through
       * the extension functions below, which write to _builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getContentList()
      )
    /**
     * <code>repeated string content;</code>
     * @param value The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.add(value: kotlin.String) {
      // The ContentProxy receiver only selects this overload; the value is appended to the end of
      // content in the builder.
      _builder.addContent(value)
    }
    /**
     * <code>repeated string content;</code>
     * @param value The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignContent")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.plusAssign(value: kotlin.String) {
      // content += "b" resolves here, so content ["a"] becomes ["a", "b"].
      add(value)
    }
    /**
     * <code>repeated string content;</code>
     * @param values The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in iteration order: ["x"] plus listOf("a", "b") becomes ["x", "a", "b"].
      _builder.addAllContent(values)
    }
    /**
     * <code>repeated string content;</code>
     * @param values The content to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllContent")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <code>repeated string content;</code>
     * @param index The index to set the value at.
     * @param value The content to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setContent")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing element; index must be in 0 until content.size, because a protobuf
      // list set does not grow the list.
      _builder.setContent(index, value)
    }
    /**
     * <code>repeated string content;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearContent")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ContentProxy>.clear() {
      _builder.clearContent()
    }

    /**
     * <code>bool exposure_once;</code>
     */
    var exposureOnce: kotlin.Boolean
      @JvmName("getExposureOnce")
      get() = _builder.getExposureOnce()
      @JvmName("setExposureOnce")
      set(value) {
        _builder.setExposureOnce(value)
      }
    /**
     * <code>bool exposure_once;</code>
     */
    fun clearExposureOnce() {
      _builder.clearExposureOnce()
    }

    /**
     * <code>int32 exposure_type;</code>
     */
    var exposureType: kotlin.Int
      @JvmName("getExposureType")
      get() = _builder.getExposureType()
      @JvmName("setExposureType")
      set(value) {
        _builder.setExposureType(value)
      }
    /**
     * <code>int32 exposure_type;</code>
     */
    fun clearExposureType() {
      _builder.clearExposureType()
    }

    /**
     * This class only tags the DslList type so these extensions apply to content alone; its
     * private constructor means no instance exists.
     */
    class ContentProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
