/*
 * Lets Kotlin code set the one Boolean value of Dm.PlayerDanmakuBlockrepeat through a builder
 * lambda. Every read and write goes straight to the wrapped builder, so the Dsl keeps no state of
 * its own.
 */
package com.xx.blbl.model.proto

public object PlayerDanmakuBlockrepeatKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Dm.PlayerDanmakuBlockrepeat.Builder
    ) {
        public companion object {
            /**
             * The only factory, since the constructor is private. It is published so that the
             * inline builder functions can be inlined into callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.PlayerDanmakuBlockrepeat.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds a new immutable message from the builder; the builder itself is not exposed
         * outside.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.PlayerDanmakuBlockrepeat = _builder.build()

        /**
         * Reads and writes pass straight to the builder. The JvmName annotations fix the accessor
         * names as getValue and setValue.
         */
        public var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
