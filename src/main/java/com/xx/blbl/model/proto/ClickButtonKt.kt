/*
 * Provides the Kotlin builder DSL for Dm.ClickButton and the functions that run it. Four repeated
 * string fields are exposed as DslList views over the builder, and each has its own add, +=,
 * indexed set and clear extensions, picked by the Proxy type argument. Scalar, enum and message
 * fields are plain properties forwarding to the same private builder. clickButton and copy wrap a
 * fresh or copied builder, run the caller's lambda, then call _build, so all edits happen inside
 * that lambda.
 */
package com.xx.blbl.model.proto

object ClickButtonKt {
    /**
     * Because ProtoDslMarker is a DslMarker, a name like show inside a nested proto lambda can't
     * silently bind to an outer Dsl. Reaching the outer Dsl takes a labelled this.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.xx.blbl.model.proto.Dm.ClickButton.Builder
    ) {
        /**
         * The constructor is private, so _create is the only way to get a Dsl. It stores the given
         * builder itself, not a copy.
         */
        companion object {
            /**
             * PublishedApi lets the public inline clickButton and copy, whose bodies land in
             * callers, call this internal function.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.xx.blbl.model.proto.Dm.ClickButton.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns build() of the wrapped builder. The Dsl keeps pointing at that builder, and the
         * returned message is immutable.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.xx.blbl.model.proto.Dm.ClickButton = _builder.build()

         /**
          * Each read wraps the builder's current portraitText list in a new DslList typed with
          * PortraitTextProxy, so only the portraitText extensions below apply to it. Reads (size,
          * index, iteration) go through this view, while changes go through those extensions,
          * which write to _builder.
          */
         val portraitText: com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getPortraitTextList()
            )
        /**
         * @param value The portraitText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addPortraitText")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.add(value: kotlin.String) {
            // Appends to the end of portraitText in the builder. The receiver only selects this
            // overload. Each add-style extension has its own JvmName because, after erasure, the
            // four lists' versions would share one JVM signature.
            _builder.addPortraitText(value)
        }
        /**
         * @param value The portraitText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignPortraitText")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.plusAssign(value: kotlin.String) {
            // Handles += with a single String: on an empty list, portraitText += "a" gives ["a"].
            add(value)
        }
        /**
         * @param values The portraitText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllPortraitText")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            // Appends every element in iteration order, after those already present. An empty
            // Iterable changes nothing.
            _builder.addAllPortraitText(values)
        }
        /**
         * @param values The portraitText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllPortraitText")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            // Chosen when the right side is an Iterable<String>: with ["a"] present, portraitText
            // += listOf("b", "c") gives ["a", "b", "c"].
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The portraitText to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setPortraitText")
        operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // Backs portraitText[index] = value. It replaces an existing element, so index must
            // lie in 0 until size, and the list can't grow this way.
            _builder.setPortraitText(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearPortraitText")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextProxy>.clear() {
            // Empties only portraitText. The other lists and fields keep their values.
            _builder.clearPortraitText()
        }


         /**
          * Same pattern as portraitText, bound to landscapeText through LandscapeTextProxy. The
          * lists are separate fields, so changes here leave the portrait lists alone.
          */
         val landscapeText: com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getLandscapeTextList()
            )
        /**
         * @param value The landscapeText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addLandscapeText")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.add(value: kotlin.String) {
            _builder.addLandscapeText(value)
        }
        /**
         * @param value The landscapeText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignLandscapeText")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.plusAssign(value: kotlin.String) {
            // Resolves here rather than to the portrait += because the receiver's proxy type
            // differs.
            add(value)
        }
        /**
         * @param values The landscapeText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllLandscapeText")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllLandscapeText(values)
        }
        /**
         * @param values The landscapeText to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllLandscapeText")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The landscapeText to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setLandscapeText")
        operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // The index counts within landscapeText alone, with the same 0 until size bound.
            _builder.setLandscapeText(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearLandscapeText")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextProxy>.clear() {
            _builder.clearLandscapeText()
        }


         /**
          * portraitTextFocus is a separate field from portraitText, with its own add, set and
          * clear below.
          */
         val portraitTextFocus: com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getPortraitTextFocusList()
            )
        /**
         * @param value The portraitTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addPortraitTextFocus")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.add(value: kotlin.String) {
            _builder.addPortraitTextFocus(value)
        }
        /**
         * @param value The portraitTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignPortraitTextFocus")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.plusAssign(value: kotlin.String) {
            // Single-value += for portraitTextFocus, appending one element at the end.
            add(value)
        }
        /**
         * @param values The portraitTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllPortraitTextFocus")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllPortraitTextFocus(values)
        }
        /**
         * @param values The portraitTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllPortraitTextFocus")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The portraitTextFocus to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setPortraitTextFocus")
        operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.set(index: kotlin.Int, value: kotlin.String) {
            _builder.setPortraitTextFocus(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearPortraitTextFocus")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, PortraitTextFocusProxy>.clear() {
            _builder.clearPortraitTextFocus()
        }


         /**
          * landscapeTextFocus is the fourth list, selected by LandscapeTextFocusProxy.
          */
         val landscapeTextFocus: com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getLandscapeTextFocusList()
            )
        /**
         * @param value The landscapeTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addLandscapeTextFocus")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.add(value: kotlin.String) {
            _builder.addLandscapeTextFocus(value)
        }
        /**
         * @param value The landscapeTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignLandscapeTextFocus")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.plusAssign(value: kotlin.String) {
            add(value)
        }
        /**
         * @param values The landscapeTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllLandscapeTextFocus")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllLandscapeTextFocus(values)
        }
        /**
         * @param values The landscapeTextFocus to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllLandscapeTextFocus")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The landscapeTextFocus to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setLandscapeTextFocus")
        operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // Replaces the element at index in landscapeTextFocus, which must already exist.
            _builder.setLandscapeTextFocus(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearLandscapeTextFocus")
        fun com.google.protobuf.kotlin.DslList<kotlin.String, LandscapeTextFocusProxy>.clear() {
            _builder.clearLandscapeTextFocus()
        }


        /**
         * renderType holds a Dm.RenderType enum value, and clearRenderType resets it to the
         * field's default.
         */
        var renderType: com.xx.blbl.model.proto.Dm.RenderType
            @JvmName("getRenderType")
            get() = _builder.getRenderType()
            @JvmName("setRenderType")
            set(value) {
                _builder.setRenderType(value)
            }
        fun clearRenderType() {
            _builder.clearRenderType()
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

        /**
         * bubble is a message field: assigning replaces the whole Bubble. Reading it while unset
         * returns the default Bubble instance, not null, so use hasBubble to tell unset from
         * empty.
         */
        var bubble: com.xx.blbl.model.proto.Dm.Bubble
            @JvmName("getBubble")
            get() = _builder.getBubble()
            @JvmName("setBubble")
            set(value) {
                _builder.setBubble(value)
            }
        fun clearBubble() {
            // Afterwards hasBubble is false and reads give the default instance again.
            _builder.clearBubble()
        }
        /**
         * @return Whether the bubble field is set.
         */
        fun hasBubble(): kotlin.Boolean {
            // Presence is tracked only for bubble here. It becomes true on any assignment, even of
            // an empty Bubble.
            return _builder.hasBubble()
        }

        // Marker types that tell the repeated string fields apart in DslList.
        class PortraitTextProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * With a private constructor, no instance is ever made; the class serves only as a type
         * argument.
         */
        class LandscapeTextProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        class PortraitTextFocusProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        class LandscapeTextFocusProxy private constructor() : com.google.protobuf.kotlin.DslProxy()}
}
/**
 * Builds from an empty builder: clickButton { show = true; portraitText += "OK" } gives show true
 * and portraitText ["OK"], with the other fields at their defaults.
 */
public inline fun clickButton(block: ClickButtonKt.Dsl.() -> Unit): Dm.ClickButton =
  ClickButtonKt.Dsl._create(Dm.ClickButton.newBuilder()).apply { block() }._build()
/**
 * toBuilder() starts from all fields of the receiver, which stays unchanged. Repeated fields keep
 * their old elements, so += appends after them.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.xx.blbl.model.proto.Dm.ClickButton.copy(block: com.xx.blbl.model.proto.ClickButtonKt.Dsl.() -> kotlin.Unit): com.xx.blbl.model.proto.Dm.ClickButton =
    com.xx.blbl.model.proto.ClickButtonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
