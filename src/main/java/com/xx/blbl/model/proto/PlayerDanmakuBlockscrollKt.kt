/*
 * Gives Dm.PlayerDanmakuBlockscroll a Kotlin builder scope for its single Boolean value. The flow
 * is create, then run the block, then build, as driven by the top-level helpers.
 */
package com.xx.blbl.model.proto

public object PlayerDanmakuBlockscrollKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Dm.PlayerDanmakuBlockscroll.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Dm.PlayerDanmakuBlockscroll.Builder): Dsl = Dsl(builder)
        }

        /**
         * Takes a snapshot of the builder as an immutable message. Later builder changes do not
         * affect a message already built.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Dm.PlayerDanmakuBlockscroll = _builder.build()

        public var value: kotlin.Boolean
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }

        /**
         * After this, value reads false, the protobuf default for a bool.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
