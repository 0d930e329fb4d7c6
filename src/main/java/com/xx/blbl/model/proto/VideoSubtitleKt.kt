package com.xx.blbl.model.proto

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL for Dm.VideoSubtitle. Besides the scalar fields, it exposes the repeated subtitles field as
 * a DslList tagged with SubtitlesProxy.
 */
object VideoSubtitleKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Dm.VideoSubtitle.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.VideoSubtitle.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.VideoSubtitle = _builder.build()

    /**
     * <pre>
     * 语言代码
     * </pre>
     */
    var lan: kotlin.String
      @JvmName("getLan")
      get() = _builder.getLan()
      @JvmName("setLan")
      set(value) {
        _builder.setLan(value)
      }
    /**
     * <pre>
     * 语言代码
     * </pre>
     */
    fun clearLan() {
      _builder.clearLan()
    }

    /**
     * <pre>
     * 语言显示文本
     * </pre>
     */
    var lanDoc: kotlin.String
      @JvmName("getLanDoc")
      get() = _builder.getLanDoc()
      @JvmName("setLanDoc")
      set(value) {
        _builder.setLanDoc(value)
      }
    /**
     * <pre>
     * 语言显示文本
     * </pre>
     */
    fun clearLanDoc() {
      _builder.clearLanDoc()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    class SubtitlesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <pre>
     * 字幕项列表
     * </pre>
     */
     val subtitles: com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>
      /**
       * Each read wraps the builder's current list. All changes go through the extension functions
       * below, which write to the builder, not to the wrapped list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSubtitlesList()
      )
    /**
     * <pre>
     * 字幕项列表
     * </pre>
     *
     * @param value The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSubtitles")
    fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.add(value: Dm.SubtitleItem) {
      /**
       * The receiver serves only as a type tag. The item is appended to the builder's list, after
       * any existing entries.
       */
      _builder.addSubtitles(value)
    }
    /**
     * <pre>
     * 字幕项列表
     * </pre>
     *
     * @param value The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSubtitles")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.plusAssign(value: Dm.SubtitleItem) {
      // Lets a block write subtitles += item. The separate JvmName keeps it apart from the
      // Iterable overload on the JVM.
      add(value)
    }
    /**
     * <pre>
     * 字幕项列表
     * </pre>
     *
     * @param values The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSubtitles")
    fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.addAll(values: Iterable<Dm.SubtitleItem>) {
      // Appends every element in iteration order. An empty Iterable leaves the list unchanged.
      _builder.addAllSubtitles(values)
    }
    /**
     * <pre>
     * 字幕项列表
     * </pre>
     *
     * @param values The subtitles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSubtitles")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.plusAssign(values: Iterable<Dm.SubtitleItem>) {
      addAll(values)
    }
    /**
     * <pre>
     * 字幕项列表
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The subtitles to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSubtitles")
    operator fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.set(index: kotlin.Int, value: Dm.SubtitleItem) {
      // Replaces the entry at index, which must lie in 0 until the current size, for example 0..2
      // for three items.
      _builder.setSubtitles(index, value)
    }
    /**
     * <pre>
     * 字幕项列表
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSubtitles")
    fun com.google.protobuf.kotlin.DslList<Dm.SubtitleItem, SubtitlesProxy>.clear() {
      // Removes every subtitle item, leaving an empty list. lan and lanDoc are left untouched.
      _builder.clearSubtitles()
    }

  }

}
