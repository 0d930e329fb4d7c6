/*
 * Provides a side panel for a video player that slides in from the right and shows a multi-level
 * settings menu in a single RecyclerView driven by one PlayerSettingAdapter. The top level lists
 * video quality, playback speed, subtitles, codec, audio, screen ratio and danmaku (dm) settings.
 * Choosing a row swaps the adapter's data and click listener to a sub-list, and `menuLevel`
 * records how deep the user is (1 main, 2 sub-list, 3 dm option list). The host pushes the
 * available options and current values in through public properties and hears choices back through
 * `onPlayerSettingChange` and `onPlayerSettingInnerChange`. The dm values are loaded from
 * PreferenceUtil when the view is built.
 */
package com.xx.blbl.ui.view.exoplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.AppController
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.common.PlayerSettingModel
import com.xx.blbl.model.dm.DmScreenArea
import com.xx.blbl.model.player.VideoCodecEnum
import com.xx.blbl.model.subtitle.SubtitleInfoModel
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.module.TempManager
import com.xx.blbl.ui.adapter.PlayerSettingAdapter
import com.xx.blbl.util.PreferenceUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A horizontal LinearLayoutCompat holding a back/close button and a fixed-width list. It listens
 * to its own button and uses Koin to get a TempManager. Main rows are kept in `mainSettingList`
 * and dm rows in `dmSettingList`, and each is rebuilt into the adapter whenever the user navigates
 * back to it.
 */
class MyPlayerSettingView : LinearLayoutCompat, View.OnClickListener, KoinComponent {
    private var iconBack: AppCompatImageView? = null
    private var recyclerView: RecyclerView? = null
    private var mainAdapter: PlayerSettingAdapter? = null

    /**
     * Receives selections that are reported as an index into the list the host supplied, such as
     * quality, subtitle, codec or audio.
     */
    var onPlayerSettingChange: OnPlayerSettingChange? = null
    /**
     * Receives selections that are reported as concrete values, such as playback speed, aspect
     * ratio and every dm option.
     */
    var onPlayerSettingInnerChange: OnPlayerSettingInnerChange? = null

    /**
     * Resolved by Koin when the view is constructed. Only `isVip` is read, to choose the
     * quality-menu header hint.
     */
    private val tempManager: TempManager = get()
    /**
     * Current depth: 1 is the main list, 2 is a sub-list or the dm list, and 3 is a single dm
     * option's choices. `onBack` and the current-value setters branch on it.
     */
    private var menuLevel = 1

    /**
     * Each constructor calls `init()` in its body, which runs after every property initializer in
     * the class. By then `mainSettingList`, `dmSettingList` and `mainClickListener` already exist
     * when `init()` uses them.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    /**
     * Stores the level at once but posts the icon change to `iconBack`'s message queue. Going back
     * to level 1 also restores `mainClickListener`, which is posted too. Callers such as `onBack`
     * therefore set the main data first, and the main listener replaces the sub-list listener only
     * once the post runs.
     */
    private fun setMenuLevel(level: Int) {
        menuLevel = level
        // Above level 1 the button shows a back arrow. At level 1 it shows a close icon, because
        // `onBack` at that level hides the whole panel.
        iconBack?.post {
            if (level > 1) {
                iconBack?.setImageResource(R.drawable.icon_back)
            } else {
                iconBack?.setImageResource(R.drawable.icon_close)
                mainAdapter?.setOnItemClick(mainClickListener)
            }
        }

    }

    /**
     * Builds both child views by hand. The button view comes first and the list second, so with
     * END gravity the list sits at the right edge and the button to its left.
     */
    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.END
        // Inflated with attachToRoot false so the view comes back unparented and can be added
        // explicitly with `addView`.
        LayoutInflater.from(context).inflate(R.layout.view_back, this, false)?.let {
            iconBack = it.findViewById(R.id.icon_back)
            iconBack?.setImageResource(R.drawable.icon_close)
            // Clicks on the button's container, not on the icon itself, are routed to `onClick`
            // and from there to `onBack`.
            it.findViewById<View>(R.id.view_button)?.setOnClickListener(this)
            addView(it)
        }
        LayoutInflater.from(context).inflate(R.layout.view_recycler_view, this, false)?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.divideColor))
            // Lets D-pad left movement from the list land on the back button.
            it.setNextFocusLeftId(R.id.view_button)
            recyclerView = it.findViewById(R.id.recyclerView)
            // The list gets a fixed width taken from the px650 dimension and the full panel
            // height. The button keeps its inflated size.
            val layoutParams =
                LayoutParams(
                    resources.getDimension(R.dimen.px650).toInt(),
                    LayoutParams.MATCH_PARENT
                )
            addView(it, layoutParams)
        }
        // Must run before `buildDmSetting`, because the adapter it creates is the one that
        // `showDmSetting` later fills.
        setupMainSettings()
        buildDmSetting()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_button -> {
                onBack()
            }
        }
    }

    /**
     * Shows or hides the panel with a slide and fade. `setListener` on the view's shared animator
     * replaces any earlier listener, so a hide started during a show cancels the show's end
     * action.
     */
    fun showHide(
        visibility: Boolean
    ) {
        if (visibility) {
            this.visibility = VISIBLE
            // Starting at alpha 0 makes the panel fade in. translationX returns to 0 from wherever
            // a previous hide left it (its full width).
            alpha = 0f
            animate().translationX(0f).alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Each opening resets to the main list, so reopening never lands in a
                        // sub-menu left over from last time.
                        setMenuLevel(1)
                        mainAdapter?.setData(mainSettingList)
                        // Focus goes to the list after the animation so D-pad users can move
                        // through rows at once.
                        recyclerView?.requestFocus()
                    }
                })
        } else {
            // Slides right by the panel's own width and fades out. GONE is set only when the
            // animation ends.
            animate().translationX(width.toFloat()).alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@MyPlayerSettingView.visibility = GONE
                    }
                })
        }
    }

    /**
     * Becomes true as soon as a show starts and stays true during a hide animation until its end
     * callback sets GONE.
     */
    fun isShowing(): Boolean = visibility == VISIBLE

    /**
     * Steps back one level. From level 1 it closes the panel, from level 3 it returns to the dm
     * list, and from level 2 it returns to the main list. Sub-list click handlers call this after
     * a choice; dm option handlers call `showDmSetting` instead.
     */
    fun onBack() {
        if (menuLevel <= 1) {
            showHide(false)
        } else if (menuLevel == 3) {
            setMenuLevel(2)
            // `showDmSetting` sets level 2 again itself. It also rebuilds the list from
            // `dmSettingList`, whose labels the dm setters have already updated.
            showDmSetting()
        } else {
            setMenuLevel(1)
            // The main list is redisplayed from `mainSettingList`, so any `showValue` written
            // while a sub-list was open is shown now.
            mainAdapter?.setData(mainSettingList)
        }
    }

    /**
     * Creates the single adapter that every level reuses, then fills it with the main rows.
     */
    private fun setupMainSettings() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        mainAdapter = PlayerSettingAdapter()
        recyclerView?.adapter = mainAdapter
        initSettings()
    }

    companion object {
        // 主设置项索引
        private const val SETTINGS_VIDEO_QUALITY_SELECTION_POSITION = 1
        private const val SETTINGS_PLAYBACK_SPEED_POSITION = 2
        private const val SETTINGS_SUBTITLE_SELECTION_POSITION = 3
        private const val SETTINGS_VIDEO_CODEC_SELECTION_POSITION = 4
        private const val SETTINGS_AUDIO_TRACK_SELECTION_POSITION = 5
        private const val SETTINGS_SCREEN_RATIO_POSITION = 6
        private const val SETTINGS_DM = 7

        /**
         * Row indices inside `dmSettingList`, matching the order of adds in `buildDmSetting`,
         * where row 0 is its header.
         */
        private const val DM_SETTING_ENABLE = 1
        private const val DM_SETTING_ALPHA = 2
        private const val DM_SETTING_TEXT_SIZE = 3
        private const val DM_SETTING_SCREEN_AREA = 4
        private const val DM_SETTING_SPEED = 5
        private const val DM_SETTING_ALLOW_TOP = 6
        private const val DM_SETTING_ALLOW_BOTTOM = 7
        /**
         * Choice list for the speed sub-menu. Sub-menu row n maps to `PLAYBACK_SPEEDS[n - 1]`, so
         * row 1 is 0.25f and row 7 is 2.0f.
         */
        private val PLAYBACK_SPEEDS = floatArrayOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

        /**
         * Option lists for the dm sub-menus, indexed the same way: row pos maps to element pos -
         * 1. For example, row 3 of the alpha menu picks 0.3f and row 1 of the text-size menu picks
         * 30.
         */
        val DM_ALPHA_VALUES = floatArrayOf(
            0.1f, 0.2f, 0.3f, 0.4f, 0.5f,
            0.6f, 0.7f, 0.8f, 0.9f, 1.0f
        )
        val DM_TEXT_SIZE_VALUES = intArrayOf(
            30, 31, 32, 33, 34, 35, 36, 37, 38, 39,
            40, 41, 42, 43, 44, 45, 46, 47, 48, 49,
            50, 51, 52, 53, 54, 55
        )
        /**
         * Options for the dm screen-area menu, in this display order. Their `area` values, not
         * their positions, are what get stored and reported.
         */
        val DM_AREA_VALUES = arrayOf(
            DmScreenArea.OneEighth,
            DmScreenArea.OneSixth,
            DmScreenArea.Quarter,
            DmScreenArea.Half, DmScreenArea.ThreeQuarter,
            DmScreenArea.Full
        )
        val DM_SPEED_VALUES = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
    }

    /**
     * Backing data for the main menu. It is filled once in `initSettings`, and after that only the
     * `showValue` of its rows changes.
     */
    private val mainSettingList = arrayListOf<PlayerSettingModel>()
    /**
     * Options for the quality sub-menu. While this is null, tapping the quality row opens nothing.
     */
    var videoQualities: List<VideoQuality>? = null
    /**
     * Stores the value and writes its `showName` into the quality row. The visible row is
     * refreshed only while the main list is showing, since at other levels that adapter position
     * belongs to a different list. A null value updates nothing in the row.
     */
    var currentVideoQuality: VideoQuality? = null
        set(value) {
            field = value
            if (mainSettingList.size > SETTINGS_VIDEO_QUALITY_SELECTION_POSITION) {
                value?.let {
                    mainSettingList[SETTINGS_VIDEO_QUALITY_SELECTION_POSITION].showValue =
                        it.showName
                    if (menuLevel == 1) {
                        mainAdapter?.updateSubValue(
                            SETTINGS_VIDEO_QUALITY_SELECTION_POSITION,
                            it.showName
                        )
                    }
                }
            }
        }
    /**
     * Labels the speed row by the float's string form plus "x", so 1.5f shows "1.5x" and 1f shows
     * "1.0x". Until this is first set, the row keeps its initial text "Normal".
     */
    var currentSpeed = 1f
        set(value) {
            field = value
            // Before `initSettings` runs the list is empty, so the guard skips the label and only
            // the field is stored.
            if (mainSettingList.size > SETTINGS_PLAYBACK_SPEED_POSITION) {
                mainSettingList[SETTINGS_PLAYBACK_SPEED_POSITION].showValue = "${value}x"
                if (menuLevel == 1) {
                    mainAdapter?.updateSubValue(SETTINGS_PLAYBACK_SPEED_POSITION, "${value}x")
                }
            }
        }
    /**
     * Options for the subtitle sub-menu. While this is null, tapping the subtitle row opens
     * nothing.
     */
    var subtitles: List<SubtitleInfoModel>? = null
    var currentSubtitlePosition = 0
        set(value) {
            field = value
            // The label shows the subtitle at currentSubtitlePosition, or 不可用 when there is none.
            if (mainSettingList.size > SETTINGS_SUBTITLE_SELECTION_POSITION) {
                val label = subtitles?.getOrNull(currentSubtitlePosition)?.lan_doc ?: "不可用"
                mainSettingList[SETTINGS_SUBTITLE_SELECTION_POSITION].showValue = label
                if (menuLevel == 1) {
                    mainAdapter?.updateSubValue(SETTINGS_SUBTITLE_SELECTION_POSITION, label)
                }
            }
        }
    /**
     * Options for the codec sub-menu. Rows are matched to `currentVideoCodec` by `code`.
     */
    var videoCodecs: List<VideoCodecEnum>? = null
    /**
     * Starts as HEVC, matching the initial "HEVC" label. The setter writes the chosen value's
     * `showName` into the codec row.
     */
    var currentVideoCodec = VideoCodecEnum.HEVC
        set(value) {
            field = value
            if (mainSettingList.size > SETTINGS_VIDEO_CODEC_SELECTION_POSITION) {
                mainSettingList[SETTINGS_VIDEO_CODEC_SELECTION_POSITION].showValue =
                    value.showName
                if (menuLevel == 1) {
                    mainAdapter?.updateSubValue(
                        SETTINGS_VIDEO_CODEC_SELECTION_POSITION,
                        value.showName
                    )
                }
            }
        }
    /**
     * Options for the audio sub-menu. Rows are matched to `currentAudioQuality` by `code`.
     */
    var audioQualities: List<AudioQuality>? = null
    var currentAudioQuality = AudioQuality.Q192K
        set(value) {
            field = value
            if (mainSettingList.size > SETTINGS_AUDIO_TRACK_SELECTION_POSITION) {
                mainSettingList[SETTINGS_AUDIO_TRACK_SELECTION_POSITION].showValue =
                    value.showName
                if (menuLevel == 1) {
                    mainAdapter?.updateSubValue(
                        SETTINGS_AUDIO_TRACK_SELECTION_POSITION,
                        value.showName
                    )
                }
            }
        }
    /**
     * Index into the `screen_ratios` string array. The setter reads the label at that index, so
     * the value must lie within the array's bounds. It is also assigned from the ratio sub-menu's
     * click handler.
     */
    var currentScreenRatio = 0
        set(value) {
            field = value
            val ratios = context.resources.getStringArray(R.array.screen_ratios)
            if (mainSettingList.size > SETTINGS_SCREEN_RATIO_POSITION) {
                mainSettingList[SETTINGS_SCREEN_RATIO_POSITION].showValue = ratios[value]
                if (menuLevel == 1) {
                    mainAdapter?.updateSubValue(
                        SETTINGS_SCREEN_RATIO_POSITION,
                        ratios[value]
                    )
                }
            }
        }

    /**
     * Handles clicks on the main list. Position 0 is the header and matches no branch, so tapping
     * it does nothing. The same instance is reattached whenever level 1 is restored.
     */
    private val mainClickListener = object : OnItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            when (pos) {
                SETTINGS_VIDEO_QUALITY_SELECTION_POSITION -> showVideoQualityMenu()
                SETTINGS_PLAYBACK_SPEED_POSITION -> showPlaybackSpeed()
                SETTINGS_SUBTITLE_SELECTION_POSITION -> showSubtitles()
                SETTINGS_VIDEO_CODEC_SELECTION_POSITION -> showVideoCodec()
                SETTINGS_AUDIO_TRACK_SELECTION_POSITION -> showAudioQuality()
                SETTINGS_SCREEN_RATIO_POSITION -> showScreenRatio()
                SETTINGS_DM -> showDmSetting()
            }
        }
    }

    /**
     * Builds the eight main rows: one header (type 1) and seven entries whose order must match the
     * position constants. The initial `showValue` texts stay in place until the matching
     * current-value property is set.
     */
    private fun initSettings() {
        mainSettingList.clear()
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.setting)
            type = 1
        })
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.video_quality)
            showValue = "1080P"
            icon = R.drawable.icon_video_play_count
        })
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.playSpeed)
            showValue = "Normal"
            icon = R.drawable.exo_styled_controls_speed
        })
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.subtitle)
            showValue = "不可用"
            icon = R.drawable.icon_subtitles
        })
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.video_codec)
            showValue = "HEVC"
            icon = R.drawable.icon_setting
        })
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.audioTrack)
            showValue = "192kbps"
            icon = R.drawable.exo_styled_controls_audiotrack
        })
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.screen_ratio)
            showValue = "自适应"
            icon = R.drawable.icon_screen_ratio
        })
        mainSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_setting)
            icon = R.drawable.icon_dm_enable
        })
        // Resets the level and attaches the main data and listener. The listener is also
        // reattached directly here, since `setMenuLevel` only reattaches it later through a post.
        setMenuLevel(1)
        mainAdapter?.setData(mainSettingList)
        mainAdapter?.setOnItemClick(mainClickListener)
    }

    /**
     * Lists `videoQualities` under a header row, marking the one whose `code` equals
     * `currentVideoQuality`'s code. Nothing opens while the list is null.
     */
    private fun showVideoQualityMenu() {
        videoQualities?.let {
            val settingModels = arrayListOf<PlayerSettingModel>()
            // Reads the stored default resolution, falling back to 80 when it is unset. The header
            // hint appears only when that value is 80 and `tempManager.isVip` is true; otherwise
            // the header's value is empty.
            val defaultQuality =
                PreferenceUtil.getInt(AppController.instance, "defaultResolution", 80)
            settingModels.add(PlayerSettingModel().apply {
                title = context.getString(R.string.video_quality)
                showValue =
                    if (defaultQuality == 80 && tempManager.isVip) context.getString(R.string.more_quality_tip) else ""
                type = 1
            })
            it.forEach { videoQuality ->
                settingModels.add(PlayerSettingModel().apply {
                    title = videoQuality.showName
                    // Each row carries the quality's `code` as its value text next to its name.
                    showValue = videoQuality.code.toString()
                    type = 2
                    check = currentVideoQuality?.code == videoQuality.code
                })
            }
            setMenuLevel(2)
            mainAdapter?.setData(settingModels)
            mainAdapter?.setOnItemClick(object : OnItemClickListener {
                override fun onClick(view: View?, pos: Int) {
                    // pos - 1 turns the adapter row into an index into `videoQualities`, because
                    // row 0 is the header. For example, the third row (pos 3) reports index 2.
                    onPlayerSettingChange?.onVideoQualityChange(pos - 1)
                    // The main-row label is written here before `onBack` switches back at level 2,
                    // so the main list shows the new name straight away. `currentVideoQuality`
                    // itself is not assigned by this handler.
                    mainSettingList[SETTINGS_VIDEO_QUALITY_SELECTION_POSITION].showValue =
                        settingModels[pos].title
                    onBack()
                }
            })
        }
    }

    /**
     * Builds the speed list from `PLAYBACK_SPEEDS`. A row is checked only when `currentSpeed`
     * exactly equals that entry, so a speed not in the array leaves no row checked.
     */
    private fun showPlaybackSpeed() {
        val settingModels = arrayListOf<PlayerSettingModel>()
        settingModels.add(PlayerSettingModel().apply {
            title = context.getString(R.string.playSpeed)
            type = 1
        })
        PLAYBACK_SPEEDS.forEach { speed ->
            settingModels.add(PlayerSettingModel().apply {
                title = "${speed}x"
                type = 2
                check = (speed == currentSpeed)
            })
        }
        setMenuLevel(2)
        mainAdapter?.setData(settingModels)
        mainAdapter?.setOnItemClick(object : OnItemClickListener {
            override fun onClick(view: View?, pos: Int) {
                // Reports the float chosen from the table, not its index. For example, pos 6 gives
                // `PLAYBACK_SPEEDS[5]`, which is 1.5f. This handler does not assign
                // `currentSpeed`.
                onPlayerSettingInnerChange?.onPlaybackSpeedChange(PLAYBACK_SPEEDS[pos - 1])
                mainSettingList[SETTINGS_PLAYBACK_SPEED_POSITION].showValue =
                    settingModels[pos].title
                onBack()
            }
        })
    }

    /**
     * Lists `subtitles` by `lan_doc` and checks the one whose `id` equals that of the entry at
     * `currentSubtitlePosition`. When `subtitles` is non-null, that position must be a valid index
     * into it.
     */
    private fun showSubtitles() {
        subtitles?.let {
            val settingModels = arrayListOf<PlayerSettingModel>()
            settingModels.add(PlayerSettingModel().apply {
                title = context.getString(R.string.subtitle)
                type = 1
            })
            it.forEach { subtitle ->
                settingModels.add(PlayerSettingModel().apply {
                    title = subtitle.lan_doc
                    type = 2
                    check = (subtitle.id == it[currentSubtitlePosition].id)
                })
            }

            setMenuLevel(2)
            mainAdapter?.setData(settingModels)
            mainAdapter?.setOnItemClick(object : OnItemClickListener {
                override fun onClick(view: View?, pos: Int) {
                    // Reports the subtitle's index (row minus the header) and copies its title
                    // into the main subtitle row. `currentSubtitlePosition` is left for the host
                    // to set.
                    onPlayerSettingChange?.onSubtitleChange(pos - 1)
                    mainSettingList[SETTINGS_SUBTITLE_SELECTION_POSITION].showValue =
                        settingModels[pos].title
                    onBack()
                }
            })
        }
    }

    /**
     * Lists `videoCodecs` under a header row, checking the one whose `code` equals
     * `currentVideoCodec.code`.
     */
    private fun showVideoCodec() {
        videoCodecs?.let {
            val settingModels = arrayListOf<PlayerSettingModel>()
            settingModels.add(PlayerSettingModel().apply {
                title = context.getString(R.string.video_codec)
                type = 1
            })
            it.forEach { codec ->
                settingModels.add(PlayerSettingModel().apply {
                    title = codec.showName
                    type = 2
                    check = (codec.code == currentVideoCodec.code)
                })
            }
            setMenuLevel(2)
            mainAdapter?.setData(settingModels)
            mainAdapter?.setOnItemClick(object : OnItemClickListener {
                override fun onClick(view: View?, pos: Int) {
                    // Reports an index into `videoCodecs` rather than the enum value. For example,
                    // pos 1 reports 0, the first codec supplied.
                    onPlayerSettingChange?.onVideoCodecChange(pos - 1)
                    mainSettingList[SETTINGS_VIDEO_CODEC_SELECTION_POSITION].showValue =
                        settingModels[pos].title
                    onBack()
                }
            })
        }
    }

    /**
     * Lists `audioQualities` under a header row, checking the entry whose `code` matches
     * `currentAudioQuality`.
     */
    private fun showAudioQuality() {
        audioQualities?.let {
            val settingModels = arrayListOf<PlayerSettingModel>()
            settingModels.add(PlayerSettingModel().apply {
                title = context.getString(R.string.audioTrack)
                type = 1
            })
            it.forEach { audioQuality ->
                settingModels.add(PlayerSettingModel().apply {
                    title = audioQuality.showName
                    type = 2
                    check = (audioQuality.code == currentAudioQuality.code)
                })
            }
            setMenuLevel(2)
            mainAdapter?.setData(settingModels)
            mainAdapter?.setOnItemClick(object : OnItemClickListener {
                override fun onClick(view: View?, pos: Int) {
                    // Reports an index into `audioQualities` (pos - 1) and labels the main audio
                    // row with the chosen title before returning.
                    onPlayerSettingChange?.onAudioChange(pos - 1)
                    mainSettingList[SETTINGS_AUDIO_TRACK_SELECTION_POSITION].showValue =
                        settingModels[pos].title
                    onBack()
                }
            })
        }
    }

    /**
     * Builds the ratio list straight from the `screen_ratios` resource, so this menu opens even
     * when the host has supplied nothing. The checked row is the one whose index equals
     * `currentScreenRatio`.
     */
    private fun showScreenRatio() {
        val screenRatios = context.resources.getStringArray(R.array.screen_ratios)
        val settingModels = arrayListOf<PlayerSettingModel>()
        settingModels.add(PlayerSettingModel().apply {
            title = context.getString(R.string.screen_ratio)
            type = 1
        })
        screenRatios.forEachIndexed { index, ratio ->
            settingModels.add(PlayerSettingModel().apply {
                title = ratio
                type = 2
                check = (index == currentScreenRatio)
            })
        }
        setMenuLevel(2)
        mainAdapter?.setData(settingModels)
        mainAdapter?.setOnItemClick(object : OnItemClickListener {
            override fun onClick(view: View?, pos: Int) {
                onPlayerSettingInnerChange?.onAspectRatioChange(pos - 1)
                // Assigning through the setter also rewrites the main ratio row's label. Unlike
                // the other sub-menus, this one records its own current value.
                currentScreenRatio = pos - 1
                mainSettingList[SETTINGS_SCREEN_RATIO_POSITION].showValue =
                    settingModels[pos].title
                onBack()
            }
        })
    }

    /**
     * Backing rows for the dm menu. The dm setters below write only into these rows and never
     * touch the adapter, because `showDmSetting` pushes the whole list again each time it is
     * shown.
     */
    private val dmSettingList = arrayListOf<PlayerSettingModel>()
    /**
     * Stored as a boolean and shown as "开" or "关" in the dm switch row. It is flipped by the dm
     * switch sub-menu and by `dmEnableClick`.
     */
    var dmEnable = true
        set(value) {
            field = value
            if (dmSettingList.size > DM_SETTING_ENABLE) {
                dmSettingList[DM_SETTING_ENABLE].showValue = if (value) "开" else "关"
            }
        }
    /**
     * The row label is the float's string form, for example 0.5f shows "0.5".
     */
    var dmAlpha = 1f
        set(value) {
            field = value
            if (dmSettingList.size > DM_SETTING_ALPHA) {
                dmSettingList[DM_SETTING_ALPHA].showValue = value.toString()
            }
        }

    /**
     * This is compared against DmScreenArea.area, not used as an index into DM_AREA_VALUES.
     */
    var screenPartParam: Int = 1
        set(value) {
            field = value
            if (dmSettingList.size > DM_SETTING_SCREEN_AREA) {
                // Scans every DmScreenArea for one whose `area` equals the value and uses its
                // `showName`. If none matches, the row keeps its previous label.
                DmScreenArea.values().forEach {
                    if (it.area == value) {
                        dmSettingList[DM_SETTING_SCREEN_AREA].showValue = it.showName
                    }
                }
            }
        }
    /**
     * Stores the dm text size. The options offered run from 30 to 55, and the value loaded from
     * preferences defaults to 40.
     */
    var dmTextScaleParam: Int = 40
        set(value) {
            field = value
            if (dmSettingList.size > DM_SETTING_TEXT_SIZE) {
                dmSettingList[DM_SETTING_TEXT_SIZE].showValue = value.toString()
            }
        }
    /**
     * Stores the dm speed level. The options offered run from 1 to 9, and the value loaded from
     * preferences defaults to 4.
     */
    var dmSpeedParam = 4
        set(value) {
            field = value
            if (dmSettingList.size > DM_SETTING_SPEED) {
                dmSettingList[DM_SETTING_SPEED].showValue = value.toString()
            }
        }
    var dmAllowTop = false
        set(value) {
            field = value
            if (dmSettingList.size > DM_SETTING_ALLOW_TOP) {
                dmSettingList[DM_SETTING_ALLOW_TOP].showValue = if (value) "开" else "关"
            }
        }
    var dmAllowBottom = false
        set(value) {
            field = value
            if (dmSettingList.size > DM_SETTING_ALLOW_BOTTOM) {
                dmSettingList[DM_SETTING_ALLOW_BOTTOM].showValue = if (value) "开" else "关"
            }
        }

    /**
     * Each row is added before its property is assigned from preferences. The setters write only
     * when `dmSettingList.size` is greater than the row index, so assigning first would change the
     * field but leave the default label. For example, once the header and switch rows are added,
     * size 2 > 1 lets the `dmEnable` setter relabel row 1.
     */
    private fun buildDmSetting() {
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_setting)
            type = 1
        })
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_switch)
            showValue = "开"
        })
        // The switch is stored as an int, and only the value 1 counts as on. A missing key
        // defaults to 1, so dm starts enabled.
        dmEnable = 1 == PreferenceUtil.getInt(AppController.instance, "dmSwitch", 1)
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_alpha)
            showValue = "1.0"
        })
        dmAlpha = PreferenceUtil.getFloat(AppController.instance, "dmAlpha", 1f)
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_text_size)
            showValue = "40"
        })
        dmTextScaleParam = PreferenceUtil.getInt(AppController.instance, "dmTextSize", 40)
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_screen_area)
            showValue = "全屏"
        })
        // Stored as an area value and matched against `DmScreenArea.area` by the setter. The
        // default when unset is 3.
        screenPartParam = PreferenceUtil.getInt(AppController.instance, "dmScreenArea", 3)
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_speed)
            showValue = "4"
        })
        dmSpeedParam = PreferenceUtil.getInt(AppController.instance, "dmSpeed", 4)
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_allow_top)
            showValue = "关"
        })
        dmAllowTop = PreferenceUtil.getBoolean(AppController.instance, "dmAllowTop", false)
        dmSettingList.add(PlayerSettingModel().apply {
            title = context.getString(R.string.dm_allow_bottom)
            showValue = "关"
        })
        dmAllowBottom =
            PreferenceUtil.getBoolean(AppController.instance, "dmAllowBottom", false)
    }

    /**
     * Shows the dm list at level 2 and installs a handler that opens one option's choices at level
     * 3. Every level-3 handler saves the value through its property, notifies
     * `onPlayerSettingInnerChange` and then calls this method again to redisplay the refreshed dm
     * list.
     */
    internal fun showDmSetting() {
        setMenuLevel(2)
        mainAdapter?.setData(dmSettingList)
        mainAdapter?.setOnItemClick(object : OnItemClickListener {
            override fun onClick(view: View?, pos: Int) {
                // Row 0 is the dm header and matches no branch, so tapping it does nothing.
                when (pos) {
                    DM_SETTING_ENABLE -> {
                        // On/off menus use a fixed layout: header at 0, on at 1, off at 2. The
                        // choice is read as `pos == 1`.
                        val settingModels = arrayListOf<PlayerSettingModel>()
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.dm_switch)
                            type = 1
                        })
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.on)
                            type = 2
                            check = dmEnable
                        })
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.off)
                            type = 2
                            check = !dmEnable
                        })
                        setMenuLevel(3)
                        mainAdapter?.setData(settingModels)
                        mainAdapter?.setOnItemClick(object : OnItemClickListener {
                            override fun onClick(view: View?, pos: Int) {
                                // Any position other than 1 counts as off. The setter updates the
                                // row label before `showDmSetting` rebuilds the list.
                                dmEnable = pos == 1
                                onPlayerSettingInnerChange?.onDmEnableChange(pos == 1)
                                showDmSetting()
                            }
                        })
                    }

                    DM_SETTING_ALPHA -> {
                        val settingModels = arrayListOf<PlayerSettingModel>()
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.dm_alpha)
                            type = 1
                        })
                        DM_ALPHA_VALUES.forEach { alpha ->
                            settingModels.add(PlayerSettingModel().apply {
                                title = alpha.toString()
                                type = 2
                                // Checked by exact float equality with `dmAlpha`, so a stored
                                // alpha outside `DM_ALPHA_VALUES` leaves no row checked.
                                check = (alpha == dmAlpha)
                            })
                        }
                        setMenuLevel(3)
                        mainAdapter?.setData(settingModels)
                        mainAdapter?.setOnItemClick(object : OnItemClickListener {
                            override fun onClick(view: View?, pos: Int) {
                                // Maps the row back to the table value, for example pos 10 →
                                // `DM_ALPHA_VALUES[9]` = 1.0f. The same value is then both stored
                                // and reported.
                                dmAlpha = DM_ALPHA_VALUES[pos - 1]
                                onPlayerSettingInnerChange?.onDmAlpha(DM_ALPHA_VALUES[pos - 1])
                                showDmSetting()
                            }
                        })
                    }

                    DM_SETTING_TEXT_SIZE -> {
                        val settingModels = arrayListOf<PlayerSettingModel>()
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.dm_text_size)
                            type = 1
                        })
                        DM_TEXT_SIZE_VALUES.forEach { textSize ->
                            settingModels.add(PlayerSettingModel().apply {
                                title = textSize.toString()
                                type = 2
                                check = (textSize == dmTextScaleParam)
                            })
                        }
                        setMenuLevel(3)
                        mainAdapter?.setData(settingModels)
                        mainAdapter?.setOnItemClick(object : OnItemClickListener {
                            override fun onClick(view: View?, pos: Int) {
                                // For example, pos 11 gives `DM_TEXT_SIZE_VALUES[10]`, which is
                                // 40, the default size.
                                dmTextScaleParam = DM_TEXT_SIZE_VALUES[pos - 1]
                                onPlayerSettingInnerChange?.onDmTextSize(DM_TEXT_SIZE_VALUES[pos - 1])
                                showDmSetting()
                            }
                        })
                    }

                    DM_SETTING_SCREEN_AREA -> {
                        val settingModels = arrayListOf<PlayerSettingModel>()
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.dm_screen_area)
                            type = 1
                        })
                        DM_AREA_VALUES.forEach { area ->
                            settingModels.add(PlayerSettingModel().apply {
                                title = area.showName
                                type = 2
                                // Rows are listed in `DM_AREA_VALUES` order but checked by
                                // comparing each entry's `area` with the stored `screenPartParam`.
                                check = (area.area == screenPartParam)
                            })
                        }
                        setMenuLevel(3)
                        mainAdapter?.setData(settingModels)
                        mainAdapter?.setOnItemClick(object : OnItemClickListener {
                            override fun onClick(view: View?, pos: Int) {
                                // Stores and reports the enum's `area` number, not the row index,
                                // which keeps it consistent with how `screenPartParam`'s setter
                                // looks up labels.
                                screenPartParam = DM_AREA_VALUES[pos - 1].area
                                onPlayerSettingInnerChange?.onDmScreenArea(DM_AREA_VALUES[pos - 1].area)
                                showDmSetting()
                            }
                        })
                    }

                    DM_SETTING_SPEED -> {
                        val settingModels = arrayListOf<PlayerSettingModel>()
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.dm_speed)
                            type = 1
                        })
                        DM_SPEED_VALUES.forEach { speed ->
                            settingModels.add(PlayerSettingModel().apply {
                                title = speed.toString()
                                type = 2
                                check = (speed == dmSpeedParam)
                            })
                        }
                        setMenuLevel(3)
                        mainAdapter?.setData(settingModels)
                        mainAdapter?.setOnItemClick(object : OnItemClickListener {
                            override fun onClick(view: View?, pos: Int) {
                                // Values in `DM_SPEED_VALUES` equal their row numbers, so pos 4
                                // picks 4.
                                dmSpeedParam = DM_SPEED_VALUES[pos - 1]
                                onPlayerSettingInnerChange?.onDmSpeed(DM_SPEED_VALUES[pos - 1])
                                showDmSetting()
                            }
                        })
                    }

                    DM_SETTING_ALLOW_TOP -> {
                        val settingModels = arrayListOf<PlayerSettingModel>()
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.dm_allow_top)
                            type = 1
                        })
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.on)
                            type = 2
                            check = dmAllowTop
                        })
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.off)
                            type = 2
                            check = !dmAllowTop
                        })
                        setMenuLevel(3)
                        mainAdapter?.setData(settingModels)
                        mainAdapter?.setOnItemClick(object : OnItemClickListener {
                            override fun onClick(view: View?, pos: Int) {
                                // Uses the same on/off layout as the dm switch: only row 1 enables
                                // top danmaku.
                                dmAllowTop = pos == 1
                                onPlayerSettingInnerChange?.onDmAllowTop(pos == 1)
                                showDmSetting()
                            }
                        })
                    }

                    DM_SETTING_ALLOW_BOTTOM -> {
                        val settingModels = arrayListOf<PlayerSettingModel>()
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.dm_allow_bottom)
                            type = 1
                        })
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.on)
                            type = 2
                            check = dmAllowBottom
                        })
                        settingModels.add(PlayerSettingModel().apply {
                            title = context.getString(R.string.off)
                            type = 2
                            check = !dmAllowBottom
                        })
                        setMenuLevel(3)
                        mainAdapter?.setData(settingModels)
                        mainAdapter?.setOnItemClick(object : OnItemClickListener {
                            override fun onClick(view: View?, pos: Int) {
                                // Uses the same on/off layout: only row 1 enables bottom danmaku,
                                // and any other row turns it off.
                                dmAllowBottom = pos == 1
                                onPlayerSettingInnerChange?.onDmAllowBottom(pos == 1)
                                showDmSetting()
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Flips `dmEnable` from outside the menu, for example from a player control, and reports the
     * new value. The setter updates the dm row label, but an already visible dm list shows it only
     * after `showDmSetting` runs again.
     */
    fun dmEnableClick() {
        dmEnable = !dmEnable
        onPlayerSettingInnerChange?.onDmEnableChange(dmEnable)
    }
}
