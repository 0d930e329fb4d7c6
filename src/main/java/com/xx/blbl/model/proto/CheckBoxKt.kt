/*
 * Wraps a Dm.CheckBox builder in a Kotlin DSL, so a check box message can be filled in property by
 * property inside a lambda. Each property forwards its reads and writes to the private builder,
 * and each clear function resets one field to its default. Instances come only from _create, and
 * _build turns the builder into a message. checkBox and copy in CheckBoxKtKt call both, in that
 * order.
 */
package com.xx.blbl.model.proto

object CheckBoxKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.CheckBox.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.CheckBox.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.CheckBox = _builder.build()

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
         * type takes a Dm.CheckboxType enum value, unlike CheckBoxV2, where the same name holds a
         * plain Int.
         */
        var type: com.xx.blbl.model.proto.Dm.CheckboxType
            @JvmName("getType")
            get() = _builder.getType()
            @JvmName("setType")
            set(value) {
                _builder.setType(value)
            }
        fun clearType() {
            _builder.clearType()
        }

        /**
         * defaultValue and show are separate Booleans, so clearing one leaves the other as it was.
         */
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

        var show: kotlin.Boolean
            @JvmName("getShow")
            get() = _builder.getShow()
            @JvmName("setShow")
            set(value) {
                _builder.setShow(value)
            }
        fun clearShow() {
            _builder.clearShow()
        }
    }
}
