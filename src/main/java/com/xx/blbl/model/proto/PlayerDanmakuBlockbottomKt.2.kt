/*
 * Exposes the single Boolean value of Dm.PlayerDanmakuBlockbottom as a Kotlin builder scope over a
 * mutable builder. The DSL marker stops nested blocks from reaching an outer receiver's value by
 * accident.
 */
package com.xx.blbl.model.proto

public object PlayerDanmakuBlockbottomKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Dm.PlayerDanmakuBlockbottom.Builder
    ) {
        public companion object {
            /**
             * The constructor is private, so this is the only way to get a Dsl. It is published so
             * that public inline builder functions can call it from other modules.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.PlayerDanmakuBlockbottom.Builder): Dsl = Dsl(builder)
        }

        /**
         * Turns the builder's current state into an immutable message, so call it only after the
         * block has run.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.PlayerDanmakuBlockbottom = _builder.build()

        public var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Resets value to the protobuf default, which is false.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
