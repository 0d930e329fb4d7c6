/*
 * Wraps a Dm.PlayerDanmakuDomain builder in a Kotlin builder scope whose one property is a Float
 * value. Reads and writes go straight to the builder, and building freezes the result.
 */
package com.xx.blbl.model.proto

public object PlayerDanmakuDomainKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Dm.PlayerDanmakuDomain.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.PlayerDanmakuDomain.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds an immutable message from the builder's current Float value.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.PlayerDanmakuDomain = _builder.build()

        public var value: kotlin.Float
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * Resets value to the protobuf float default, 0.0f.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
