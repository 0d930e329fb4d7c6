/*
 * Wraps a Dm.SubtitleItem.Builder in a Kotlin scope whose properties forward every read and write
 * to that single builder. Assignments inside a subtitleItem or copy block accumulate there until
 * _build produces the message. Each field has a clear function that resets it to its default. The
 * nested author message also has hasAuthor, because its getter alone cannot show whether it was
 * ever set.
 */
package com.xx.blbl.model.proto

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SubtitleItemKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Dm.SubtitleItem.Builder
  ) {
    /**
     * Instances come only from _create because the constructor is private. PublishedApi makes it
     * callable from the inline subtitleItem and copy bodies, and JvmSynthetic keeps it out of
     * Java's view.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Dm.SubtitleItem.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the shared builder, so only writes made before this call appear in the returned
     * message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Dm.SubtitleItem = _builder.build()

    /**
     * When id was never set or was cleared, the getter returns the field's default value, so a
     * read cannot tell "unset" from "explicitly set to the default".
     */
    public var id: kotlin.Long
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    public var idStr: kotlin.String
      @JvmName("getIdStr")
      get() = _builder.getIdStr()
      @JvmName("setIdStr")
      set(value) {
        _builder.setIdStr(value)
      }
    public fun clearIdStr() {
      _builder.clearIdStr()
    }

    public var lan: kotlin.String
      @JvmName("getLan")
      get() = _builder.getLan()
      @JvmName("setLan")
      set(value) {
        _builder.setLan(value)
      }
    public fun clearLan() {
      _builder.clearLan()
    }

    public var lanDoc: kotlin.String
      @JvmName("getLanDoc")
      get() = _builder.getLanDoc()
      @JvmName("setLanDoc")
      set(value) {
        _builder.setLanDoc(value)
      }
    public fun clearLanDoc() {
      _builder.clearLanDoc()
    }

    public var subtitleUrl: kotlin.String
      @JvmName("getSubtitleUrl")
      get() = _builder.getSubtitleUrl()
      @JvmName("setSubtitleUrl")
      set(value) {
        _builder.setSubtitleUrl(value)
      }
    public fun clearSubtitleUrl() {
      _builder.clearSubtitleUrl()
    }

    /**
     * Reading author when unset yields a default Dm.UserInfo rather than null, so check hasAuthor
     * when absence matters. Assigning replaces the whole nested message rather than merging into
     * it.
     */
    public var author: com.xx.blbl.model.proto.Dm.UserInfo
      @JvmName("getAuthor")
      get() = _builder.getAuthor()
      @JvmName("setAuthor")
      set(value) {
        _builder.setAuthor(value)
      }
    public fun clearAuthor() {
      _builder.clearAuthor()
    }
    /**
     * @return Whether the author field is set.
     */
    public fun hasAuthor(): kotlin.Boolean {
      // Returns false again after clearAuthor, and true after any assignment, even of an empty
      // Dm.UserInfo.
      return _builder.hasAuthor()
    }

    public var type: com.xx.blbl.model.proto.Dm.SubtitleType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }

    public var lanDocBrief: kotlin.String
      @JvmName("getLanDocBrief")
      get() = _builder.getLanDocBrief()
      @JvmName("setLanDocBrief")
      set(value) {
        _builder.setLanDocBrief(value)
      }
    public fun clearLanDocBrief() {
      _builder.clearLanDocBrief()
    }

    public var aiType: com.xx.blbl.model.proto.Dm.SubtitleAiType
      @JvmName("getAiType")
      get() = _builder.getAiType()
      @JvmName("setAiType")
      set(value) {
        _builder.setAiType(value)
      }
    public fun clearAiType() {
      _builder.clearAiType()
    }

    /**
     * As with type and aiType, clearing resets this to the enum's default value, and the getter
     * never returns null.
     */
    public var aiStatus: com.xx.blbl.model.proto.Dm.SubtitleAiStatus
      @JvmName("getAiStatus")
      get() = _builder.getAiStatus()
      @JvmName("setAiStatus")
      set(value) {
        _builder.setAiStatus(value)
      }
    public fun clearAiStatus() {
      _builder.clearAiStatus()
    }
  }
}
