/*
 * Exposes the single Boolean value of Dm.PlayerDanmakuBlocktop through a Kotlin builder scope. All
 * state lives in the wrapped builder, and the Dsl only forwards to it.
 */
package com.xx.blbl.model.proto

public object PlayerDanmakuBlocktopKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Dm.PlayerDanmakuBlocktop.Builder
    ) {
        public companion object {
            /**
             * This is the sole entry point because the constructor is private. It is published so
             * that the inline helpers can call it.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.PlayerDanmakuBlocktop.Builder): Dsl = Dsl(builder)
        }

        /**
         * Produces the immutable message from everything the block set on the builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.PlayerDanmakuBlocktop = _builder.build()

        public var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Resets value to false, the default for a protobuf bool.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
