/*
 * Wraps a Dm.Avatar builder in a Kotlin DSL so callers can set or reset id, url and avatarType as
 * plain properties. The avatar and copy functions create a Dsl through _create, run the caller's
 * block against it, then call _build. Every read and write goes straight to the single private
 * builder, so the last assignment in a block decides the built value.
 */
package com.xx.blbl.model.proto

public object AvatarKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.xx.blbl.model.proto.Dm.Avatar.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so the public inline avatar and copy functions can call it from
       * other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.xx.blbl.model.proto.Dm.Avatar.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.xx.blbl.model.proto.Dm.Avatar = _builder.build()

    /**
     * <pre>
     * 头像id
     * </pre>
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <pre>
     * 头像id
     * </pre>
     */
    public fun clearId() {
      _builder.clearId()
    }

    public var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    public fun clearUrl() {
      _builder.clearUrl()
    }

    /**
     * <pre>
     * 类型
     * </pre>
     */
    public var avatarType: com.xx.blbl.model.proto.Dm.AvatarType
      @JvmName("getAvatarType")
      get() = _builder.getAvatarType()
      @JvmName("setAvatarType")
      set(value) {
        _builder.setAvatarType(value)
      }
    /**
     * <pre>
     * 类型
     * </pre>
     */
    public fun clearAvatarType() {
      _builder.clearAvatarType()
    }
  }
}
