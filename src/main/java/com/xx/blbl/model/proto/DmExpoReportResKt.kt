/*
 * Has the same shape of builder wrapper for DmExpoReportRes but exposes no field accessors, so a
 * Dsl can only be created around a builder and built back into a message.
 */
package com.xx.blbl.model.proto

public object DmExpoReportResKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.DmExpoReportRes.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.DmExpoReportRes.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.DmExpoReportRes = _builder.build()
  }
}
