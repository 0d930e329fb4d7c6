/*
 * Gives Kotlin code a receiver-style way to fill in a Dm.BuzzwordShowConfig builder and then turn
 * it into a message. Dsl keeps the builder private, and every property read or write goes straight
 * to it, with nothing cached. A Dsl comes only from _create and becomes a message through _build.
 * The inline functions in BuzzwordShowConfigKtKt call these two around the caller's lambda.
 */
package com.xx.blbl.model.proto

object BuzzwordShowConfigKt {
    /**
     * ProtoDslMarker is a DslMarker, so inside a nested proto DSL lambda the outer Dsl's members
     * can only be reached through an explicit labelled this.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.BuzzwordShowConfig.Builder
    ) {
        companion object {
            /**
             * It is internal but PublishedApi, so public inline builders whose bodies are inlined
             * into other modules can still call it. It wraps the given builder without copying it.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.BuzzwordShowConfig.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.BuzzwordShowConfig = _builder.build()

        var name: kotlin.String
            @JvmName("getName")
            get() = _builder.getName()
            @JvmName("setName")
            set(value) {
                _builder.setName(value)
            }
        /**
         * After a clear, reads return the field's default, as on a fresh builder. The same holds
         * for every clear function in this class.
         */
        fun clearName() {
            _builder.clearName()
        }

        var schema: kotlin.String
            @JvmName("getSchema")
            get() = _builder.getSchema()
            @JvmName("setSchema")
            set(value) {
                _builder.setSchema(value)
            }
        fun clearSchema() {
            _builder.clearSchema()
        }

        var source: kotlin.Int
            @JvmName("getSource")
            get() = _builder.getSource()
            @JvmName("setSource")
            set(value) {
                _builder.setSource(value)
            }
        fun clearSource() {
            _builder.clearSource()
        }

        var id: kotlin.Long
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        fun clearId() {
            _builder.clearId()
        }

        var buzzwordId: kotlin.Long
            @JvmName("getBuzzwordId")
            get() = _builder.getBuzzwordId()
            @JvmName("setBuzzwordId")
            set(value) {
                _builder.setBuzzwordId(value)
            }
        fun clearBuzzwordId() {
            _builder.clearBuzzwordId()
        }

        var schemaType: kotlin.Int
            @JvmName("getSchemaType")
            get() = _builder.getSchemaType()
            @JvmName("setSchemaType")
            set(value) {
                _builder.setSchemaType(value)
            }
        fun clearSchemaType() {
            _builder.clearSchemaType()
        }
    }
}
