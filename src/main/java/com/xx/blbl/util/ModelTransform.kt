/*
 * Converts API and storage models into the VideoModel that screens and HandleClick pass around,
 * and turns danmaku records into DanmakuItemData for the renderer. Each converter builds a fresh
 * target and copies fields across. The list variants repeat the single-item mapping for each
 * element in input order, so an empty input gives an empty list. The search converters differ in
 * that they also write live-room values back into the input item.
 */
package com.xx.blbl.util

import android.text.Html
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.xx.blbl.model.dm.DmModel
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.model.proto.Dm
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.model.user.OwnerModel
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.channel.ChannelVideoModel

object ModelTransform {
    /**
     * bvid is first set from the entry, then overwritten by the nested history's bvid when history
     * is non-null. aid comes from the history's oid.
     */
    fun history2Video(originModel: HistoryVideoModel): VideoModel {
        return VideoModel().apply {
            bvid = originModel.bvid
            originModel.history?.let {
                epid = it.epid
                cid = it.cid
                aid = it.oid
                bvid = it.bvid
            }
            pic = originModel.cover
            redirect_url = originModel.uri
            title = originModel.title
            owner = OwnerModel().apply {
                mid = originModel.author_mid
                face = originModel.author_face
                name = originModel.author_name
            }
            // Stored multiplied by 1000, so 45 becomes 45000, the same scaling clickHistory
            // applies when it passes progress to the player.
            progress = originModel.progress*1000
        }
    }

    /**
     * Repeats history2Video's mapping field for field, so a change to one must be mirrored in the
     * other.
     */
    fun history2VideoList(originModels: List<HistoryVideoModel>): List<VideoModel> {
        return arrayListOf<VideoModel>().apply {
            originModels.forEach { originModel ->
                val model = VideoModel().apply {
                    bvid = originModel.bvid
                    originModel.history?.let {
                        epid = it.epid
                        cid = it.cid
                        aid = it.oid
                        bvid = it.bvid
                    }
                    pic = originModel.cover
                    redirect_url = originModel.uri
                    title = originModel.title
                    owner = OwnerModel().apply {
                        mid = originModel.author_mid
                        face = originModel.author_face
                        name = originModel.author_name
                    }
                    progress = originModel.progress*1000
                }
                add(model)
            }
        }

    }
    /**
     * The episode's long_title becomes the title, and its share_url becomes the redirect target.
     */
    fun episode2Video(originModel: EpisodeModel): VideoModel {
        return VideoModel().apply {
            title = originModel.long_title
            pic = originModel.cover
            aid = originModel.aid
            bvid = originModel.bvid
            cid = originModel.cid
            epid = originModel.id
            pubdate = originModel.pub_time
            redirect_url = originModel.share_url
        }
    }

    fun search2Video(originModel: SearchItemModel): VideoModel {
        // Live rooms come back as search items with a room id
        if(originModel.roomid != 0L) {
            originModel.arcurl = "https://live.bilibili.com/${originModel.roomid}"
            originModel.aid = originModel.roomid
            originModel.author = originModel.uname
        }
        return VideoModel().apply {
            bvid = originModel.bvid
            aid = originModel.aid
            pic = "https:${originModel.pic}"
            redirect_url = originModel.arcurl
            // Strips markup from the title, so <em>cat</em> clips becomes cat clips.
            title = Html.fromHtml(originModel.title).toString()
            owner = OwnerModel().apply {
                mid = originModel.mid
                face = originModel.upic
                name = originModel.author
            }
        }
    }

    /**
     * Per-item copy of search2Video, including its write-back into live-room inputs.
     */
    fun search2Videos(originModels: List<SearchItemModel>): List<VideoModel> {
        return arrayListOf<VideoModel>().apply {
            originModels.forEach { originModel ->
                if(originModel.roomid != 0L) {
                    originModel.arcurl = "https://live.bilibili.com/${originModel.roomid}"
                    originModel.aid = originModel.roomid
                    originModel.author = originModel.uname
                }
                val model = VideoModel().apply {
                    bvid = originModel.bvid
                    aid = originModel.aid
                    pic = "https:${originModel.pic}"
                    redirect_url = originModel.arcurl
                    title = Html.fromHtml(originModel.title).toString()
                    owner = OwnerModel().apply {
                        mid = originModel.mid
                        face = originModel.upic
                        name = originModel.author
                    }
                }
                add(model)
            }
        }
    }

    fun channelModel2VideoModel(channelModel: ChannelVideoModel): VideoModel {
        return VideoModel().apply {
            bvid = channelModel.bvid
            // aid is derived from the bvid through AbIdTransform.bv2av. No redirect_url or face is
            // set.
            aid = AbIdTransform.bv2av(channelModel.bvid)
            pic = channelModel.cover
            title = channelModel.name
            owner = OwnerModel().apply {
                mid = channelModel.author_id
                name = channelModel.author_name
            }
        }
    }
    fun liveRoom2Video(originModel: LiveRoomItem): VideoModel {
        return VideoModel().apply {
            // aid holds the room id, and the redirect points at the room's live address, the same
            // shape search2Video builds for live results.
            aid = originModel.roomid
            owner = OwnerModel().apply {
                name = originModel.uname
            }
            title = originModel.title
            redirect_url = "https://live.bilibili.com/${originModel.roomid}"
        }
    }

    fun dmProtobuf2DmItems(originList: List<Dm.DanmakuElem>, weight: Int, allowVip: Boolean): List<DanmakuItemData> {
        return arrayListOf<DanmakuItemData>().apply {
            // Filters and converts in one pass and keeps the input order.
            originList.forEach {
                // Only a weight between 1 and 10 filters out lower-weighted danmaku
                if (weight in 1..10) {
                    // Example: a weight of 5 drops an element of weight 3 and keeps one of weight
                    // 5. A weight of 0 or 11 skips the check and keeps everything.
                    if (it.weight < weight) {
                        return@forEach
                    }

                }
                // Arguments go in positionally: id, progress, content, mode, size and color, then
                // two fixed values, then a last flag that is 1 only when the element has VIP
                // gradient colouring and allowVip is true.
                val model = DanmakuItemData(
                    it.id,
                    it.progress,
                    it.content,
                    when (it.mode) {
                        // Modes 4 and 5 pass through unchanged, and every other mode, for example
                        // 6, becomes 1.
                        4 -> 4
                        5 -> 5
                        else -> 1
                    },
                    it.fontsize,
                    it.color,
                    0,
                    1,
                    if (it.colorful == Dm.DmColorfulType.VipGradualColor && allowVip) 1 else 0
                )
                add(model)
            }
        }
    }

    /**
     * Builds one item from a DmModel with a fixed text size of 25 and the same mode mapping of 4,
     * 5, and 1 for everything else. The id is the current clock time in milliseconds, so two items
     * made in the same millisecond share an id.
     */
    fun dmModel2DmItem(dmModel: DmModel): DanmakuItemData{
        return DanmakuItemData(
            danmuId = System.currentTimeMillis(),
            position = dmModel.progress,
            text = dmModel.content,
            mode = when (dmModel.mode) {
                4 -> 4
                5 -> 5
                else -> 1
            },
            textSize = 25,
            textColor = dmModel.color
        )
    }
}
