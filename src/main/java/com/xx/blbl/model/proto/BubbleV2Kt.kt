/*
 * Lets callers fill a Dm.BubbleV2 builder through DSL properties for text, url, bubbleType,
 * exposureOnce and exposureType. Reads reflect whatever the block has set so far, because every
 * accessor forwards to the one private builder. bubbleV2 and copy create the Dsl with _create,
 * apply the caller's block and finish with _build, so a Dsl lives only for a single block.
 */
package com.xx.blbl.model.proto

public object BubbleV2Kt {
  /**
   * The DSL marker stops a nested message block from silently writing to this outer Dsl's
   * properties, and the opt-in permits use of the protobuf Kotlin DSL types.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.BubbleV2.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.BubbleV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.BubbleV2 = _builder.build()

    /**
     * <pre>
     * 文本
     * </pre>
     */
    public var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * <pre>
     * 文本
     * </pre>
     */
    public fun clearText() {
      _builder.clearText()
    }

    /**
     * <pre>
     * url
     * </pre>
     */
    public var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    /**
     * <pre>
     * url
     * </pre>
     */
    public fun clearUrl() {
      _builder.clearUrl()
    }

    /**
     * Takes a Dm.BubbleType enum value, and clearBubbleType restores the builder's default rather
     * than keeping the previous value.
     */
    public var bubbleType: com.xx.blbl.model.proto.Dm.BubbleType
      @JvmName("getBubbleType")
      get() = _builder.getBubbleType()
      @JvmName("setBubbleType")
      set(value) {
        _builder.setBubbleType(value)
      }
    public fun clearBubbleType() {
      _builder.clearBubbleType()
    }

    /**
     * <pre>
     * 是否仅展示一次
     * </pre>
     */
    public var exposureOnce: kotlin.Boolean
      @JvmName("getExposureOnce")
      get() = _builder.getExposureOnce()
      @JvmName("setExposureOnce")
      set(value) {
        _builder.setExposureOnce(value)
      }
    /**
     * <pre>
     * 是否仅展示一次
     * </pre>
     */
    public fun clearExposureOnce() {
      _builder.clearExposureOnce()
    }

    /**
     * <pre>
     * 泡泡类型
     * </pre>
     */
    public var exposureType: com.xx.blbl.model.proto.Dm.ExposureType
      /**
       * The getter reads the builder, so inside a block it returns the value assigned earlier in
       * that block, or else the copied message's value.
       */
      @JvmName("getExposureType")
      get() = _builder.getExposureType()
      @JvmName("setExposureType")
      set(value) {
        _builder.setExposureType(value)
      }
    /**
     * <pre>
     * 泡泡类型
     * </pre>
     */
    public fun clearExposureType() {
      _builder.clearExposureType()
    }
  }
}
