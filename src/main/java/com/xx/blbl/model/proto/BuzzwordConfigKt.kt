/*
 * Offers a DSL for Dm.BuzzwordConfig whose one field is the repeated keywords list of
 * Dm.BuzzwordShowConfig messages. Reading keywords wraps the builder's current list in a DslList.
 * The add, plusAssign, addAll, set and clear extensions are declared on a DslList typed with
 * KeywordsProxy, so they resolve only for this field's list and write through to the private
 * builder. buzzwordConfig and copy create the Dsl, run the caller's block and build the message.
 */
package com.xx.blbl.model.proto

public object BuzzwordConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.BuzzwordConfig.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.BuzzwordConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.BuzzwordConfig = _builder.build()

    /**
     * <pre>
     * keywords
     * </pre>
     */
     public val keywords: com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig, KeywordsProxy>
      /**
       * Builds a fresh read-only DslList view on each read; changes go through this class's
       * extension functions, which write to the builder directly.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getKeywordsList()
      )
    /**
     * <pre>
     * keywords
     * </pre>
     *
     * @param value The keywords to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addKeywords")
    public fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig, KeywordsProxy>.add(value: com.xx.blbl.model.proto.Dm.BuzzwordShowConfig) {
      // The receiver list only selects this overload, and the element is appended to the builder,
      // so keywords += x and keywords.add(x) both add at the end.
      _builder.addKeywords(value)
    }
    /**
     * <pre>
     * keywords
     * </pre>
     *
     * @param value The keywords to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignKeywords")
    public operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig, KeywordsProxy>.plusAssign(value: com.xx.blbl.model.proto.Dm.BuzzwordShowConfig) {
      add(value)
    }
    /**
     * <pre>
     * keywords
     * </pre>
     *
     * @param values The keywords to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllKeywords")
    public fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig, KeywordsProxy>.addAll(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig>) {
      _builder.addAllKeywords(values)
    }
    /**
     * <pre>
     * keywords
     * </pre>
     *
     * @param values The keywords to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllKeywords")
    public operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig, KeywordsProxy>.plusAssign(values: kotlin.collections.Iterable<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig>) {
      addAll(values)
    }
    /**
     * <pre>
     * keywords
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The keywords to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setKeywords")
    public operator fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig, KeywordsProxy>.set(index: kotlin.Int, value: com.xx.blbl.model.proto.Dm.BuzzwordShowConfig) {
      // Replaces the element at index in place, so index must lie between 0 and size minus 1, for
      // example 0 or 1 for a list of two.
      _builder.setKeywords(index, value)
    }    /**
     * <pre>
     * keywords
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearKeywords")
    public fun com.google.protobuf.kotlin.DslList<com.xx.blbl.model.proto.Dm.BuzzwordShowConfig, KeywordsProxy>.clear() {
      // Empties the whole repeated field, including entries that copy carried over from the source
      // message.
      _builder.clearKeywords()
    }


    /**
     * Has a private constructor and no members; it exists only as a type argument that ties the
     * list extensions to the keywords field.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class KeywordsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
