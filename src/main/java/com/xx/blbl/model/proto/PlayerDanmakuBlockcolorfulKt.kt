/*
 * Wraps a Dm.PlayerDanmakuBlockcolorful builder so its one Boolean value can be set inside a
 * Kotlin lambda, then frozen into a message. The DSL marker blocks implicit access to outer
 * builder receivers.
 */
package com.xx.blbl.model.proto

public object PlayerDanmakuBlockcolorfulKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Dm.PlayerDanmakuBlockcolorful.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.PlayerDanmakuBlockcolorful.Builder): Dsl = Dsl(builder)
        }

        /**
         * Must run last: it snapshots whatever value the block left into an immutable message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.PlayerDanmakuBlockcolorful = _builder.build()

        public var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Puts value back to the protobuf default, false, so an unset flag and a cleared one read
         * the same.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
