package com.xx.blbl.module

import b.l.R
import com.xx.blbl.AppController
import com.xx.blbl.model.user.UserDetailInfoModel
import com.xx.blbl.util.DiskCache
import com.xx.blbl.util.PreferenceUtil
import java.io.File

// App-wide state: the signed-in user, screen size, data cache and the settings read in many places.
class TempManager {
    private val context get() = AppController.instance

    // Styles in the order of the theme choices; pref "theme" keeps the index.
    private val themes = intArrayOf(
        R.style.Theme_My_Spirit, R.style.Theme_My_Gemini, R.style.Theme_My_Blue, R.style.Theme_My_Pink,
        R.style.Theme_My_Orange, R.style.Theme_My_Green, R.style.Theme_My_Brown, R.style.Theme_My_Purple
    )

    val cache = DiskCache(File(context.cacheDir, "data"))
    var enableDataCache = true

    var screenWidth = 0
    var screenHeight = 0

    var isLogin = false
    var userInfo: UserDetailInfoModel? = null
    val userMid: Long get() = userInfo?.mid ?: 0
    val avatar: String get() = userInfo?.face ?: ""
    val nickname: String get() = userInfo?.uname ?: ""
    val userVip: String get() = userInfo?.vip_label?.text ?: ""
    val userLevel: Int get() = userInfo?.level_info?.current_level ?: 0
    val coinBalance: Float get() = userInfo?.money ?: 0f
    val isVip: Boolean get() = userInfo?.vipStatus == 1

    // The folder new favourites go to; the user's first folder once known.
    var defaultFavoriteFolderId = 0L

    fun clearUserInfo() {
        isLogin = false
        userInfo = null
        defaultFavoriteFolderId = 0L
    }

    // Style resource id of the current theme.
    var theme: Int = themes.getOrElse(PreferenceUtil.getInt(context, "theme", 1)) { themes[1] }

    var continuationPlayType: Int
        get() = PreferenceUtil.getInt(context, "continuationPlayType", 0)
        set(value) = PreferenceUtil.putInt(context, "continuationPlayType", value)

    var showVideoDetail: Boolean
        get() = PreferenceUtil.getBoolean(context, "showVideoDetail", false)
        set(value) = PreferenceUtil.putBoolean(context, "showVideoDetail", value)

    var simpleKey: Boolean
        get() = PreferenceUtil.getBoolean(context, "simpleKeyPress", false)
        set(value) = PreferenceUtil.putBoolean(context, "simpleKeyPress", value)

    fun getImageQualityLevel(): Int = PreferenceUtil.getInt(context, "imageQualityLevel", 1)

    fun setImageLevel(level: Int) = PreferenceUtil.putInt(context, "imageQualityLevel", level)

    companion object {
        val instance: TempManager by lazy { TempManager() }
    }
}
