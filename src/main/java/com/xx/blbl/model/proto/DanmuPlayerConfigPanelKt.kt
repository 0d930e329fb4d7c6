/*
 * Provides the same builder-backed DSL for the DanmuPlayerConfigPanel message, which has a single
 * String field. As in the other message DSLs, _create runs before the caller's block and _build
 * runs after it.
 */
package com.xx.blbl.model.proto

object DanmuPlayerConfigPanelKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: `Dm`.DanmuPlayerConfigPanel.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: `Dm`.DanmuPlayerConfigPanel.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): `Dm`.DanmuPlayerConfigPanel = _builder.build()

    /**
     * The setter takes a non-null Kotlin String, so null cannot be assigned from Kotlin;
     * clearSelectionText restores the field's default value instead.
     */
    var selectionText: kotlin.String
      @JvmName("getSelectionText")
      get() = _builder.getSelectionText()
      @JvmName("setSelectionText")
      set(value) {
        _builder.setSelectionText(value)
      }
    fun clearSelectionText() {
      _builder.clearSelectionText()
    }
  }
}
