/*
 * Drives one ExoPlayer through a chain of requests that load starts. load resets the per-video
 * state and asks for a series' episodes, a video's parts, or a live URL. startCid then loads
 * everything tied to the chosen cid, and the stream answer reaches playMedia, which builds the
 * media sources. Each callback captures the model it was started for and drops its result if
 * videoModel has changed since, so answers for an earlier video are discarded. A 500 ms coroutine
 * loop moves danmaku, subtitles and interactive timing along and sends periodic reports. The
 * settings panel's callbacks either reselect streams from the last answer or request new ones.
 */
package com.xx.blbl.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.util.DebugTextViewHelper
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.xx.blbl.AppController
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.dm.DmScreenArea
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.interaction.InteractionEdgeQuestionChoiceModel
import com.xx.blbl.model.interaction.InteractionModel
import com.xx.blbl.model.live.LivePlayUrlDataModel
import com.xx.blbl.model.live.LiveQuality
import com.xx.blbl.model.player.DashMediaModel
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.player.VideoCodecEnum
import com.xx.blbl.model.player.WatchingTotalNumberModel
import com.xx.blbl.model.proto.Dm
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.model.subtitle.SubtitleModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.FnvalGenerator
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.chat.WebSocketEcho
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ChatRoomWrapper
import com.xx.blbl.network.response.PlayerInfoDataWrapper
import com.xx.blbl.network.response.SubtitleResponse
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.dialog.MoreActionDialog
import com.xx.blbl.ui.dialog.UploaderDetailDialog
import com.xx.blbl.ui.dialog.VideoInfoDialog
import com.xx.blbl.ui.view.exoplayer.MyPlayerSettingView
import com.xx.blbl.ui.view.exoplayer.OnPlayerSettingChange
import com.xx.blbl.ui.view.exoplayer.OnPlayerSettingInnerChange
import com.xx.blbl.ui.view.interaction.InteractionVideoHandleView
import com.xx.blbl.ui.view.interaction.InteractionViewCallback
import com.xx.blbl.ui.viewHolder.EpisodeListViewHolder
import com.xx.blbl.util.AbIdTransform
import com.xx.blbl.util.ModelTransform
import com.xx.blbl.util.PreferenceUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import java.net.URL

/**
 * Plays a video, a series episode or a live room: the streams the server answers go into an
 * ExoPlayer, with danmaku, subtitles, interactive choices, progress reports and what follows
 * the end.
 */
class VideoPlayerFragment : BaseFragment(), OnPlayerSettingChange, OnPlayerSettingInnerChange,
    InteractionViewCallback {
    private val networkManager: NetworkManager by inject()
    private val tempManager: TempManager by inject()

    var videoModel = VideoModel()
    var player: ExoPlayer? = null
    /**
     * Start offset in ms for the stream of the current load. retry reloads from it.
     */
    private var startPosition = 0L
    private var playlist: List<VideoModel> = emptyList()
    /**
     * Index in playlist of the entry that is playing. −1 stands for the opening model, which isn't
     * counted as an entry, so the first playlistNext goes to playlist[0].
     */
    private var playlistIndex = -1
    private var isLive = false
    /**
     * Last stream answer for the current cid. playMedia reselects from it when quality, codec or
     * audio change, without a new request.
     */
    private var playInfo: PlayInfoModel? = null
    private var pages: List<VideoPvModel> = emptyList()
    private var episodes: List<EpisodeModel> = emptyList()
    private var subtitleLines: List<SubtitleModel> = emptyList()
    /**
     * Non-empty only for interactive videos. Once set, the end of playback is handed to the
     * choices.
     */
    private var graphVersion = ""
    private var chat: WebSocketEcho? = null
    private var dialog: Dialog? = null
    private var debugHelper: DebugTextViewHelper? = null
    private var tickJob: Job? = null
    /**
     * Counts ticks while playing. Every 30th tick (15 s at 500 ms) sends a report.
     */
    private var ticks = 0
    /**
     * Seconds since the epoch at the last load. It is sent with each heartbeat.
     */
    private var startTs = 0L

    /**
     * Start from the stored preferences. Changes made in the settings panel apply to this fragment
     * only and are not written back.
     */
    private var qualityCode = PreferenceUtil.getInt(AppController.instance, "defaultResolution", 80)
    private var audioCode = PreferenceUtil.getInt(AppController.instance, "defaultAudioTrack", 30280)
    /**
     * A stored code that no codec matches falls back to HEVC.
     */
    private var codec = VideoCodecEnum.values().find {
        it.code == PreferenceUtil.getInt(AppController.instance, "videoCodec", 1)
    } ?: VideoCodecEnum.HEVC

    private lateinit var playerView: PlayerView
    private lateinit var danmakuView: DanmakuView
    private lateinit var settingView: MyPlayerSettingView
    private lateinit var interactionView: InteractionVideoHandleView
    private lateinit var textSubtitle: AppCompatTextView
    private lateinit var topBar: View
    private lateinit var textTitle: AppCompatTextView
    private lateinit var textOwner: AppCompatTextView
    private lateinit var textWatching: AppCompatTextView
    private lateinit var buttonEpisode: View
    private lateinit var buttonAction: View
    private lateinit var recyclerEpisode: RecyclerView
    private lateinit var progressBottom: ProgressBar
    private lateinit var viewKey: View

    private val showBottomProgress =
        PreferenceUtil.getBoolean(AppController.instance, "showBottomProgressBar", false)

    // Rows of the episode panel: the series episodes, or else the parts of the video.
    private val episodeAdapter = object : RecyclerView.Adapter<EpisodeListViewHolder>() {
        // Episodes take precedence whenever both lists are filled. onBindViewHolder reads the same
        // list, so count and rows agree.
        override fun getItemCount() = if (episodes.isNotEmpty()) episodes.size else pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EpisodeListViewHolder.newInstance(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_player_episode, parent, false),
            OnItemClickListener { _, pos -> selectEpisode(pos) }
        )

        override fun onBindViewHolder(holder: EpisodeListViewHolder, position: Int) {
            if (episodes.isNotEmpty()) {
                // The current row is the episode whose id equals epid, or, for parts, the part
                // whose cid equals cid.
                holder.bind(episodes[position], episodes[position].id == videoModel.epid)
            } else {
                holder.bind(pages[position], pages[position].cid == videoModel.cid)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance. Without them, the empty VideoModel and start position 0
        // stay.
        arguments?.let { args ->
            (args.getSerializable("model") as? VideoModel)?.let { videoModel = it }
            (args.getSerializable("list") as? List<*>)?.let { list ->
                playlist = list.filterIsInstance<VideoModel>()
            }
            // An explicit start position wins over the progress the model carries (both in ms).
            startPosition = if (args.containsKey("progress")) args.getLong("progress") else videoModel.progress
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Playback pauses when the fragment stops, and the player keeps its position.
        player?.pause()
    }

    /**
     * Receives every String posted on the default bus while the fragment is started. Only
     * keyMenuPress is acted on, and only while this fragment is visible and its view exists,
     * because the lateinit views are set in viewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // MENU opens or closes the settings panel.
        if (event == "keyMenuPress" && !isHidden && view != null) {
            if (settingView.isShowing()) settingView.onBack() else settingView.showHide(true)
        }
    }

    override fun viewCreated(view: View) {
        playerView = view.findViewById(R.id.player_view)
        danmakuView = view.findViewById(R.id.danmaku_view)
        settingView = view.findViewById(R.id.setting_view)
        interactionView = view.findViewById(R.id.interaction_view)
        textSubtitle = view.findViewById(R.id.text_subtitle)
        topBar = view.findViewById(R.id.player_top_bar)
        textTitle = view.findViewById(R.id.text_title)
        textOwner = view.findViewById(R.id.text_owner)
        textWatching = view.findViewById(R.id.text_watching)
        buttonEpisode = view.findViewById(R.id.button_episode)
        buttonAction = view.findViewById(R.id.button_action)
        recyclerEpisode = view.findViewById(R.id.recycler_episode)
        progressBottom = view.findViewById(R.id.progress_bottom)
        viewKey = view.findViewById(R.id.view_key)
        val buttonDm = view.findViewById<AppCompatImageView>(R.id.button_dm)

        // One player per view. onDestroyView releases it and sets player to null, which is why
        // other methods check it for null.
        val exo = ExoPlayer.Builder(view.context).build()
        player = exo
        val speed = PreferenceUtil.getFloat(AppController.instance, "defaultPlaySpeed", 1f)
        exo.setPlaybackSpeed(speed)
        exo.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Danmaku follow the play state. start takes the current position, so they resume
                // in step with the video.
                if (isPlaying) danmakuView.start(exo.currentPosition) else danmakuView.pause()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Reaching the end hands over to onPlayEnd, which reports and decides what plays
                // next.
                if (playbackState == Player.STATE_ENDED) onPlayEnd()
            }
        })
        // Next and previous go to the neighbouring part or episode, next also to the list.
        playerView.player = object : ForwardingPlayer(exo) {
            override fun getAvailableCommands(): Player.Commands = super.getAvailableCommands().buildUpon()
                .add(Player.COMMAND_SEEK_TO_NEXT).add(Player.COMMAND_SEEK_TO_PREVIOUS).build()

            override fun isCommandAvailable(command: Int): Boolean = command == Player.COMMAND_SEEK_TO_NEXT ||
                    command == Player.COMMAND_SEEK_TO_PREVIOUS || super.isCommandAvailable(command)

            override fun seekToNext() {
                // The report goes out before switching, so the history keeps the position of what
                // was playing.
                report(0)
                // Past the last part or episode, or when there are none, next moves on in the
                // playlist. At the end of both, nothing happens.
                if (!partNext(1)) playlistNext()
            }

            override fun seekToPrevious() {
                report(0)
                // Before the first part, previous restarts the current one from 0.
                if (!partNext(-1)) exo.seekTo(0)
            }
        }
        val showFfRe = PreferenceUtil.getBoolean(AppController.instance, "showFfRe", false)
        playerView.setShowFastForwardButton(showFfRe)
        playerView.setShowRewindButton(showFfRe)
        val showNextPrevious = PreferenceUtil.getBoolean(AppController.instance, "showNextPrevious", false)
        playerView.setShowNextButton(showNextPrevious)
        playerView.setShowPreviousButton(showNextPrevious)
        playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            topBar.visibility = visibility
            // The thin bottom bar shows only while the controller is hidden.
            if (showBottomProgress) progressBottom.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // When the controller hides and neither the settings panel nor the episode list is
            // open, focus goes back to viewKey so that onKey receives the keys.
            if (visibility != View.VISIBLE && !settingView.isShowing() && recyclerEpisode.visibility != View.VISIBLE) {
                viewKey.requestFocus()
            }
        })
        if (showBottomProgress) progressBottom.visibility = View.VISIBLE
        if (PreferenceUtil.getBoolean(AppController.instance, "showDebug", false)) {
            val textDebug = view.findViewById<AppCompatTextView>(R.id.text_debug)
            textDebug.visibility = View.VISIBLE
            debugHelper = DebugTextViewHelper(exo, textDebug).apply { start() }
        }

        // The settings view holds the stored danmaku values. They are copied into the danmaku view
        // once here, and later changes arrive through the OnPlayerSettingChange callbacks below.
        settingView.onPlayerSettingChange = this
        settingView.onPlayerSettingInnerChange = this
        settingView.currentSpeed = speed
        danmakuView.show = settingView.dmEnable
        danmakuView.textAlpha = settingView.dmAlpha
        danmakuView.textSize = settingView.dmTextScaleParam
        danmakuView.screenPart = areaPart(settingView.screenPartParam)
        danmakuView.speed = settingView.dmSpeedParam
        danmakuView.allowTop = settingView.dmAllowTop
        danmakuView.allowBottom = settingView.dmAllowBottom
        interactionView.callback = this
        // The stored size is applied in pixels, not sp.
        textSubtitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            PreferenceUtil.getInt(AppController.instance, "subtitleTextSize", 45).toFloat()
        )
        recyclerEpisode.layoutManager = LinearLayoutManager(view.context)
        recyclerEpisode.adapter = episodeAdapter

        textTitle.setOnClickListener {
            showDialog(VideoInfoDialog(it.context).apply { setInfo(videoModel) })
        }
        textOwner.setOnClickListener {
            val owner = videoModel.owner
            // Live rooms get no uploader dialog.
            if (owner != null && !isLive) {
                showDialog(UploaderDetailDialog(it.context).apply {
                    setOwnerInfo(owner)
                    selectCurrent(videoModel)
                    setOnClickListener(object : UploaderDetailDialog.OnVideoSelected {
                        override fun onVideoSelected(videoModel: VideoModel) {
                            // The selected video replaces the current one from its start, after
                            // the current position is reported.
                            report(0)
                            load(videoModel, 0)
                        }
                    })
                })
            }
        }
        buttonAction.setOnClickListener {
            showDialog(MoreActionDialog(it.context).apply { setModel(videoModel) })
        }
        buttonEpisode.setOnClickListener { showEpisodes(true) }
        view.findViewById<View>(R.id.button_setting).setOnClickListener { settingView.showHide(true) }
        buttonDm.visibility = if (PreferenceUtil.getBoolean(AppController.instance, "showDmSwitch", false)) View.VISIBLE else View.GONE
        buttonDm.setOnClickListener { settingView.dmEnableClick() }
        viewKey.setOnKeyListener { _, keyCode, event -> onKey(keyCode, event) }
        // Posted, so focus is taken after layout.
        viewKey.post { viewKey.requestFocus() }

        // load needs the views found above, so it runs last. The loop then runs on mainScope until
        // onDestroyView cancels tickJob.
        load(videoModel, startPosition)
        tickJob = mainScope.launch {
            while (true) {
                tick()
                delay(500)
            }
        }
    }

    // Keys while the controls are hidden: simple keys play/pause and seek at once, else the controls show.
    private fun onKey(keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down is handled. Other actions return false and pass on.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val exo = player ?: return false
        when (keyCode) {
            // Without simpleKey, centre and enter fall through to showing the controls.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (tempManager.simpleKey) {
                if (exo.isPlaying) exo.pause() else exo.play()
                return true
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> if (tempManager.simpleKey) {
                // Seeks back 10 s, clamped at 0. For example, 4 000 ms goes to 0.
                exo.seekTo((exo.currentPosition - 10_000).coerceAtLeast(0))
                return true
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> if (tempManager.simpleKey) {
                exo.seekTo(exo.currentPosition + 10_000)
                return true
            }

            // Up and down always show the controls.
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {}
            else -> return false
        }
        // Reached by every handled key that wasn't consumed above. Focus goes to play/pause, so
        // the next keys drive the controller.
        playerView.showController()
        playerView.findViewById<View>(R.id.exo_play_pause)?.requestFocus()
        return true
    }

    /**
     * Only one dialog is kept at a time, and the previous one is dismissed.
     */
    private fun showDialog(newDialog: Dialog) {
        dialog?.dismiss()
        dialog = newDialog
        newDialog.show()
    }

    private fun showEpisodes(show: Boolean) {
        // With no rows there is nothing to show, and focus stays where it is.
        if (show && episodeAdapter.itemCount == 0) return
        recyclerEpisode.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val playing = if (episodes.isNotEmpty()) episodes.indexOfFirst { it.id == videoModel.epid }
            else pages.indexOfFirst { it.cid == videoModel.cid }
            // playing is −1 when nothing matches, and the list then starts at row 0.
            recyclerEpisode.scrollToPosition(playing.coerceAtLeast(0))
            // Posted so the row has been laid out. If it still has no view, the list itself takes
            // focus.
            recyclerEpisode.post {
                recyclerEpisode.layoutManager?.findViewByPosition(playing.coerceAtLeast(0))?.requestFocus()
                    ?: recyclerEpisode.requestFocus()
            }
        } else {
            // Closing the list hands focus back to viewKey.
            viewKey.requestFocus()
        }
    }

    private fun selectEpisode(pos: Int) {
        showEpisodes(false)
        report(0)
        // A series episode is a different VideoModel and goes through load. A part only changes
        // the cid and restarts through startCid, which keeps the part list.
        if (episodes.isNotEmpty()) {
            episodes.getOrNull(pos)?.let { load(episodeModel(it), 0) }
        } else {
            pages.getOrNull(pos)?.let {
                videoModel.cid = it.cid
                startCid(0)
            }
        }
    }

    /**
     * The new model keeps the current season id, so load asks for the same series.
     */
    private fun episodeModel(episode: EpisodeModel): VideoModel =
        ModelTransform.episode2Video(episode).apply {
            epid = episode.id
            sid = videoModel.sid
        }

    /**
     * BACK closes the settings panel, the episode list or a dialog first (true), else the
     * player is left (false).
     */
    fun onBackPress(): Boolean {
        // Before viewCreated the lateinit views aren't set, so nothing is consumed.
        if (view == null) return false
        if (settingView.isShowing()) {
            settingView.onBack()
            return true
        }
        if (recyclerEpisode.visibility == View.VISIBLE) {
            showEpisodes(false)
            return true
        }
        // The reference is cleared even when the dialog was already closed, and BACK then falls
        // through to leaving.
        dialog?.let {
            dialog = null
            if (it.isShowing) {
                it.dismiss()
                return true
            }
        }
        return false
    }

    override fun retry() {
        hideError()
        // Reloads from startPosition, the position the current load began with, not from where
        // playback had got to.
        load(videoModel, startPosition)
    }

    // Result handler on the main thread, dropped once the view is gone.
    private fun <T> callback(onFail: (Throwable?) -> Unit = {}, onOk: (T?) -> Unit) = object : NetResultCallback<T> {
        override fun onResponse(response: T?) {
            // Both results are handed to mainScope and skipped once the view is gone, so handlers
            // can touch views directly.
            mainScope.launch { if (view != null) onOk(response) }
        }

        override fun onFailure(throwable: Throwable?) {
            mainScope.launch { if (view != null) onFail(throwable) }
        }
    }

    /**
     * A redirect_url whose host starts with live marks a live room. A URL that cannot be parsed
     * throws and counts as not live.
     */
    private fun isLiveModel(model: VideoModel): Boolean = try {
        URL(model.redirect_url).host.startsWith("live")
    } catch (e: Exception) {
        false
    }

    private fun load(model: VideoModel, position: Long) {
        // videoModel is the identity every callback compares against, so replacing it here voids
        // the answers to earlier requests.
        videoModel = model
        startPosition = position
        isLive = isLiveModel(model)
        playInfo = null
        // For live rooms aid holds the room id, so only videos derive aid from bvid.
        if (!isLive && model.aid == 0L && model.bvid.isNotEmpty()) model.aid = AbIdTransform.bv2av(model.bvid)
        graphVersion = ""
        // The previous live chat is released before anything new loads.
        chat?.release()
        chat = null
        startTs = System.currentTimeMillis() / 1000
        textTitle.text = model.title
        textOwner.text = model.owner?.name ?: ""
        buttonAction.visibility = if (isLive) View.GONE else View.VISIBLE
        pages = emptyList()
        episodes = emptyList()
        // Both lists are emptied first, so the panel and its button don't offer the old video's
        // items while the new request runs.
        updateEpisodeList()
        when {
            isLive -> loadLive(model)
            // An epid selects the series path. sid is sent only when it is known.
            model.epid != 0L -> networkManager.getVideoEpisodes(
                if (model.sid != 0L) model.sid else null, model.epid,
                callback<Base2Response<EpisodesDetailModel>>({ if (model === videoModel) startCid(position) }) { response ->
                    if (model !== videoModel) return@callback
                    // On success, the episodes fill the panel, and the model takes any missing
                    // cid, aid and bvid from its own episode. A failed episodes request still
                    // tries startCid with whatever the model already holds.
                    response?.result?.let { detail ->
                        episodes = detail.episodes ?: emptyList()
                        // sid is overwritten from the answer, so episodeModel passes it on to
                        // neighbouring episodes.
                        model.sid = detail.season_id
                        episodes.find { it.id == model.epid }?.let {
                            if (model.cid == 0L) model.cid = it.cid
                            if (model.aid == 0L) model.aid = it.aid
                            if (model.bvid.isEmpty()) model.bvid = it.bvid
                        }
                    }
                    startCid(position)
                })

            else -> networkManager.getVideoPv(model.aid, model.bvid,
                callback<BaseResponse<List<VideoPvModel>>>({ if (model === videoModel) startCid(position) }) { response ->
                    if (model !== videoModel) return@callback
                    // A failed parts request also goes on to startCid, with an empty part list.
                    pages = response?.data ?: emptyList()
                    // A cid that is none of the pages (0, or the part an interactive video's choice played last) gives
                    // way to the first page; a chosen part's position starts that page over.
                    var start = position
                    // For example, cid 0 with position 5000 takes the first page and keeps 5000,
                    // while a cid of 99 that matches no page takes the first page and starts at 0.
                    if (pages.none { it.cid == model.cid }) pages.firstOrNull()?.let {
                        if (model.cid != 0L) start = 0
                        model.cid = it.cid
                    }
                    startCid(start)
                })
        }
    }

    // Everything that belongs to one cid: streams, danmaku, subtitles, choices, watching count.
    private fun startCid(position: Long, withPlayerInfo: Boolean = true) {
        val model = videoModel
        updateEpisodeList()
        // cid 0 here means no part could be found, so the error view replaces playback.
        if (model.cid == 0L) {
            showError()
            return
        }
        // Old danmaku, subtitle lines and subtitle text are cleared before the new cid loads, so
        // nothing carries over.
        interactionView.currentCid = model.cid
        danmakuView.setItems(emptyList())
        subtitleLines = emptyList()
        textSubtitle.text = ""
        loadStream(position)
        loadDanmaku(model, 1, true)
        // withPlayerInfo is false after an interactive choice. The graph version then stays, and
        // click loads the next choices itself.
        if (withPlayerInfo) loadPlayerInfo(model, true)
        // The count is written only while the model is still current. A missing total blanks it.
        networkManager.getWatchingNumber(aidOrNull(model), bvidOrNull(model), model.cid,
            callback<BaseResponse<WatchingTotalNumberModel>> { response ->
                if (model === videoModel) textWatching.text = response?.data?.total ?: ""
            })
    }

    /**
     * 0 and empty stand for unknown and are sent as null.
     */
    private fun aidOrNull(model: VideoModel): Long? = if (model.aid != 0L) model.aid else null
    private fun bvidOrNull(model: VideoModel): String? = model.bvid.ifEmpty { null }

    private fun updateEpisodeList() {
        episodeAdapter.notifyDataSetChanged()
        // The button appears only when there are at least two rows to choose between.
        buttonEpisode.visibility = if (episodeAdapter.itemCount > 1) View.VISIBLE else View.GONE
    }

    // Asks for the streams at the chosen quality: episodes by the series call, videos signed first.
    private fun loadStream(position: Long, signed: Boolean = true) {
        val model = videoModel
        // A stored code that no quality matches requests Q1080P.
        val quality = VideoQuality.values().find { it.code == qualityCode } ?: VideoQuality.Q1080P
        val fnval = FnvalGenerator.getFnval(quality)
        val fourk = FnvalGenerator.getFourk(quality)
        showHideLoading(true)
        val onFail: (Throwable?) -> Unit = {
            if (model === videoModel) {
                // Only video requests retry unsigned, and only once, since the retry passes signed
                // = false. Episodes, or a second failure, end in the error view.
                if (signed && model.epid == 0L) loadStream(position, false) else {
                    showHideLoading(false)
                    showError(it?.message)
                }
            }
        }
        // Episodes use the series request and read the answer's result field. Videos read data
        // instead.
        if (model.epid != 0L) {
            networkManager.getVideoPlayPgcInfo(aidOrNull(model), bvidOrNull(model), model.epid, model.cid,
                quality.code, fnval, fourk, callback<Base2Response<PlayInfoModel>>(onFail) { response ->
                    if (response?.result == null) onFail(Throwable(response?.message)) else onPlayInfo(model, response.result!!, position)
                })
            return
        }
        val cb = callback<BaseResponse<PlayInfoModel>>(onFail) { response ->
            if (response?.data == null) onFail(Throwable(response?.message)) else onPlayInfo(model, response.data!!, position)
        }
        if (signed) {
            networkManager.getVideoPlayInfoWbi(aidOrNull(model), bvidOrNull(model), model.cid, quality.code, fnval, fourk, cb)
        } else {
            networkManager.getVideoPlayInfo(aidOrNull(model), bvidOrNull(model), model.cid, quality.code, fnval, fourk, cb)
        }
    }

    private fun onPlayInfo(model: VideoModel, info: PlayInfoModel, position: Long) {
        if (model !== videoModel) return
        showHideLoading(false)
        playInfo = info
        // accept_quality lists the qualities the server offers. Without it, the distinct ids of
        // the dash video streams are offered.
        val codes = info.accept_quality ?: info.dash?.video?.map { it.id }?.distinct() ?: emptyList()
        settingView.videoQualities = codes.mapNotNull { code -> VideoQuality.values().find { it.code == code } }
        playMedia(position)
    }

    private fun matches(stream: DashMediaModel, codec: VideoCodecEnum): Boolean =
        if (codec == VideoCodecEnum.HEVC) stream.isHevc() else stream.codecs.startsWith(codec.value, true)

    private fun source(url: String): MediaSource =
        ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))
            .createMediaSource(MediaItem.fromUri(url))

    private fun streamUrl(stream: DashMediaModel): String = stream.playableURLs().firstOrNull() ?: stream.base_url

    /**
     * Picks the video stream of the best quality up to the chosen one, in the chosen codec when
     * present, and the chosen audio track, and plays them merged from the position.
     */
    private fun playMedia(position: Long) {
        val info = playInfo ?: return
        val exo = player ?: return
        val videos = info.dash?.video ?: emptyList()
        val sources: List<MediaSource>
        if (videos.isNotEmpty()) {
            val dash = info.dash!!
            // Takes the highest id not above qualityCode, else the lowest available. For example,
            // ids [16, 32, 64, 80] with qualityCode 70 give 64, and with qualityCode 8 give 16.
            val id = videos.map { it.id }.filter { it <= qualityCode }.maxOrNull() ?: videos.minOf { it.id }
            val sameQuality = videos.filter { it.id == id }
            // A stream in the chosen codec wins. Otherwise the first stream of that quality is
            // used.
            val video = sameQuality.find { matches(it, codec) } ?: sameQuality.first()
            // Only codecs present at the picked quality are offered, in this fixed order.
            val codecs = listOf(VideoCodecEnum.AVC, VideoCodecEnum.HEVC, VideoCodecEnum.AV1)
                .filter { c -> sameQuality.any { matches(it, c) } }
            settingView.currentVideoQuality = VideoQuality.values().find { it.code == id }
            settingView.videoCodecs = codecs
            codecs.find { matches(video, it) }?.let { settingView.currentVideoCodec = it }
            // Audio candidates are the normal tracks, then Dolby, then the flac track. audioCode
            // picks among them, else the first is used.
            val audios = (dash.audio ?: emptyList()) + (dash.dolby?.audio ?: emptyList()) + listOfNotNull(dash.flac?.audio)
            val audio = audios.find { it.id == audioCode } ?: audios.firstOrNull()
            settingView.audioQualities = AudioQuality.values().filter { q -> audios.any { it.id == q.code } }
            AudioQuality.values().find { it.code == audio?.id }?.let { settingView.currentAudioQuality = it }
            val videoSource = source(streamUrl(video))
            // Video and audio arrive as separate streams and are merged into one source. With no
            // audio track, the video plays alone.
            sources = listOf(if (audio == null) videoSource else MergingMediaSource(videoSource, source(streamUrl(audio))))
        } else {
            // Answers without dash give segment URLs, which are sorted by order and played as a
            // list.
            sources = (info.durl ?: emptyList()).sortedBy { it.order }.map { source(it.url) }
        }
        if (sources.isEmpty()) {
            showError()
            return
        }
        // Replaces any earlier sources and starts at item 0, at position ms.
        exo.setMediaSources(sources, 0, position)
        exo.prepare()
        exo.play()
    }

    private fun loadLive(model: VideoModel) {
        // For live models aid holds the room id, as load assumes.
        val roomId = model.aid
        showHideLoading(true)
        networkManager.getLiveUrl(roomId, LiveQuality.HighDefinition.code,
            callback<BaseResponse<LivePlayUrlDataModel>>({ showHideLoading(false); showError(it?.message) }) { response ->
                if (model !== videoModel) return@callback
                showHideLoading(false)
                val url = response?.data?.durl?.firstOrNull()?.url
                val exo = player
                if (url == null || exo == null) {
                    showError(response?.message)
                    return@callback
                }
                exo.setMediaSource(source(url))
                exo.prepare()
                exo.play()
            })
        // The room's chat arrives over a websocket and is shown as danmaku at the current time.
        networkManager.getLiveChatRoomUrl(roomId, callback<BaseResponse<ChatRoomWrapper>> { response ->
            val data = response?.data
            val host = data?.host_list?.firstOrNull()
            if (model !== videoModel || data == null || host == null) return@callback
            // When ws_port is 0 the secure port is used instead.
            val url = if (host.ws_port != 0) "ws://${host.host}:${host.ws_port}/sub" else "wss://${host.host}:${host.wss_port}/sub"
            chat = WebSocketEcho.build(url, data.token, roomId, tempManager.userMid).apply {
                setOnDmListener { dm ->
                    mainScope.launch {
                        if (view != null && model === videoModel) {
                            // Live messages carry no time of their own. Each is stamped with the
                            // danmaku clock, so it shows at once.
                            dm.progress = danmakuView.currentTime.toInt()
                            danmakuView.addItems(listOf(ModelTransform.dmModel2DmItem(dm)))
                        }
                    }
                }
            }
        })
    }

    /**
     * Danmaku segments of 6 minutes, one after another while they hold items; signed first,
     * then unsigned, then the XML list.
     */
    private fun loadDanmaku(model: VideoModel, segment: Int, signed: Boolean) {
        // The filter preferences are read again for each segment request.
        val weight = PreferenceUtil.getInt(AppController.instance, "dmFilterWeight", 12)
        val allowVip = PreferenceUtil.getBoolean(AppController.instance, "allowVipColorfulDm", false)
        val cb = callback<Dm.DmSegMobileReply>({
            if (model !== videoModel) return@callback
            // A failed signed request retries the same segment unsigned. A failed unsigned first
            // segment falls back to the XML list, while a failed later segment just ends the
            // chain.
            if (signed) loadDanmaku(model, segment, false) else if (segment == 1) loadXmlDanmaku(model)
        }) { reply ->
            if (model !== videoModel || reply == null) return@callback
            val elems = reply.elemsList
            danmakuView.addItems(ModelTransform.dmProtobuf2DmItems(elems, weight, allowVip))
            // The duration in seconds comes from the current part when known, else from the model,
            // and is multiplied by 1000 for ms.
            val durationMs = (pages.find { it.cid == model.cid }?.duration?.toLong() ?: model.duration) * 1000
            // Segment n covers up to n × 360 000 ms. The next one is requested while this one had
            // items and the video is longer, or while its length is unknown. For example, a 600
            // 000 ms video loads segments 1 and 2, since 2 × 360 000 ≥ 600 000.
            if (elems.isNotEmpty() && (durationMs == 0L || segment * 360_000L < durationMs)) {
                loadDanmaku(model, segment + 1, signed)
            }
        }
        if (signed) {
            networkManager.getVideoCommentWbi(model.cid, model.aid, segment, cb)
        } else {
            networkManager.getVideoComment(model.cid, model.aid, segment, cb)
        }
    }

    private fun loadXmlDanmaku(model: VideoModel) {
        networkManager.getDm(model.cid, callback<List<DanmakuItemData>> { list ->
            if (model === videoModel && list != null) danmakuView.addItems(list)
        })
    }

    // Subtitles list and interactive-video graph of the cid; signed first, then unsigned.
    private fun loadPlayerInfo(model: VideoModel, signed: Boolean) {
        // There is one unsigned retry. An unsigned failure is ignored.
        val onFail: (Throwable?) -> Unit = { if (signed && model === videoModel) loadPlayerInfo(model, false) }
        val cb = callback<BaseResponse<PlayerInfoDataWrapper>>(onFail) { response ->
            val data = response?.data
            // An answer without data is handled like a failure.
            if (data == null) {
                onFail(null)
                return@callback
            }
            if (model !== videoModel) return@callback
            val subtitles = data.subtitle?.subtitles ?: emptyList()
            // Without subtitles the row opens nothing and reads 不可用.
            settingView.subtitles = subtitles.takeIf { it.isNotEmpty() }
            // The subtitle choice resets to the first entry for each cid.
            settingView.currentSubtitlePosition = 0
            // The first subtitle is switched on automatically only when the showSubtitle
            // preference is 1.
            if (subtitles.isNotEmpty() && PreferenceUtil.getInt(AppController.instance, "showSubtitle", 0) == 1) {
                onSubtitleChange(0)
            }
            // Only interactive videos carry a graph version, and its presence starts the choice
            // tree at edge 0.
            data.interaction?.graph_version?.takeIf { it.isNotEmpty() }?.let {
                graphVersion = it
                loadInteraction(model, 0)
            }
        }
        if (signed) {
            networkManager.getPlayerInfoWbi(aidOrNull(model), bvidOrNull(model), model.cid, cb)
        } else {
            networkManager.getPlayerInfo(aidOrNull(model), bvidOrNull(model), model.cid, cb)
        }
    }

    private fun loadInteraction(model: VideoModel, edgeId: Long) {
        networkManager.getInteractionVideoInfo(aidOrNull(model), bvidOrNull(model), graphVersion, edgeId,
            callback<BaseResponse<InteractionModel>> { response ->
                if (model === videoModel) response?.data?.let { interactionView.setModel(it) }
            })
    }

    // Every 500 ms: danmaku clock, subtitle line, interactive choices, bottom bar, and every 15 s a report.
    private fun tick() {
        val exo = player ?: return
        val position = exo.currentPosition
        if (exo.isPlaying) {
            danmakuView.seekTo(position)
            // Ticks are counted only while playing, so pauses don't move the 15 s report closer.
            if (++ticks % 30 == 0) report(0)
        }
        val seconds = position / 1000.0
        // Subtitle times are in seconds, and a line shows while from ≤ t < to. For example, 12 340
        // ms gives t = 12.34, which selects a line running from 12.0 to 14.5.
        textSubtitle.text = subtitleLines.find { seconds >= it.from && seconds < it.to }?.content ?: ""
        // The interaction view gets each tick's position, whether playing or paused.
        interactionView.timeCall(position)
        // duration stays unknown until the stream is prepared, so the bar waits for a positive
        // value.
        if (showBottomProgress && exo.duration > 0) {
            progressBottom.max = exo.duration.toInt()
            progressBottom.progress = position.toInt()
        }
    }

    /**
     * Sends the heartbeat for the history and tells the pages that show progress:
     * "playEpisode|epId|timeMs|title" for episodes, "playUgc|aid|cid|progressMs" otherwise.
     */
    private fun report(playType: Int) {
        val exo = player ?: return
        val model = videoModel
        // Nothing is reported for live rooms, without a cid, or before a stream has been set.
        if (isLive || model.cid == 0L || exo.currentMediaItem == null) return
        val position = exo.currentPosition
        // The position is stored on the model itself, so anything holding this model sees the last
        // reported position.
        model.progress = position
        // The position goes out in seconds, together with the startTs of the last load.
        networkManager.playHeartbeat(model, tempManager.userMid, position / 1000, playType, startTs, 0,
            callback<BaseResponse<String>> {})
        if (model.epid != 0L) {
            val title = episodes.find { it.id == model.epid }?.title ?: model.title
            EventBus.getDefault().post("playEpisode|${model.epid}|$position|$title")
        } else {
            EventBus.getDefault().post("playUgc|${model.aid}|${model.cid}|$position")
        }
    }

    // After the end: the interactive choices, or the continuation setting, or leaving.
    private fun onPlayEnd() {
        report(4)
        // Interactive videos end in their choices, and nothing else follows.
        if (graphVersion.isNotEmpty()) {
            interactionView.playFinish()
            return
        }
        // played tells whether something else was started. The recommend branch counts as started,
        // since its answer decides later and leaves by itself when nothing comes.
        val played = when (tempManager.continuationPlayType) {
            ContinuationPlayEnum.Recommend.order -> {
                val model = videoModel
                networkManager.getRelatedVideo(aidOrNull(model), bvidOrNull(model),
                    callback<BaseResponse<List<VideoModel>>>({ leaveIfSet() }) { response ->
                        if (model !== videoModel) return@callback
                        val next = response?.data?.firstOrNull()
                        // The first related video plays from its start. No video, or a failed
                        // request, leaves only when the setting asks for it.
                        if (next == null) leaveIfSet() else load(next, 0)
                    })
                true
            }

            ContinuationPlayEnum.CurrentList.order -> playlistNext()
            ContinuationPlayEnum.PlayEpisode.order -> partNext(1)
            else -> false
        }
        if (!played) leaveIfSet()
    }

    private fun leaveIfSet() {
        if (PreferenceUtil.getBoolean(AppController.instance, "exitPlayerAfterPlay", false)) {
            // When mainActivity is null, nothing happens.
            mainActivity?.onBackPressed()
        }
    }

    private fun playlistNext(): Boolean {
        // playlistIndex advances only when the next entry exists. That entry resumes at its own
        // stored progress.
        val next = playlist.getOrNull(playlistIndex + 1) ?: return false
        playlistIndex++
        load(next, next.progress)
        return true
    }

    // The episode or part step places from the current one, if there is one.
    private fun partNext(step: Int): Boolean {
        if (episodes.isNotEmpty()) {
            // indexOfFirst gives −1 when the current one isn't listed. Step 1 then lands on the
            // first entry, and step −1 on nothing.
            val episode = episodes.getOrNull(episodes.indexOfFirst { it.id == videoModel.epid } + step) ?: return false
            load(episodeModel(episode), 0)
        } else {
            val page = pages.getOrNull(pages.indexOfFirst { it.cid == videoModel.cid } + step) ?: return false
            // A part keeps the same model and changes only its cid.
            videoModel.cid = page.cid
            startCid(0)
        }
        return true
    }

    private fun currentPosition(): Long = player?.currentPosition ?: 0L

    override fun onVideoQualityChange(index: Int) {
        // index refers to the list shown in the panel, which onPlayInfo filled.
        val quality = settingView.videoQualities?.getOrNull(index) ?: return
        qualityCode = quality.code
        // Streams of a higher quality than the answer holds need a new request.
        if (playInfo?.dash?.video?.any { it.id == quality.code } == true) {
            // Both branches restart at the current position.
            playMedia(currentPosition())
        } else {
            loadStream(currentPosition())
        }
    }

    override fun onSubtitleChange(index: Int) {
        val subtitle = settingView.subtitles?.getOrNull(index) ?: return
        settingView.currentSubtitlePosition = index
        val model = videoModel
        // The loaded lines replace the old set, and tick shows them from its next pass.
        networkManager.getSubtitle(subtitle.subtitle_url, callback<SubtitleResponse> { response ->
            if (model !== videoModel) return@callback
            subtitleLines = response?.body ?: emptyList()
        })
    }

    override fun onVideoCodecChange(index: Int) {
        // Codec and audio choices only reselect from the current answer, restarting at the current
        // position.
        codec = settingView.videoCodecs?.getOrNull(index) ?: return
        playMedia(currentPosition())
    }

    override fun onAudioChange(index: Int) {
        audioCode = settingView.audioQualities?.getOrNull(index)?.code ?: return
        playMedia(currentPosition())
    }

    override fun onPlaybackSpeedChange(speed: Float) {
        player?.setPlaybackSpeed(speed)
        settingView.currentSpeed = speed
    }

    // Ratios in the order of R.array.screen_ratios: fit, stretch, crop.
    override fun onAspectRatioChange(ratio: Int) {
        playerView.resizeMode = when (ratio) {
            1 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            2 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    // Danmaku settings apply at once and are kept under the keys the settings page uses.
    override fun onDmEnableChange(enable: Boolean) {
        danmakuView.show = enable
        // The switch is stored as 1 or 0.
        PreferenceUtil.putInt(AppController.instance, "dmSwitch", if (enable) 1 else 0)
    }

    override fun onDmAlpha(alpha: Float) {
        danmakuView.textAlpha = alpha
        PreferenceUtil.putFloat(AppController.instance, "dmAlpha", alpha)
    }

    override fun onDmTextSize(size: Int) {
        danmakuView.textSize = size
        PreferenceUtil.putInt(AppController.instance, "dmTextSize", size)
    }

    override fun onDmScreenArea(area: Int) {
        danmakuView.screenPart = areaPart(area)
        PreferenceUtil.putInt(AppController.instance, "dmScreenArea", area)
    }

    override fun onDmSpeed(speed: Int) {
        danmakuView.speed = speed
        PreferenceUtil.putInt(AppController.instance, "dmSpeed", speed)
    }

    override fun onDmAllowTop(allow: Boolean) {
        danmakuView.allowTop = allow
        PreferenceUtil.putBoolean(AppController.instance, "dmAllowTop", allow)
    }

    override fun onDmAllowBottom(allow: Boolean) {
        danmakuView.allowBottom = allow
        PreferenceUtil.putBoolean(AppController.instance, "dmAllowBottom", allow)
    }

    // Part of the screen for each DmScreenArea, in its declared order.
    private fun areaPart(area: Int): Float =
        floatArrayOf(1 / 8f, 1 / 6f, 1 / 4f, 1 / 2f, 3 / 4f, 1f)
            .getOrElse(DmScreenArea.values().indexOfFirst { it.area == area }) { 0.5f }

    override fun pause() {
        player?.pause()
    }

    // A choice plays its cid and loads the choices that follow it.
    override fun click(choice: InteractionEdgeQuestionChoiceModel) {
        report(0)
        videoModel.cid = choice.cid
        // Passing false keeps the player info, so graphVersion stays and loadInteraction below
        // follows the choice's edge id.
        startCid(0, false)
        loadInteraction(videoModel, choice.id)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Playback pauses when the fragment is hidden and isn't resumed when it is shown again.
        if (hidden) player?.pause()
    }

    override fun onDestroyView() {
        // The loop stops first so tick no longer reads the player. The last report runs while the
        // player still holds its position, before release.
        tickJob?.cancel()
        report(0)
        chat?.release()
        chat = null
        dialog?.dismiss()
        dialog = null
        debugHelper?.stop()
        player?.release()
        player = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Starts at the model's own progress.
         */
        fun newInstance(model: VideoModel): VideoPlayerFragment {
            val args = Bundle()
            args.putSerializable("model", model)
            return VideoPlayerFragment().apply { arguments = args }
        }

        /**
         * The list is copied into an ArrayList so it can go into the Bundle. When the opening
         * model ends, playlistNext steps through it.
         */
        fun newInstance(model: VideoModel, list: List<VideoModel>): VideoPlayerFragment {
            val args = Bundle()
            args.putSerializable("model", model)
            args.putSerializable("list", ArrayList(list))
            return VideoPlayerFragment().apply { arguments = args }
        }

        /**
         * progress in ms overrides the model's own progress.
         */
        fun newInstance(model: VideoModel, progress: Long): VideoPlayerFragment {
            val args = Bundle()
            args.putSerializable("model", model)
            args.putLong("progress", progress)
            return VideoPlayerFragment().apply { arguments = args }
        }
    }
}
