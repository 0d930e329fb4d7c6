/*
 * Drives a settings screen where five tab buttons switch one RecyclerView between four lists of
 * SettingModel rows, or hide it to show an about panel. setupData must build the lists first.
 * initData then fills their info text from PreferenceUtil and DeviceUtil on a background coroutine
 * and refreshes the adapter on the main scope. Tapping a row opens an AlertDialog. The choice is
 * usually persisted with PreferenceUtil, sometimes also or only set on TempManager, and echoed
 * through updateInfo. updateInfo keeps the backing lists current and touches the adapter only for
 * the tab on screen, so values survive tab switches because each tab reloads its list.
 */
package com.xx.blbl.ui.fragment

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.AppController
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.listener.OnItemLongClickListener
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.SettingModel
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.model.common.ZoneModel
import com.xx.blbl.model.dm.DmScreenArea
import com.xx.blbl.model.player.VideoCodecEnum
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.VideoQuality
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.SettingsAdapter
import com.xx.blbl.ui.view.DividerItemDecoration
import com.xx.blbl.util.DataCleanManager
import com.xx.blbl.util.DeviceUtil
import com.xx.blbl.util.FileSizeUtil
import com.xx.blbl.util.MyActivityManager
import com.xx.blbl.util.PreferenceUtil
import com.xx.blbl.util.StatisticsUtil
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Pairs each list tab with a data list and a click listener. The row positions laid down in
 * setupData are what the when branches, initData's literal indices and updateInfo calls all
 * address, so the three must change together.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Returns a fresh fragment with no arguments, since the screen reads all of its state from
         * preferences and TempManager.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Resolved from the Koin scope as soon as the fragment object is constructed. networkManager
     * below is a lazy inject and is looked up only on first use, by the device tab.
     */
    val tempManager: TempManager = getKoinScope().get()
    val networkManager: NetworkManager by inject()
    /**
     * Layout resource whose ids viewCreated looks up: the settings list, the about container and
     * the five tab buttons.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    /**
     * Order matters here. setupData must assign the lateinit lists before adapter.setData and
     * initData read them. The common tab starts selected to match the list handed to the adapter,
     * and currentCategory keeps its default 0 for the same reason.
     */
    override fun viewCreated(view: View) {
        setMainTitle(getString(R.string.setting))

        recyclerViewSettings = view.findViewById(R.id.recyclerViewSetting)

        // A vertical list with a drawable divider between rows. The same adapter instance is
        // reused across tabs; only its data and listeners are swapped.
        recyclerViewSettings.layoutManager = LinearLayoutManager(view.context)
        adapter = SettingsAdapter()
        recyclerViewSettings.adapter = adapter
        recyclerViewSettings.addItemDecoration(
            DividerItemDecoration(
                view.context,
                R.drawable.divider
            )
        )

        setupData()
        // Common rows show their setupData placeholders until initData's background pass
        // overwrites the info fields and calls notifyDataSetChanged.
        adapter.setData(dataSourceCommon)
        adapter.setOnItemClick(onCommonClick)
        adapter.setOnItemLongClick(onCommonLongClick)

        // The about content lives outside the list. onClick toggles it against the RecyclerView's
        // visibility.
        viewAbout = view.findViewById(R.id.container_about)

        buttonCategoryCommon = view.findViewById(R.id.button_setting_common)
        buttonCategoryCommon.setOnClickListener(this)
        // Marks the initial tab as selected so its state matches the common list shown first.
        buttonCategoryCommon.isSelected = true

        buttonCategoryPlayer = view.findViewById(R.id.button_setting_play)
        buttonCategoryPlayer.setOnClickListener(this)

        buttonCategoryDm = view.findViewById(R.id.button_setting_dm)
        buttonCategoryDm.setOnClickListener(this)

        buttonCategoryAbout = view.findViewById(R.id.button_setting_about)
        buttonCategoryAbout.setOnClickListener(this)

        buttonCategoryDeviceInfo = view.findViewById(R.id.button_setting_device)
        buttonCategoryDeviceInfo.setOnClickListener(this)

        // Wrapped so that an exception thrown while starting the load leaves the screen usable
        // with the placeholder texts.
        try {
            initData(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showTopBar(): Boolean {
        return true
    }

    private lateinit var recyclerViewSettings: RecyclerView
    lateinit var adapter: SettingsAdapter

    lateinit var buttonCategoryCommon: LinearLayoutCompat
    private lateinit var buttonCategoryPlayer: LinearLayoutCompat
    private lateinit var buttonCategoryDm: LinearLayoutCompat
    private lateinit var buttonCategoryAbout: LinearLayoutCompat
    private lateinit var buttonCategoryDeviceInfo: LinearLayoutCompat
    /**
     * Index of the list the adapter shows: 0 common, 1 player, 2 Dm. Only those three branches of
     * onClick set it. updateInfo compares it with its category argument to decide whether the
     * visible rows need changing.
     */
    var currentCategory = 0

    private lateinit var viewAbout: LinearLayoutCompat

    /**
     * Assigned in setupData. Positions in these lists are addressed by literal indices in the
     * click handlers, initData and updateInfo, so reordering rows means updating each of those
     * places.
     */
    lateinit var dataSourceCommon: List<SettingModel>
    private lateinit var dataSourcePlayer: List<SettingModel>
    private lateinit var dataSourceDm: List<SettingModel>
    /**
     * Created eagerly, unlike the others, so initData can clear and refill it. It stays empty
     * until that background pass has run, and the zone callback writes only when it holds more
     * than four rows.
     */
    private var dataSourceDeviceInfo = ArrayList<SettingModel>()

    /**
     * Switches tabs. Each branch sets which container is visible, swaps the adapter's rows and
     * listeners, and sets the selected flag on its own button and clears it on the other four, so
     * exactly one tab appears selected.
     */
    override fun onClick(v: View?) {
        if (v == buttonCategoryCommon) {
            recyclerViewSettings.visibility = View.VISIBLE
            viewAbout.visibility = View.GONE
            currentCategory = 0
            adapter.setData(dataSourceCommon)
            adapter.setOnItemClick(onCommonClick)
            // Long clicks are wired only for the common list; the other list tabs pass null.
            adapter.setOnItemLongClick(onCommonLongClick)

            buttonCategoryCommon.isSelected = true
            buttonCategoryPlayer.isSelected = false
            buttonCategoryDm.isSelected = false
            buttonCategoryAbout.isSelected = false
            buttonCategoryDeviceInfo.isSelected = false
        } else if (v == buttonCategoryPlayer) {
            recyclerViewSettings.visibility = View.VISIBLE
            viewAbout.visibility = View.GONE
            currentCategory = 1
            adapter.setData(dataSourcePlayer)
            adapter.setOnItemClick(onPlayerClick)
            adapter.setOnItemLongClick(null)

            buttonCategoryCommon.isSelected = false
            buttonCategoryPlayer.isSelected = true
            buttonCategoryDm.isSelected = false
            buttonCategoryAbout.isSelected = false
            buttonCategoryDeviceInfo.isSelected = false
        } else if (v == buttonCategoryDm) {
            recyclerViewSettings.visibility = View.VISIBLE
            viewAbout.visibility = View.GONE
            currentCategory = 2
            adapter.setData(dataSourceDm)
            adapter.setOnItemClick(onDmClick)
            adapter.setOnItemLongClick(null)

            buttonCategoryCommon.isSelected = false
            buttonCategoryPlayer.isSelected = false
            buttonCategoryDm.isSelected = true
            buttonCategoryAbout.isSelected = false
            buttonCategoryDeviceInfo.isSelected = false

        } else if (v == buttonCategoryAbout) {
            // The about tab hides the list but leaves the adapter's rows and listeners as they
            // were. Each list branch therefore reloads its own data and listeners when the user
            // returns.
            recyclerViewSettings.visibility = View.GONE
            viewAbout.visibility = View.VISIBLE

            buttonCategoryCommon.isSelected = false
            buttonCategoryPlayer.isSelected = false
            buttonCategoryDm.isSelected = false
            buttonCategoryAbout.isSelected = true
            buttonCategoryDeviceInfo.isSelected = false
        } else if (v == buttonCategoryDeviceInfo) {
            recyclerViewSettings.visibility = View.VISIBLE
            viewAbout.visibility = View.GONE
            // Device rows get no click or long-click listeners, so they work as read-only labels.
            adapter.setData(dataSourceDeviceInfo)
            adapter.setOnItemClick(null)
            adapter.setOnItemLongClick(null)

            buttonCategoryCommon.isSelected = false
            buttonCategoryPlayer.isSelected = false
            buttonCategoryDm.isSelected = false
            buttonCategoryAbout.isSelected = false
            buttonCategoryDeviceInfo.isSelected = true

            // The network row is requested again each time this tab is opened. onFailure does
            // nothing, so on failure the row keeps the empty text initData gave it.
            networkManager.getZoneInfo(object : NetResultCallback<BaseResponse<ZoneModel>> {
                override fun onFailure(throwable: Throwable?) {

                }

                override fun onResponse(response: BaseResponse<ZoneModel>?) {
                    response?.data?.let {
                        // Handles a reply that arrives before initData has added the fifth row.
                        // With fewer rows the zone is dropped and is not passed to StatisticsUtil
                        // either.
                        if (dataSourceDeviceInfo.size>4) {
                            dataSourceDeviceInfo[4].let { item ->
                                item.info = it.toString()
                                // The row object was changed in place, so only position 4 needs
                                // redrawing.
                                adapter.notifyItemChanged(4)
                                StatisticsUtil.setZoneInfo(it)
                            }

                        }
                    }
                }

            })

        }
    }

    /**
     * Returns false for every position, so a long press is never reported as consumed.
     */
    private val onCommonLongClick = object : OnItemLongClickListener {
        override fun onClick(view: View?, position: Int): Boolean {
            when (position) {
                0 -> {

                }
            }
            return false
        }
    }
    /**
     * Dispatches on the row positions of dataSourceCommon as laid out in setupData, with category
     * 0 for updateInfo. A null view returns early because every dialog needs its context.
     */
    val onCommonClick = object : OnItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            if (view == null) {
                return
            }
            when (pos) {
                0 -> {
                    // 缓存清理
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.tip)
                    var message   = view.context.getString(R.string.confirm_clear_cache)
                    builder.setMessage(message)
                    // Clearing runs only when the user confirms; the negative button just
                    // dismisses the dialog.
                    builder.setPositiveButton(R.string.ok) { dialog, which ->
                        DataCleanManager.clearMemoryCache(view.context)
                        DataCleanManager.clearDiskCache(view.context)

                        // The cache is measured off the main thread. launch returns at once, so
                        // the placeholder below is applied before the new size is known.
                        backgroundScope.launch {
                            var cacheSize = FileSizeUtil.formatFileSize(
                                DataCleanManager.getInternalCacheSize(
                                    AppController.instance

                                )
                            )
                            // The size is recomputed after clearing and reported through
                            // updateInfo. That updates the row only if the common category is
                            // still shown, and always updates the backing list. The views are
                            // touched on the main thread.
                            mainScope.launch { updateInfo(0, 0, cacheSize) }
                        }
                        // Shows a zero placeholder in the adapter at once. This call bypasses
                        // updateInfo, so dataSourceCommon[0] keeps its old text until the
                        // background measurement replaces both.
                        adapter.updateInfo(0, "0.0kb")


                    }
                    builder.setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    builder.create().show()
                }

                1 -> {
                    // The first entry is not numeric, so toIntOrNull yields null and 0 is stored.
                    // The rest are parsed as ints: picking "1024" stores 1024 and shows "1024"
                    // now, while initData later renders it as "1024MB" and gives 0 its own label.
                    val limits = arrayOf("不限制","150", "500", "1024", "3072", "5632", "10240", "20480", "51200", "102400")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.cache_limit)
                    builder.setItems(limits) { _, which ->
                        val value = limits[which].toIntOrNull() ?: 0
                        PreferenceUtil.putInt(AppController.instance, "cacheLimit", value)
                        updateInfo(0, 1, limits[which])
                    }
                    builder.show()
                }

                3 -> {
                    // Dialog positions map to StartPageEnum orders, and the order is saved rather
                    // than the position. Positions past 3 fall back to Hot. initData finds the
                    // enum value with the saved order to restore the label.
                    val titles = view.context.resources.getStringArray(R.array.start_pages)
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.default_start_page)
                    builder.setItems(titles) { _, which ->
                        var order = when(which) {
                            0 -> StartPageEnum.Hot.order
                            1 -> StartPageEnum.Recommend.order
                            2 -> StartPageEnum.Dynamic.order
                            3 -> StartPageEnum.History.order
                            else -> StartPageEnum.Hot.order
                        }
                        PreferenceUtil.putInt(AppController.instance, "defaultStartPage", order)
                        updateInfo(0, 3, titles[which])
                    }
                    builder.show()
                }
                4-> {
                    // Stores the dialog position itself. initData reads it back as an index into
                    // the same resource array, behind a bounds check.
                    val qualities = view.context.resources.getStringArray(R.array.image_qualities)
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.image_quality)
                    builder.setItems(qualities) { _, which ->
                        PreferenceUtil.putInt(AppController.instance, "imageQualityLevel", which)
                        updateInfo(0, 4, qualities[which])
                    }
                    builder.show()
                }
                5-> {
                    // The preference keeps the position in the themes array, which initData uses
                    // as an index, while the resolved style resource goes to TempManager.
                    // Positions past 7 resolve to Purple. The top activity is re-themed only when
                    // the style differs, so picking the current theme again just saves it and
                    // updates the text.
                    val themeList = view.context.resources.getStringArray(R.array.themes)
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.theme)
                    builder.setItems(themeList) { _, which ->
                        val themeId = when (which) {
                            0 -> R.style.Theme_My_Spirit
                            1 -> R.style.Theme_My_Gemini
                            2 -> R.style.Theme_My_Blue
                            3 -> R.style.Theme_My_Pink
                            4 -> R.style.Theme_My_Orange
                            5 -> R.style.Theme_My_Green
                            6 -> R.style.Theme_My_Brown
                            7 -> R.style.Theme_My_Purple
                            else -> R.style.Theme_My_Purple
                        }
                        PreferenceUtil.putInt(AppController.instance, "theme", which)
                        if (tempManager.theme != themeId) {
                            tempManager.theme = themeId
                            MyActivityManager.setTopActivityTheme(tempManager.theme)
                        }
                        updateInfo(0, 5, themeList[which])
                    }
                    builder.show()
                }
                6 -> {
                    // Position 0 stores true and position 1 stores false. The same two-entry
                    // switch, with updateInfo echoing the chosen label, recurs throughout the Dm
                    // and player handlers.
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.fullscreen_app)
                    builder.setItems(simpleSwitch) { _, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "fullscreenEnable", which==0)
                        updateInfo(0, 6, simpleSwitch[which])
                    }
                    builder.show()

                }
            }
        }
    }

    /**
     * Handles the Dm rows in setupData order, with category 2 for updateInfo. Each branch
     * dismisses its dialog explicitly after saving and echoing the choice.
     */
    private val onDmClick = object : OnItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            if (view == null) return
            when (pos) {
                0 -> {
                    val dmSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_switch)
                    builder.setItems(dmSwitch) { dialog, which ->
                        PreferenceUtil.putInt(AppController.instance, "dmSwitch", if (which==0) 1 else 0)
                        updateInfo(2, 0, dmSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }

                1 -> {
                    val textAlphas =
                        arrayOf("0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9", "1.0")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_alpha)
                    // The label is parsed back to a float, so "0.8" stores 0.8f. initData formats
                    // with two decimals, so after a reload the row reads "0.80" where the dialog
                    // had shown "0.8".
                    builder.setItems(textAlphas) { dialog, which ->
                        var textAlpha = textAlphas[which].toFloat()
                        PreferenceUtil.putFloat(AppController.instance, "dmAlpha", textAlpha)
                        updateInfo(2, 1, textAlphas[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }

                2 -> {
                    // Labels run over the integers 30 to 55 inclusive and are parsed with toInt
                    // before saving. initData shows the saved int as plain text, with 40 when
                    // nothing is stored.
                    val textSizes =
                        arrayOf(
                            "30",
                            "31",
                            "32",
                            "33",
                            "34",
                            "35",
                            "36",
                            "37",
                            "38",
                            "39",
                            "40",
                            "41",
                            "42",
                            "43",
                            "44",
                            "45",
                            "46",
                            "47",
                            "48",
                            "49",
                            "50",
                            "51",
                            "52",
                            "53",
                            "54",
                            "55"
                        )
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_text_size)
                    builder.setItems(textSizes) { dialog, which ->
                        var textSize = textSizes[which].toInt()
                        PreferenceUtil.putInt(AppController.instance, "dmTextSize", textSize)
                        updateInfo(2, 2, textSizes[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }

                3 -> {
                    // Labels come from DmScreenArea showName in the same order as the when below,
                    // so position n saves the area of the n-th entry. Out-of-range positions fall
                    // back to Half. initData maps the saved area back to its showName.
                    val areas = arrayOf(
                        DmScreenArea.OneEighth.showName,
                        DmScreenArea.OneSixth.showName,
                        DmScreenArea.Quarter.showName,
                        DmScreenArea.Half.showName,
                        DmScreenArea.ThreeQuarter.showName,
                        DmScreenArea.Full.showName,
                    )

                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_screen_area)
                    builder.setItems(areas) { dialog, which ->
                        var area = when (which) {
                            0 -> DmScreenArea.OneEighth.area
                            1 -> DmScreenArea.OneSixth.area
                            2 -> DmScreenArea.Quarter.area
                            3 -> DmScreenArea.Half.area
                            4 -> DmScreenArea.ThreeQuarter.area
                            5 -> DmScreenArea.Full.area
                            else -> DmScreenArea.Half.area
                        }
                        PreferenceUtil.putInt(AppController.instance, "dmScreenArea", area)
                        updateInfo(2, 3, areas[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }

                4 -> {
                    // Speeds 1 to 9 are stored as ints. initData prints the saved value with %d,
                    // so the row text matches the dialog label.
                    val dmSpeeds = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_speed)
                    builder.setItems(dmSpeeds) { dialog, which ->
                        var dmSpeed = dmSpeeds[which].toInt()
                        PreferenceUtil.putInt(AppController.instance, "dmSpeed", dmSpeed)
                        updateInfo(2, 4, dmSpeeds[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }

                5 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_allow_top)
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "dmAllowTop", which==0)
                        updateInfo(2, 5, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }

                6 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_allow_bottom)
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "dmAllowBottom", which==0)
                        updateInfo(2, 6, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }

                7 -> {
                    // The first ten entries are numeric and are saved as themselves; position 10
                    // is the off label and saves 12. initData shows values below 12 as numbers and
                    // 12 or more as that same off label, so each choice reloads as the text that
                    // was picked.
                    val dmFilterWeights = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9","10", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.dm_filter_weight_tip)
                    builder.setItems(dmFilterWeights) { dialog, which ->

                        var dmFilter = if (which<10) dmFilterWeights[which].toInt() else 12
                        PreferenceUtil.putInt(AppController.instance, "dmFilterWeight", dmFilter)
                        updateInfo(2, 7, dmFilterWeights[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }

                8 -> {
                    val dmVipSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.allow_vip_colorful_dm)
                    builder.setItems(dmVipSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "allowVipColorfulDm", which==0)
                        updateInfo(2, 8, dmVipSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }
            }
        }
    }

    /**
     * Handles the player rows, with category 1 for updateInfo, and positions follow
     * dataSourcePlayer in setupData. Not every branch goes through PreferenceUtil: the after-play
     * type and the simple-key mode are only assigned to TempManager here.
     */
    private val onPlayerClick = object : OnItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            if (view == null) return

            when (pos) {
                0 -> {
                    // Labels and codes are listed in parallel. The saved value is the VideoQuality
                    // code, and initData finds the entry with that code to rebuild the label.
                    // Unknown positions fall back to Q1080P.
                    val resolutions = arrayOf(
                        VideoQuality.Q720P.showName,
                        VideoQuality.Q1080P.showName,
                        VideoQuality.Q1080PLUS.showName,
                        VideoQuality.Q1080P60.showName,
                        VideoQuality.Q4K.showName,
                        VideoQuality.HDR.showName,
                        VideoQuality.Dolby.showName,
                        VideoQuality.Q8K.showName
                    )
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.default_video_quality)
                    builder.setItems(resolutions) { dialog, which ->
                        val code = when (which) {
                            0 -> VideoQuality.Q720P.code
                            1 -> VideoQuality.Q1080P.code
                            2 -> VideoQuality.Q1080PLUS.code
                            3 -> VideoQuality.Q1080P60.code
                            4 -> VideoQuality.Q4K.code
                            5 -> VideoQuality.HDR.code
                            6 -> VideoQuality.Dolby.code
                            7 -> VideoQuality.Q8K.code
                            else -> VideoQuality.Q1080P.code
                        }
                        // For codes above 64, a user for whom TempManager reports no VIP gets a
                        // toast, shown only while the activity is attached and not finishing. The
                        // preference is saved either way.
                        if (code>64) {
                            if (!tempManager.isVip && activity != null && !requireActivity().isFinishing) {
                                ToastHandler.getToastInstance(
                                    requireActivity(),
                                    getString(R.string.change_resolution_need_vip),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        PreferenceUtil.putInt(AppController.instance, "defaultResolution", code)
                        updateInfo(1, 0, resolutions[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }

                1 -> {
                    // The dialog saves the AudioQuality code for the chosen position and falls
                    // back to Q192K. initData matches the code to restore the label, with 30280
                    // assumed when nothing is saved.
                    val tracks = arrayOf(
                        AudioQuality.Q192K.showName,
                        AudioQuality.Q132K.showName,
                        AudioQuality.Q64K.showName,
                        AudioQuality.DolbyAtoms.showName,
                        AudioQuality.Lossless.showName,
                    )
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.default_audio_track)
                    builder.setItems(tracks) { dialog, which ->
                        var code = when(which) {
                            0 -> AudioQuality.Q192K.code
                            1 -> AudioQuality.Q132K.code
                            2 -> AudioQuality.Q64K.code
                            3 -> AudioQuality.DolbyAtoms.code
                            4 -> AudioQuality.Lossless.code
                            else -> AudioQuality.Q192K.code
                        }
                        PreferenceUtil.putInt(AppController.instance, "defaultAudioTrack", code)
                        updateInfo(1, 1, tracks[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                
                2 -> {
                    // The chosen label is parsed to a float, so "1.25" stores 1.25f.
                    val speeds = arrayOf("0.25", "0.5", "0.75", "1.0", "1.25", "1.5", "2.0")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.default_play_speed)
                    builder.setItems(speeds) { dialog, which ->
                        PreferenceUtil.putFloat(AppController.instance, "defaultPlaySpeed", speeds[which].toFloat())
                        updateInfo(1, 2, speeds[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                3 -> {
                    val types = arrayOf(
                        ContinuationPlayEnum.Disable.showName,
                        ContinuationPlayEnum.Recommend.showName,
                        ContinuationPlayEnum.CurrentList.showName,
                        ContinuationPlayEnum.PlayEpisode.showName
                        )

                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.after_play)
                    // Stores the position on TempManager and writes no preference here. initData
                    // labels this row by matching a continuationPlayType preference against
                    // ContinuationPlayEnum order.
                    builder.setItems(types) { dialog, which ->

                        tempManager.continuationPlayType = which
                        updateInfo(1, 3, types[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                4 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.play_finish_exit_player)
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "exitPlayerAfterPlay", which==0)
                        updateInfo(1, 4, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }
                5 -> {

                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.show_re_ff)
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "showFfRe", which==0)
                        updateInfo(1, 5, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                6 -> {

                    // Saves the list position. initData instead looks for the VideoCodecEnum whose
                    // code equals the saved int, so the label is restored only when an entry's
                    // code equals that position.
                    val codes = arrayOf(
                        VideoCodecEnum.AVC.showName,
                        VideoCodecEnum.HEVC.showName,
                        VideoCodecEnum.AV1.showName
                    )
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.video_codec)
                    builder.setItems(codes) { dialog, which ->
                        PreferenceUtil.putInt(AppController.instance, "videoCodec", which)
                        updateInfo(1, 6, codes[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                7 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.show_subtitle_default)
                    // As with the Dm switch, subtitles use an int flag of 1 or 0, and initData
                    // compares it with 1.
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putInt(AppController.instance, "showSubtitle", if (which==0) 1 else 0)
                        updateInfo(1, 7, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }
                8 -> {
                    // Subtitle sizes run from 35 to 60 inclusive and are saved as ints. initData
                    // falls back to 45 when nothing is stored.
                    val textSizes =
                        arrayOf(
                            "35",
                            "36",
                            "37",
                            "38",
                            "39",
                            "40",
                            "41",
                            "42",
                            "43",
                            "44",
                            "45",
                            "46",
                            "47",
                            "48",
                            "49",
                            "50",
                            "51",
                            "52",
                            "53",
                            "54",
                            "55",
                            "56",
                            "57",
                            "58",
                            "59",
                            "60"
                        )
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.subtitle_text_size)
                    builder.setItems(textSizes) { dialog, which ->
                        var textSize = textSizes[which].toInt()
                        PreferenceUtil.putInt(AppController.instance, "subtitleTextSize", textSize)
                        updateInfo(1, 8, textSizes[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }
                9 -> {
                    val debugSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.show_debug)
                    builder.setItems(debugSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "showDebug", which==0)
                        updateInfo(1, 9, debugSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                10 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.show_video_detail)
                    // Saved to preferences and mirrored on TempManager as well.
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "showVideoDetail", which==0)
                        tempManager.showVideoDetail = which==0
                        updateInfo(1, 10, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                11 -> {
                    val titles = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.show_bottom_progress_bar)
                    builder.setItems(titles) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "showBottomProgressBar", which==0)
                        updateInfo(1, 11, titles[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                12 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.simple_key_press_tip)
                    // Only TempManager.simpleKey is set here. initData labels this row from the
                    // simpleKeyPress preference.
                    builder.setItems(simpleSwitch) { dialog, which ->
                        tempManager.simpleKey = which == 0
                        updateInfo(1, 12, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()

                }
                13 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.show_next_previous)
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "showNextPrevious", which==0)
                        updateInfo(1, 13, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
                14 -> {
                    val simpleSwitch = arrayOf("开", "关")
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.show_dm_switch)
                    builder.setItems(simpleSwitch) { dialog, which ->
                        PreferenceUtil.putBoolean(AppController.instance, "showDmSwitch", which==0)
                        updateInfo(1, 14, simpleSwitch[which])
                        dialog.dismiss()
                    }
                    builder.show()
                }
            }
        }
    }

    /**
     * Builds the three editable lists with placeholder info text that stays until initData
     * overwrites it. Row order here fixes the positions used everywhere else. getString needs the
     * fragment attached to a context, which holds when viewCreated calls this.
     */
    fun setupData() {
        dataSourceCommon = listOf(
            SettingModel(getString(R.string.clear_cache), "0.0kb"),
            SettingModel(getString(R.string.cache_limit), "不限制"),
            SettingModel(getString(R.string.check_version), "1.4.7"),
            SettingModel(getString(R.string.default_start_page), "热门"), // 默认起始页面
            SettingModel(getString(R.string.image_quality), "中尺寸"), // 图片质量
            SettingModel(getString(R.string.theme), "黑色"), // 主题
            SettingModel(getString(R.string.fullscreen_app), "开"), //应用全面屏
        )
        dataSourcePlayer = listOf(
            SettingModel(getString(R.string.default_video_quality), "1080P"), // 默认清晰度
            SettingModel(getString(R.string.default_audio_track), "192kbps"), // 默认音轨
            SettingModel(getString(R.string.default_play_speed), "1.0"), //播放速度
            SettingModel(getString(R.string.after_play), "开"), //连续播放
            SettingModel(getString(R.string.play_finish_exit_player), "开"), //播放完成关闭播放器
            SettingModel(getString(R.string.show_re_ff), "关"), //显示快进快退
            SettingModel(getString(R.string.video_codec), "AVC"), //默认编码
            SettingModel(getString(R.string.show_subtitle_default), "关"), //默认显示字幕
            SettingModel(getString(R.string.subtitle_text_size), "40"), //字幕大小
            SettingModel(getString(R.string.show_debug), "关"), //显示开发信息
            SettingModel(getString(R.string.show_video_detail), "关"), //显示视频详细信息
            SettingModel(getString(R.string.show_bottom_progress_bar), "关"), //显示底部进度条
            SettingModel(getString(R.string.simple_key_press), "关"), //简单按键操作
            SettingModel(getString(R.string.show_next_previous), "关"), //播放页显示上下集
            SettingModel(getString(R.string.show_dm_switch), "关"), //播放页显示弹幕开关
        )
        dataSourceDm = listOf(
            SettingModel(getString(R.string.dm_switch), "开"), // 是否打开弹幕
            SettingModel(getString(R.string.dm_alpha), "0.8"), // 弹幕透明度
            SettingModel(getString(R.string.dm_text_size), "中号"), // 弹幕大小
            SettingModel(getString(R.string.dm_screen_area), "1/2"), // 弹幕范围
            SettingModel(getString(R.string.dm_speed), "4"), // 弹幕速度
            SettingModel(getString(R.string.dm_allow_top), "关"), // 允许顶部弹幕
            SettingModel(getString(R.string.dm_allow_bottom), "关"), // 允许底部弹幕
            SettingModel(getString(R.string.dm_filter_weight), "关"), // 屏蔽等级
            SettingModel(getString(R.string.allow_vip_colorful_dm), "关"), // 彩色弹幕
        )
    }

    /**
     * Reads every value on backgroundScope, writes the info fields of the existing row objects,
     * rebuilds the device rows, then posts notifyDataSetChanged to mainScope. view is used only to
     * reach resources. A row whose lookup finds no match, such as an unknown start page order,
     * keeps its setupData text.
     */
    fun initData(view: View) {
        backgroundScope.launch  {
            var cacheSize = FileSizeUtil.formatFileSize(DataCleanManager.getInternalCacheSize(AppController.instance))
            // Each second argument is the value used when the key has never been written. With an
            // empty store, for example, the start page order is 1 and the cache limit is 0.
            var defaultStartPage = PreferenceUtil.getInt(AppController.instance, "defaultStartPage", 1)
            var imageQuality = PreferenceUtil.getInt(AppController.instance, "imageQualityLevel", 1)
            var defaultResolution = PreferenceUtil.getInt(AppController.instance, "defaultResolution", 80)
            var defaultAudioTrack = PreferenceUtil.getInt(AppController.instance, "defaultAudioTrack", 30280)
            var defaultPlaySpeed = PreferenceUtil.getFloat(AppController.instance, "defaultPlaySpeed", 1.0f)
            var theme = PreferenceUtil.getInt(AppController.instance, "theme", 1)
            var cacheLimit = PreferenceUtil.getInt(AppController.instance, "cacheLimit", 0)
            var fullscreen = PreferenceUtil.getBoolean(AppController.instance, "fullscreenEnable", true)

            var dmTextSize = PreferenceUtil.getInt(AppController.instance, "dmTextSize", 40).toString()
            var dmAlpha = "%.2f".format(PreferenceUtil.getFloat(AppController.instance, "dmAlpha", 1.0f))
            var dmSpeed = "%d".format(PreferenceUtil.getInt(AppController.instance, "dmSpeed", 4))
            var dmScreenArea = PreferenceUtil.getInt(AppController.instance, "dmScreenArea", 3)
            var dmSwitch = if (PreferenceUtil.getInt(AppController.instance, "dmSwitch", 1)==1) "开" else "关"
            var dmAllowTop = if (PreferenceUtil.getBoolean(AppController.instance, "dmAllowTop", false)) "开" else "关"
            var dmAllowBottom = if (PreferenceUtil.getBoolean(AppController.instance, "dmAllowBottom", false)) "开" else "关"
            var dmFilterWeight = PreferenceUtil.getInt(AppController.instance, "dmFilterWeight", 12)
            var dmAllowVip = if (PreferenceUtil.getBoolean(AppController.instance, "allowVipColorfulDm", false)) "开" else "关"

            var continuationPlayType = PreferenceUtil.getInt(AppController.instance, "continuationPlayType", 0)
            var showFfRe = if (PreferenceUtil.getBoolean(AppController.instance, "showFfRe", false)) "开" else "关"
            var videoCodec = PreferenceUtil.getInt(AppController.instance, "videoCodec", 1)
            var showSubtitle = if (PreferenceUtil.getInt(AppController.instance, "showSubtitle", 0) ==1) "开" else "关"
            var showDebug = if (PreferenceUtil.getBoolean(AppController.instance, "showDebug", false)) "开" else "关"
            var subtitleTextSize = PreferenceUtil.getInt(AppController.instance, "subtitleTextSize", 45).toString()
            val showVideoDetail = PreferenceUtil.getBoolean(AppController.instance, "showVideoDetail", false)
            val showBottomProgressBar = PreferenceUtil.getBoolean(AppController.instance, "showBottomProgressBar", false)
            var simplyKeyPress = PreferenceUtil.getBoolean(AppController.instance, "simpleKeyPress", false)
            var autoExitPlayer = PreferenceUtil.getBoolean(AppController.instance, "exitPlayerAfterPlay", false)
            var showNextPrevious = PreferenceUtil.getBoolean(AppController.instance, "showNextPrevious", false)
            var showDmSwitch = PreferenceUtil.getBoolean(AppController.instance, "showDmSwitch", false)

            dataSourceCommon[0].info = cacheSize
            // A value of 0 gets a text label and any other value gets an MB suffix, so 3072 shows
            // as "3072MB".
            dataSourceCommon[1].info = if (cacheLimit==0) "无限制" else  "${cacheLimit}MB"

            // A linear scan over the enum values. When none matches, the row keeps its previous
            // text; if several matched, the last one would win.
            StartPageEnum.values().forEach {
                if (it.order == defaultStartPage) {
                    dataSourceCommon[3].info = it.showName
                }
            }
            val qualities = view.context.resources.getStringArray(R.array.image_qualities)
            // The bounds checks keep an out-of-range stored index from throwing; such a value
            // leaves the row unchanged.
            if (imageQuality in qualities.indices) {
                dataSourceCommon[4].info = qualities[imageQuality]
            }
            val themeList = view.context.resources.getStringArray(R.array.themes)
            if (theme in themeList.indices) {
                dataSourceCommon[5].info = themeList[theme]
            }
            dataSourceCommon[6].info = if (fullscreen) "开" else "关"

            VideoQuality.values().forEach {
                if (it.code==defaultResolution) {
                    dataSourcePlayer[0].info = it.showName
                }
            }
            AudioQuality.values().forEach {
                if (it.code==defaultAudioTrack) {
                    dataSourcePlayer[1].info = it.showName
                }
            }
            ContinuationPlayEnum.values().forEach {
                if (it.order==continuationPlayType) {
                    dataSourcePlayer[3].info =  it.showName
                }
            }
            dataSourcePlayer[5].info = showFfRe
            VideoCodecEnum.values().forEach {
                if (it.code==videoCodec) {
                    dataSourcePlayer[6].info = it.showName
                }
            }
            dataSourcePlayer[7].info = showSubtitle
            dataSourcePlayer[8].info = subtitleTextSize
            dataSourcePlayer[9].info = showDebug
            dataSourcePlayer[10].info = if (showVideoDetail) "开" else "关"
            // Float.toString is used, so 1.0f becomes "1.0" and 0.25f becomes "0.25", matching the
            // dialog labels.
            dataSourcePlayer[2].info = defaultPlaySpeed.toString()
            dataSourcePlayer[11].info = if (showBottomProgressBar) "开" else "关"

            dataSourcePlayer[12].info = if (simplyKeyPress) "开" else "关"
            dataSourcePlayer[4].info = if (autoExitPlayer) "开" else "关"
            dataSourcePlayer[13].info = if (showNextPrevious) "开" else "关"
            dataSourcePlayer[14].info = if (showDmSwitch) "开" else "关"

            dataSourceDm[0].info = dmSwitch
            dataSourceDm[1].info = dmAlpha
            dataSourceDm[2].info = dmTextSize
            dataSourceDm[4].info = dmSpeed
            DmScreenArea.values().forEach {
                if (it.area == dmScreenArea) {
                    dataSourceDm[3].info = it.showName
                }
            }
            dataSourceDm[5].info = dmAllowTop
            dataSourceDm[6].info = dmAllowBottom
            dataSourceDm[7].info = if (dmFilterWeight<12) dmFilterWeight.toString() else "关"
            dataSourceDm[8].info = dmAllowVip

            // Rows are filled afresh on each view, and the network row must stay fifth because the
            // zone callback writes to index 4.
            dataSourceDeviceInfo.clear()
            dataSourceDeviceInfo.add(SettingModel("CPU", DeviceUtil.getCpuInfo()))
            dataSourceDeviceInfo.add(SettingModel("设备", DeviceUtil.getModel()))
            dataSourceDeviceInfo.add(SettingModel("系统", DeviceUtil.getOsInfo()))
            dataSourceDeviceInfo.add(SettingModel("分辨率", "${tempManager.screenWidth}x${tempManager.screenHeight}"))
            dataSourceDeviceInfo.add(SettingModel("网络", ""))

            // 数据加载完成后回到主线程刷新列表
            mainScope.launch {
                // One full refresh after every info field is written, since the adapter may be
                // showing any of the lists by now.
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Example: updateInfo(2, 1, "0.5") called while the player tab is shown leaves the screen
     * alone but sets dataSourceDm[1].info, which appears when the Dm tab is next opened. A
     * category outside 0 to 2 changes no list. position must be a valid index in the chosen list,
     * or the list access throws.
     */
    fun updateInfo(category: Int, position: Int, text: String) {
        if (currentCategory == category) {
            adapter.updateInfo(position, text)
        }
        when (category) {
            0 -> {
                dataSourceCommon[position].info = text
            }
            1 -> {
                dataSourcePlayer[position].info = text
            }
            2 -> {
                dataSourceDm[position].info = text
            }
        }
    }
}
