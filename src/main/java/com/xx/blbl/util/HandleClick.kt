/*
 * Routes taps from lists and cards to the right screen. Every entry point first checks that the
 * context is a MainActivity and otherwise does nothing, then builds a fragment and hands it with a
 * string tag to startFragment. Video clicks share one choice between the detail page and going
 * straight to the player, read from the injected TempManager's showVideoDetail flag. History
 * clicks also parse the item's uri, sending seasons to the series page and live links to the
 * player.
 */
package com.xx.blbl.util

import android.content.Context
import android.text.TextUtils
import com.xx.blbl.model.favorite.FavoriteFolderModel
import com.xx.blbl.model.lane.LaneItemModel
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.fragment.VideoPlayerFragment
import com.xx.blbl.ui.fragment.detail.AllSeriesFragment
import com.xx.blbl.ui.fragment.detail.NewChannelDetailFragment
import com.xx.blbl.ui.fragment.detail.SeriesDetailFragment
import com.xx.blbl.ui.fragment.detail.UserSpaceFragment
import com.xx.blbl.ui.fragment.detail.VideoDetailFragment
import com.xx.blbl.ui.fragment.main.SearchFragment
import com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment
import com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment
import com.xx.blbl.ui.fragment.user.FollowingFollowerUserFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.URL

object HandleClick : KoinComponent {
    /**
     * Resolved lazily from Koin on first use. Only its showVideoDetail flag is read here, on every
     * click, so a change to it takes effect on the next tap.
     */
    val tempManager: TempManager by inject()

    /**
     * Passes inList as false, so this overload always opens the player whatever showVideoDetail
     * says.
     */
    fun clickDetail(context: Context?, model: VideoModel) {
        clickDetail(context, model, false)
    }

    /**
     * The detail page opens only when both showVideoDetail and inList are true; for example, flag
     * true with inList false still goes to the player. A null or non-MainActivity context makes
     * the call do nothing.
     */
    fun clickDetail(context: Context?, model: VideoModel, inList: Boolean) {
        if (context is MainActivity) {
            if (tempManager.showVideoDetail && inList) {
                context.startFragment(VideoDetailFragment.newInstance(model), "videoDetail")
            } else {
                context.startFragment(VideoPlayerFragment.newInstance(model), "videoPlayer")
            }
        }
    }

    /**
     * Unlike the single-model overload, this defaults inList to true, so the detail page is used
     * whenever showVideoDetail is set.
     */
    fun clickDetail(context: Context?, model: VideoModel, list: List<VideoModel>) {
        clickDetail(context, model, list, true)
    }

    /**
     * Makes the same choice as the single-model version, but hands the list to whichever fragment
     * opens, together with the tapped model.
     */
    fun clickDetail(context: Context?, model: VideoModel, list: List<VideoModel>, inList: Boolean) {
        if (context is MainActivity) {
            if (tempManager.showVideoDetail && inList) {
                context.startFragment(VideoDetailFragment.newInstance(model, list), "videoDetail")
            } else {
                context.startFragment(VideoPlayerFragment.newInstance(model, list), "videoPlayer")
            }
        }
    }

    /**
     * Always opens the player and ignores the detail setting; the given progress is passed
     * straight through.
     */
    fun clickDetail(context: Context?, model: VideoModel, progress: Long) {
        if (context is MainActivity) {
            context.startFragment(VideoPlayerFragment.newInstance(model, progress), "videoPlayer")
        }
    }
    /**
     * Resolves a watch-history entry in three steps. A uri whose last path segment starts with ss
     * opens the series page and returns. Otherwise the host decides isLive. Then live items, or
     * any item when showVideoDetail is off, go to the player, and the rest go to the detail page.
     */
    fun clickHistory(context: Context?, model: HistoryVideoModel){
        if (context is MainActivity) {
            val redirectUrl = model.uri
            var isLive = false

            // An empty or null uri skips parsing and leaves isLive false.
            if (!TextUtils.isEmpty(redirectUrl)){
                try{
                    val reUrl = URL(redirectUrl)
                    val path = reUrl.path
                    // Example: a path of /play/ss123 splits into "", "play" and "ss123", so
                    // lastPath is ss123. A trailing slash makes lastPath empty and skips the
                    // season branch.
                    val paths = path.split("/")
                    val lastPath = paths.last()
                    // A last path segment like "ss123" points to a season
                    if (lastPath.startsWith("ss")) {
                        // Removes every ss in the segment, so ss123 gives 123. If what remains is
                        // not a number, toLong throws, the catch below handles it, and the click
                        // falls through to the video route.
                        val sid = lastPath.replace("ss","").toLong()
                        context.startFragment(
                            SeriesDetailFragment.newInstance(sid, null, model.title),
                            "seriesDetail"
                        )
                        return
                    }else{
                        // A host starting with live marks the item as live, which later forces the
                        // player even when showVideoDetail is on.
                        isLive = reUrl.host.startsWith("live")
                    }
                }catch (e: Exception){
                    // A malformed uri or a bad season number is only logged, and isLive keeps its
                    // current value, so the click still opens a video screen.
                    e.printStackTrace()
                }
            }
            if (tempManager.showVideoDetail && !isLive) {
                context.startFragment(VideoDetailFragment.newInstance(ModelTransform.history2Video(model)), "videoDetail")
            } else {
                // The history progress is multiplied by 1000 before it reaches the player, so 90
                // becomes 90000.
                context.startFragment(VideoPlayerFragment.newInstance(ModelTransform.history2Video(model), model.progress * 1000), "videoPlayer")
            }
        }
    }
    /**
     * Uses the same uri parsing and routing as the single-entry version, but converts the whole
     * history list and passes it along. No progress argument is given here, though history2Video
     * still copies progress into the model.
     */
    fun clickHistory(context: Context?, model: HistoryVideoModel, list: List<HistoryVideoModel>){
        if (context is MainActivity) {
            var isLive = false
            val redirectUrl = model.uri
            if (!TextUtils.isEmpty(redirectUrl)) {
                try{
                    val reUrl = URL(redirectUrl)
                    val path = reUrl.path
                    val paths = path.split("/")
                    val lastPath = paths.last()
                    // A last path segment like "ss123" points to a season
                    if (lastPath.startsWith("ss")) {
                        val sid = lastPath.replace("ss", "").toLong()
                        context.startFragment(
                            SeriesDetailFragment.newInstance(sid, null, model.title),
                            "seriesDetail"
                        )
                        return
                    } else {
                        isLive = reUrl.host.startsWith("live")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (tempManager.showVideoDetail && !isLive) {
                context.startFragment(
                    VideoDetailFragment.newInstance(
                        ModelTransform.history2Video(model),
                        ModelTransform.history2VideoList(list)
                    ), "videoDetail"
                )
            } else {
                context.startFragment(
                    VideoPlayerFragment.newInstance(
                        ModelTransform.history2Video(model),
                        ModelTransform.history2VideoList(list)
                    ), "videoPlayer"
                )
            }
        }
    }

    fun clickFavoriteFolderDetail(context: Context?, model: FavoriteFolderModel) {
        if (context is MainActivity) {
            context.startFragment(
                FavoriteFolderDetailFragment.newInstance(
                    model.id,
                    model.title
                ), "favoriteDetail"
            )
        }
    }

    /**
     * Search results have no inList flag and follow showVideoDetail; live rooms (a room id) always
     * go to the player, as in clickHistory. The item is converted by search2Video, which may first
     * rewrite live-room results.
     */
    fun clickSearchItem(context: Context?, model: SearchItemModel) {
        if(context is MainActivity) {
            if (tempManager.showVideoDetail && model.roomid == 0L) {
                context.startFragment(
                    VideoDetailFragment.newInstance(
                        ModelTransform.search2Video(model)
                    ), "videoDetail"
                )
            } else {
                context.startFragment(
                    VideoPlayerFragment.newInstance(
                        ModelTransform.search2Video(model)
                    ), "videoPlayer"
                )
            }
        }
    }

    fun clickSeries(context: Context?, model: LaneItemModel) {
        if (context is MainActivity) {
            context.startFragment(
                SeriesDetailFragment.newInstance(
                    model.season_id,
                    null,
                    model.title
                ), "seriesDetail"
            )
        }
    }

    /**
     * Lets callers open a specific episode, whereas the LaneItemModel overload always passes a
     * null episode id.
     */
    fun clickSeries(context: Context?, seasonId: Long?, episodeId: Long?, title: String) {
        if (context is MainActivity) {
            context.startFragment(
                SeriesDetailFragment.newInstance(
                    seasonId,
                    episodeId,
                    title
                ), "seriesDetail"
            )
        }
    }

    fun clickUserSpace(context: Context?, mid: String, name:String) {
        if (context is MainActivity) {
            context.startFragment(
                UserSpaceFragment.newInstance(
                    mid,
                    name
                ), "userSpace"
            )
        }
    }
    fun clickLiveCategoryDetail(
        context: Context?,
        areaId: Long,
        areaParentId: Long,
        title: String
    ) {
        if (context is MainActivity) {
            context.startFragment(
                LiveCategoryDetailFragment.newInstance(
                    areaId,
                    areaParentId,
                    title
                ), "liveCategoryDetail"
            )
        }
    }
    fun clickFollowingFollower(context: Context?, userId: String, type: Int) {
        if (context is MainActivity) {
            context.startFragment(
                FollowingFollowerUserFragment.newInstance(
                    userId,
                    type
                ), "followingFollowerUser"
            )
        }
    }

    fun clickAllSeries(context: Context?, seasonType: Int) {
        if (context is MainActivity) {
            context.startFragment(
                AllSeriesFragment.newInstance(seasonType), "allSeries"
            )
        }
    }

    /**
     * Only the exact tagType new_channel opens the channel page with the tag id. Any other type,
     * including an empty one, falls back to a search for the title.
     */
    fun clickTag(context: Context?, tagId: Long, tagType: String, title: String) {
        if (context is MainActivity) {
            if (tagType == "new_channel") {
                context.startFragment(
                    NewChannelDetailFragment.newInstance(title, tagId), "channelDetail"
                )
            } else {
                context.startFragment(
                    SearchFragment.newInstance(title), "search"
                )
            }
        }
    }
}
