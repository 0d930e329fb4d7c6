/*
 * Wraps a Dm.PlayerDanmakuBlockspecial builder in a Kotlin builder scope whose only property, the
 * Boolean value, forwards to the builder. The DSL marker keeps nested scopes from mixing up
 * receivers.
 */
package com.xx.blbl.model.proto

public object PlayerDanmakuBlockspecialKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Dm.PlayerDanmakuBlockspecial.Builder
    ) {
        public companion object {
            /**
             * The constructor is private, so this published internal factory is how the inline
             * helpers obtain a Dsl.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.PlayerDanmakuBlockspecial.Builder): Dsl = Dsl(builder)
        }

        /**
         * Call it once the block has finished, because it freezes the builder's current value into
         * the message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.PlayerDanmakuBlockspecial = _builder.build()

        public var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Clears the field, so value reads false again, the protobuf default.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
