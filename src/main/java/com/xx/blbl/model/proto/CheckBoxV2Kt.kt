/*
 * Kotlin DSL over a Dm.CheckBoxV2 builder: text, type and defaultValue are forwarded to the
 * private builder on each read and write, and each has a clear that restores its default. _create
 * wraps a builder and _build turns it into a message. checkBoxV2 and copy call them in that order.
 */
package com.xx.blbl.model.proto

object CheckBoxV2Kt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.CheckBoxV2.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.CheckBoxV2.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.CheckBoxV2 = _builder.build()

        var text: kotlin.String
            @JvmName("getText")
            get() = _builder.getText()
            @JvmName("setText")
            set(value) {
                _builder.setText(value)
            }
        fun clearText() {
            _builder.clearText()
        }

        /**
         * type here is a raw Int, so this layer passes any value through with no enum check,
         * unlike CheckBox.type.
         */
        var type: kotlin.Int
            @JvmName("getType")
            get() = _builder.getType()
            @JvmName("setType")
            set(value) {
                _builder.setType(value)
            }
        fun clearType() {
            _builder.clearType()
        }

        var defaultValue: kotlin.Boolean
            @JvmName("getDefaultValue")
            get() = _builder.getDefaultValue()
            @JvmName("setDefaultValue")
            set(value) {
                _builder.setDefaultValue(value)
            }
        fun clearDefaultValue() {
            _builder.clearDefaultValue()
        }
    }
}
