/*
 * Kotlin DSL over Dm.ExpoReport: _create wraps a builder, the caller's block edits it through the
 * single shouldReportAtEnd property, and _build turns the builder state into the message.
 */
package com.xx.blbl.model.proto

object ExpoReportKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.`Dm`.ExpoReport.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.`Dm`.ExpoReport.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.`Dm`.ExpoReport = _builder.build()

    /**
     * Reads and writes go straight to the wrapped builder, so a value set here appears in the next
     * _build.
     */
    var shouldReportAtEnd: kotlin.Boolean
      @JvmName("getShouldReportAtEnd")
      get() = _builder.getShouldReportAtEnd()
      @JvmName("setShouldReportAtEnd")
      set(value) {
        _builder.setShouldReportAtEnd(value)
      }
    /**
     * Resets the field to its default in the builder.
     */
    fun clearShouldReportAtEnd() {
      _builder.clearShouldReportAtEnd()
    }
  }
}
