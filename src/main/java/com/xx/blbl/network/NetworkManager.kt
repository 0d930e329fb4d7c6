/*
 * Wraps the app's HTTP calls to Bilibili's web, live, passport, search and message hosts in one
 * class. Each public method builds a request through the Retrofit ApiService and delivers the
 * result to a NetResultCallback. A single OkHttp client with a persistent cookie jar carries the
 * signed-in session. Methods that change account state read the persisted cookies to get the
 * bili_jct value for the csrf field, and some play-info calls read SESSDATA. The *Wbi variants
 * pass their parameter map to WbiGenerator together with two keys that setWbiInfo extracts, so
 * setWbiInfo has to run before they can use those keys.
 */
package com.xx.blbl.network

import android.text.TextUtils
import android.util.Xml

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.google.gson.Gson
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.xx.blbl.AppController
import com.xx.blbl.model.WbiImage
import com.xx.blbl.model.common.CheckFavoriteModel
import com.xx.blbl.model.common.CheckGiveCoinModel
import com.xx.blbl.model.common.CollectionResultModel
import com.xx.blbl.model.common.GiveCoinResultModel
import com.xx.blbl.model.common.TripleActionResultModel
import com.xx.blbl.model.common.ZoneModel
import com.xx.blbl.model.favorite.FolderDetailModel
import com.xx.blbl.model.interaction.InteractionModel
import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.model.live.LivePlayUrlDataModel
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.player.WatchingTotalNumberModel
import com.xx.blbl.model.proto.Dm
import com.xx.blbl.model.search.SearchAllResponseData
import com.xx.blbl.model.search.SearchType
import com.xx.blbl.model.series.AllSeriesFilterModel
import com.xx.blbl.model.series.CheckUserSeriesResult
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.model.series.FollowSeriesResult
import com.xx.blbl.model.user.CheckRelationModel
import com.xx.blbl.model.user.ScanQrModel
import com.xx.blbl.model.user.SignInResultModel
import com.xx.blbl.model.user.SignOutModel
import com.xx.blbl.model.user.UserDetailInfoModel
import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.model.user.UserSpaceInfo
import com.xx.blbl.model.user.UserStatModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.network.response.AllDynamicResponse
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseBaseResponse
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ChatRoomWrapper
import com.xx.blbl.network.response.FavoriteFolderDetailWrapper
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import com.xx.blbl.network.response.FollowingResponse
import com.xx.blbl.network.response.GetAllSeriesWrapper
import com.xx.blbl.network.response.GetFollowUserWrapper
import com.xx.blbl.network.response.GetLaneWrapper
import com.xx.blbl.network.response.GetTimeLineWrapper
import com.xx.blbl.network.response.GetVideoByChannelWrapper
import com.xx.blbl.network.response.HistoryListResponse
import com.xx.blbl.network.response.HotWordWrapper
import com.xx.blbl.network.response.LaterWatchWrapper
import com.xx.blbl.network.response.ListDataModel
import com.xx.blbl.network.response.LiveCategoryDetailListWrapper
import com.xx.blbl.network.response.LiveListWrapper
import com.xx.blbl.network.response.MyFollowingResponseWrapper
import com.xx.blbl.network.response.PlayerInfoDataWrapper
import com.xx.blbl.network.response.RecommendListDataModel
import com.xx.blbl.network.response.SearchResponseWrapper
import com.xx.blbl.network.response.SearchSuggestWrapper
import com.xx.blbl.network.response.SubtitleResponse
import com.xx.blbl.network.response.UserDynamicResponse
import com.xx.blbl.util.PreferenceUtil
import com.xx.blbl.util.SharedPrefsCookiePersist

import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response

import org.xmlpull.v1.XmlPullParser

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * API_BASE is the Retrofit base URL. The other roots are prefixed onto paths here and passed to
 * service methods that take a full URL as their first argument.
 */
private const val API_BASE = "https://api.bilibili.com/"
private const val API_LIVE = "https://api.live.bilibili.com/"
private const val API_PASSPORT = "https://passport.bilibili.com/"
private const val API_SEARCH = "https://s.search.bilibili.com/"
private const val API_VC = "https://api.vc.bilibili.com/"

/**
 * Owns one Retrofit service and its OkHttp client, plus the cookie store and the wbi keys that
 * every request method shares. The public request methods are asynchronous: they enqueue the call
 * and return at once. The result arrives later through the callback on Retrofit's callback
 * executor, which is the main thread on Android.
 */
class NetworkManager {
    private val gson = Gson()
    private val netService: ApiService
    /**
     * Public so other code can read the stored cookies. Every csrf and SESSDATA lookup in this
     * class calls loadAll on it again, so each lookup sees cookies saved since the previous call.
     */
    val cookiePersistor: SharedPrefsCookiePersist
    private val cookieJar: PersistentCookieJar
    /**
     * In-memory side of the cookie jar; loadCookie adds the persisted cookies into it.
     */
    private val cookieCache = SetCookieCache()
    private val wbiGenerator = WbiGenerator()
    /**
     * Today's date as eight digits (year, month, day), fixed when the manager is built. It does
     * not change at midnight unless something reassigns it.
     */
    var serviceTime: String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
    /**
     * Both keys come from setWbiInfo and go into every WbiGenerator call. Each keeps its last
     * value until setWbiInfo sees a non-empty URL for it.
     */
    private var wbiImageKey = ""
    private var wbiSubKey = ""

    init {
        // The persistor has to exist before the jar, because the jar takes it as its backing
        // store.
        cookiePersistor = SharedPrefsCookiePersist(AppController.instance)
        cookieJar = PersistentCookieJar(cookieCache, cookiePersistor)
        // As a network interceptor, SaveCookiesInterceptor sees every response that actually comes
        // from the network, including each redirect hop. It runs alongside the cookie jar, which
        // stores the same Set-Cookie headers on its own.
        val client = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .apply { server?.let { addInterceptor(ServerInterceptor(it)) } }
            .addNetworkInterceptor(SaveCookiesInterceptor())
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // Converter order matters because Retrofit uses the first factory that accepts a type.
        // Scalars comes first, so String bodies such as the main page and the danmaku XML stay raw
        // text. Protobuf handles generated message types. Gson accepts any type, so it has to come
        // last or it would claim the others.
        val retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(API_BASE)
            .build()
        // ApiService methods declared with relative paths resolve against API_BASE.
        netService = retrofit.create(ApiService::class.java)
    }

    /**
     * Adds every persisted cookie to the in-memory cache the jar reads from, so stored session
     * cookies can go out on requests without waiting for new Set-Cookie headers.
     */
    fun loadCookie() {
        cookieCache.addAll(cookiePersistor.loadAll())
    }

    // The wbi keys are the file names (without extension) after "wbi/" in the image URLs.
    fun setWbiInfo(wbiImage: WbiImage) {
        if (!TextUtils.isEmpty(wbiImage.img_url)) {
            // The dot search starts at "wbi/", so dots in the host name are skipped. For a URL
            // ending in wbi/abc.png, start+4 points at "a" and end at the dot, giving the key
            // "abc".
            val start = wbiImage.img_url.indexOf("wbi/")
            val end = wbiImage.img_url.indexOf(".", start)
            wbiImageKey = wbiImage.img_url.substring(start + 4, end)
        }
        // The sub key is handled on its own: an empty sub_url leaves the earlier sub key in place
        // even when the image key changes.
        if (!TextUtils.isEmpty(wbiImage.sub_url)) {
            val start = wbiImage.sub_url.indexOf("wbi/")
            val end = wbiImage.sub_url.indexOf(".", start)
            wbiSubKey = wbiImage.sub_url.substring(start + 4, end)
        }
    }

    /**
     * The captcha reply is delivered as a raw String, which the scalars converter produces, and is
     * not parsed here.
     */
    fun getCaptcha(callback: NetResultCallback<String>) {
        val url = "https://passport.bilibili.com/x/passport-login/captcha"
        val call = netService.getCaptcha(url, "main_web")
        call.enqueue(forwardTo(callback))
    }

    fun getQRLoginInfo(callback: NetResultCallback<BaseResponse<ScanQrModel>>) {
        val url = "https://passport.bilibili.com/x/passport-login/web/qrcode/generate"
        val call = netService.getSignInQrCode(url)
        call.enqueue(forwardTo(callback))
    }

    /**
     * Each call is one poll for one key, so any repeated polling until sign-in completes is up to
     * the caller.
     */
    fun checkSignInResult(key: String, callback: NetResultCallback<BaseResponse<SignInResultModel>>) {
        val url = "https://passport.bilibili.com/x/passport-login/web/qrcode/poll"
        val call = netService.checkSignInResult(url, key)
        call.enqueue(forwardTo(callback))
    }

    /**
     * Callers use this only for its cookies; nothing is reported back, not even a failure.
     */
    fun getMainPage() {
        val url = "https://www.bilibili.com/"
        // The response is ignored. The request matters only for the cookies its response sets,
        // which the jar and SaveCookiesInterceptor store.
        netService.getMainPage(url).enqueue(getMainPageCallback())
    }

    /**
     * Sign-out needs the bili_jct cookie, sent as biliCSRF. With no stored cookies, or no cookie
     * of that name, the callback fails at once and no request is sent.
     */
    fun signOut(callback: NetResultCallback<BaseResponse<SignOutModel>>) {
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        // If several cookies share the name, the last one in loadAll order wins. The same rule
        // holds for every bili_jct and SESSDATA lookup below.
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        if (TextUtils.isEmpty(csrf)) {
            callback.onFailure(Throwable("Missing bilibili csrf"))
            return
        }
        // The form has a single field, so the body is built as a string with an explicit form
        // media type instead of through FormBody.
        val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "biliCSRF=${csrf}")
        val url = "${API_PASSPORT}login/exit/v2"
        val call = netService.signOut(url, body)
        call.enqueue(forwardTo(callback))
    }

    fun getUserDetailInfo(callback: NetResultCallback<BaseResponse<UserDetailInfoModel>>) {
        val call = netService.getUserDetailInfo()
        call.enqueue(forwardTo(callback))
    }

    fun getUserInfo(callback: NetResultCallback<BaseResponse<UserInfoModel>>) {
        val call = netService.getUserInfo()
        call.enqueue(forwardTo(callback))
    }

    fun getUserStat(callback: NetResultCallback<BaseResponse<UserStatModel>>) {
        val call = netService.getUserStat()
        call.enqueue(forwardTo(callback))
    }

    /**
     * This overload asks the message host for the up list with a fixed 0. The getFollowing
     * overload further down pages through one user's followings instead.
     */
    fun getFollowing(callback: NetResultCallback<BaseResponse<FollowingResponse>>) {
        val url = "${API_VC}dynamic_svr/v1/dynamic_svr/w_dyn_uplist"
        val call = netService.getUserFollowing(url, 0)
        call.enqueue(forwardTo(callback))
    }

    fun getAllDynamic(page: Int, timeOffset: Long?, callback: NetResultCallback<BaseResponse<AllDynamicResponse>>) {
        val call = netService.getAllDynamic(timeOffset, page)
        call.enqueue(forwardTo(callback))
    }

    fun getUserDynamic(userId: String, page: Int, pageSize: Int, callback: NetResultCallback<BaseResponse<UserDynamicResponse>>) {
        val call = netService.getUserDynamic(userId, page, pageSize)
        call.enqueue(forwardTo(callback))
    }

    fun getHistory(viewAt: Long, pageSize: Int, callback: NetResultCallback<BaseResponse<HistoryListResponse>>) {
        val call = netService.getHistory(viewAt, pageSize)
        call.enqueue(forwardTo(callback))
    }

    fun getHotVideos(page: Int, pageSize: Int, callback: NetResultCallback<BaseResponse<ListDataModel<VideoModel>>>) {
        val call = netService.getHotList(page, pageSize)
        call.enqueue(forwardTo(callback))
    }

    /**
     * page fills two slots of the service call, alongside the fixed "V1" and 1, so both slots
     * always carry the same number.
     */
    fun getRecommendVideos(page: Int, pageSize: Int, callback: NetResultCallback<BaseResponse<RecommendListDataModel<VideoModel>>>) {
        val call = netService.getRecommendList(page, pageSize, "V1", page, 1)
        call.enqueue(forwardTo(callback))
    }

    fun getRanking(rid: Int, callback: NetResultCallback<BaseResponse<ListDataModel<VideoModel>>>) {
        val call = netService.getRanking(rid, "all")
        call.enqueue(forwardTo(callback))
    }

    /**
     * Reads SESSDATA from the stored cookies on every call and passes it as the last service
     * argument, or null when the cookie is absent. The fixed 0 sits between fourk and that session
     * value.
     */
    fun getVideoPlayInfo(avid: Long?, bvid: String?, cid: Long, qn: Int, fnval: Int, fourk: Int, callback: NetResultCallback<BaseResponse<PlayInfoModel>>) {
        var sessdata: String? = null
        val cookies = cookiePersistor.loadAll()
        if (cookies.isNotEmpty()) {
            cookies.forEach { if (it.name() == "SESSDATA") sessdata = it.value() }
        }
        val call = netService.getVideoPlayInfo(avid, bvid, cid, qn, fnval, fourk, 0, sessdata)
        call.enqueue(forwardTo(callback))
    }

    /**
     * Builds the query as a map for WbiGenerator. avid and bvid appear only when non-null, fnver
     * is fixed at "0", and session appears only when a SESSDATA cookie exists. For example, avid
     * null, bvid "BVx", cid 10 and qn 80 produce entries for bvid, cid, qn, fnver, fnval and
     * fourk, but none for avid or session.
     */
    fun getVideoPlayInfoWbi(avid: Long?, bvid: String?, cid: Long, qn: Int, fnval: Int, fourk: Int, callback: NetResultCallback<BaseResponse<PlayInfoModel>>) {
        var sessdata: String? = null
        val cookies = cookiePersistor.loadAll()
        if (cookies.isNotEmpty()) {
            cookies.forEach { if (it.name() == "SESSDATA") sessdata = it.value() }
        }
        val map = HashMap<String, String>()
        if (avid != null) map["avid"] = avid.toString()
        if (bvid != null) map["bvid"] = bvid
        map["cid"] = cid.toString()
        map["qn"] = qn.toString()
        map["fnver"] = "0"
        map["fnval"] = fnval.toString()
        map["fourk"] = fourk.toString()
        // The !! is needed because sessdata is a var captured and written inside the lambda above,
        // and Kotlin cannot smart-cast such a variable after the null check.
        if (sessdata != null) map["session"] = sessdata!!
        // The service receives WbiGenerator's result, not this map.
        val call = netService.getVideoPlayInfoWbi(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey))
        call.enqueue(forwardTo(callback))
    }

    /**
     * Uses the same SESSDATA lookup as getVideoPlayInfo, with the fixed "BROWSER" and 2 appended.
     * The result comes wrapped in Base2Response rather than BaseResponse.
     */
    fun getVideoPlayPgcInfo(avid: Long?, bvid: String?, episodeId: Long?, cid: Long?, qn: Int, fnval: Int, fourk: Int, callback: NetResultCallback<Base2Response<PlayInfoModel>>) {
        var sessdata: String? = null
        val cookies = cookiePersistor.loadAll()
        if (cookies.isNotEmpty()) {
            cookies.forEach { if (it.name() == "SESSDATA") sessdata = it.value() }
        }
        val call = netService.getVideoPlayPgcInfo(avid, bvid, episodeId, cid, qn, fnval, fourk, 0, sessdata, "BROWSER", 2)
        call.enqueue(forwardTo(callback))
    }

    fun getVideoPv(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<List<VideoPvModel>>>) {
        // An avid of 0 or an empty or null bvid is turned into null, so a zero or blank id reaches
        // the service method as null.
        val call = netService.getVideoPv(if (avid == 0L) null else avid, if (TextUtils.isEmpty(bvid)) null else bvid)
        call.enqueue(forwardTo(callback))
    }

    fun getVideoEpisodes(seasonId: Long?, episodeId: Long?, callback: NetResultCallback<Base2Response<EpisodesDetailModel>>) {
        val call = netService.getVideoEpisodes(seasonId, episodeId)
        call.enqueue(forwardTo(callback))
    }

    fun getMyFollowingSeries(type: Int, page: Int, pageSize: Int, userId: Long, callback: NetResultCallback<BaseResponse<MyFollowingResponseWrapper>>) {
        // The type is passed through. The fixed 0 and the current time in milliseconds fill the
        // other extra slots, so the last argument differs on every call.
        val call = netService.getMyFollowingSeries(type, 0, page, pageSize, userId, System.currentTimeMillis())
        call.enqueue(forwardTo(callback))
    }

    fun getFavoriteFolders(userId: Long, callback: NetResultCallback<BaseResponse<FavoriteFoldersWrapper>>) {
        val call = netService.getFavoritesFolder(userId, 2)
        call.enqueue(forwardTo(callback))
    }

    fun getFavoriteDetail(id: Long, callback: NetResultCallback<BaseResponse<FolderDetailModel>>) {
        val call = netService.getFavoriteDetail(id)
        call.enqueue(forwardTo(callback))
    }

    fun getFavoriteFolderDetail(id: Long, page: Int, pageSize: Int, callback: NetResultCallback<BaseResponse<FavoriteFolderDetailWrapper>>) {
        // The page and size come from the caller; the sort and format values are fixed at "mtime",
        // 0, "web" and "jsonp".
        val call = netService.getFavoriteFolderDetail(id, page, pageSize, "mtime", 0, "web", "jsonp")
        call.enqueue(forwardTo(callback))
    }

    /**
     * Only type 2 selects the cinema lane. Every other value, including unknown ones, falls back
     * to the animation lane. Both lanes share the same refresh flag and cursor paging.
     */
    fun getLane(type: Int, isRefresh: Int, cursor: Long, callback: NetResultCallback<BaseResponse<GetLaneWrapper>>) {
        when (type) {
            2 -> getCinema(isRefresh, cursor, callback)
            else -> getAnimation(isRefresh, cursor, callback)
        }
    }

    private fun getAnimation(isRefresh: Int, cursor: Long, callback: NetResultCallback<BaseResponse<GetLaneWrapper>>) {
        val call = netService.getAnimations(isRefresh, cursor)
        call.enqueue(forwardTo(callback))
    }

    private fun getCinema(isRefresh: Int, cursor: Long, callback: NetResultCallback<BaseResponse<GetLaneWrapper>>) {
        val call = netService.getCinema(isRefresh, cursor)
        call.enqueue(forwardTo(callback))
    }

    /**
     * Builds the heartbeat form in a fixed order: ids, then timing, type and referrer, and csrf
     * last when a bili_jct cookie exists. At least one of bvid or aid is required. cid, epid, sid,
     * mid and sub_type are added only when non-zero.
     */
    fun playHeartbeat(model: VideoModel, userId: Long, playTimeSecond: Long, playType: Int, startTime: Long, subType: Int, callback: NetResultCallback<BaseResponse<String>>) {
        val params = FormBody.Builder()
        var canUpload = false
        if (!TextUtils.isEmpty(model.bvid)) {
            params.add("bvid", model.bvid)
            canUpload = true
        }
        if (model.aid != 0L) {
            params.add("aid", model.aid.toString())
            canUpload = true
        }
        // With neither bvid nor aid set, the callback fails before any cookie is read.
        if (!canUpload) {
            callback.onFailure(Throwable("Missing id"))
            return
        }
        if (model.cid != 0L) params.add("cid", model.cid.toString())
        if (model.epid != 0L) params.add("epid", model.epid.toString())
        if (model.sid != 0L) params.add("sid", model.sid.toString())
        if (userId != 0L) params.add("mid", userId.toString())
        // played_time and realtime both carry the same playTimeSecond value.
        params.add("played_time", playTimeSecond.toString())
        params.add("realtime", playTimeSecond.toString())
        params.add("start_ts", startTime.toString())
        // type is "3" only when epid and sid are both 0. A model with epid 0 and sid 5 sends "4".
        val type = if (model.epid == 0L && model.sid == 0L) "3" else "4"
        params.add("type", type)
        if (subType != 0) params.add("sub_type", subType.toString())
        params.add("refer_url", "https://www.bilibili.com/")
        params.add("play_type", playType.toString())

        // Only an empty cookie store stops the heartbeat, and that is checked after the form is
        // filled. A missing bili_jct just leaves csrf out of the form.
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        if (!TextUtils.isEmpty(csrf)) {
            params.add("csrf", csrf)
        }
        val body = params.build()
        netService.playVideoHeartbeat(body).enqueue(forwardTo(callback))
    }

    fun searchByType(searchType: SearchType, keyword: String, page: Int, order: String, callback: NetResultCallback<BaseResponse<SearchResponseWrapper>>) {
        // Page size is fixed at 20 here; the wbi variant asks for 42.
        val call = netService.searchByType(searchType.value, keyword, order, 0, 0, page, 20, "pc", 0)
        call.enqueue(forwardTo(callback))
    }

    fun searchByTypeWbi(searchType: SearchType, keyword: String, page: Int, order: String, callback: NetResultCallback<BaseResponse<SearchResponseWrapper>>) {
        // Every value in the map is a string, and the service call receives WbiGenerator's output
        // rather than the map itself. Duration and tids are fixed at "0", highlight at "0", and
        // platform at "pc".
        val map = HashMap<String, String>()
        map["search_type"] = searchType.value
        map["keyword"] = keyword
        map["order"] = order
        map["web_location"] = "1430654"
        map["duration"] = "0"
        map["tids"] = "0"
        map["page"] = page.toString()
        map["page_size"] = "42"
        map["platform"] = "pc"
        map["highlight"] = "0"
        val call = netService.searchByTypeWbi(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey))
        call.enqueue(forwardTo(callback))
    }

    fun searchAll(keyword: String, callback: NetResultCallback<BaseResponse<SearchAllResponseData>>) {
        // Always the first page with 20 results; keyword is the only input.
        val call = netService.searchAll(keyword, "pc", 0, 20, 1)
        call.enqueue(forwardTo(callback))
    }

    fun searchAllWbi(keyword: String, callback: NetResultCallback<BaseResponse<SearchAllResponseData>>) {
        // Always asks for the first page of 42 results ordered by click; there is no page
        // parameter.
        val map = HashMap<String, String>()
        map["keyword"] = keyword
        map["platform"] = "pc"
        map["highlight"] = "0"
        map["page_size"] = "42"
        map["page"] = "1"
        map["__refresh__"] = "true"
        map["order"] = "click"
        map["web_location"] = "1430654"
        map["source_tag"] = "3"
        val call = netService.searchAllWbi(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey))
        call.enqueue(forwardTo(callback))
    }

    fun like(avid: Long?, bvid: String?, action: Int, callback: NetResultCallback<BaseResponse<Int>>) {
        // Fails at once only when no cookie is stored. Otherwise csrf is the last bili_jct value
        // found, and the request is sent even when none was found.
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        val call = netService.like(avid, bvid, action, csrf)
        call.enqueue(forwardTo(callback))
    }

    fun hasLike(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<Int>>) {
        val call = netService.hasLike(avid, bvid)
        call.enqueue(forwardTo(callback))
    }

    fun giveCoin(avid: Long?, bvid: String?, coinNumber: Int, callback: NetResultCallback<BaseResponse<GiveCoinResultModel>>) {
        // Same cookie rule as like. The fixed 1 follows the coin count in the service call.
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        val call = netService.giveCoin(avid, bvid, coinNumber, 1, csrf)
        call.enqueue(forwardTo(callback))
    }

    fun hasGiveCoin(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<CheckGiveCoinModel>>) {
        val call = netService.hasGiveCoin(avid, bvid)
        call.enqueue(forwardTo(callback))
    }

    /**
     * favorite picks the field: true puts fid into add_media_ids, false into del_media_ids. rid
     * carries the avid and type is fixed at "2". Same cookie rule as like.
     */
    fun collection(avid: Long, favorite: Boolean, fid: String, callback: NetResultCallback<BaseResponse<CollectionResultModel>>) {
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        val builder = FormBody.Builder()
            .add("rid", avid.toString())
            .add("type", "2")
            .add("csrf", csrf)
            .add("platform", "web")
            .add("eab_x", "1")
            .add("gaia_source", "web_normal")
            .add("ga", "1")
        if (favorite) builder.add("add_media_ids", fid) else builder.add("del_media_ids", fid)
        netService.collection(builder.build()).enqueue(forwardTo(callback))
    }

    fun hasCollection(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<CheckFavoriteModel>>) {
        // Picks a single id string: a non-empty bvid wins, otherwise avid as decimal text,
        // otherwise "0". For avid 170001 and a null bvid, the id is "170001".
        val id = when {
            !TextUtils.isEmpty(bvid) -> bvid
            avid != null -> avid.toString()
            else -> "0"
        }
        // The !! cannot fail, because the bvid branch is taken only when bvid is non-empty, and
        // the other branches yield non-null strings.
        netService.hasCollection(id!!).enqueue(forwardTo(callback))
    }

    fun getDm(cid: Long, callback: NetResultCallback<List<DanmakuItemData>>) {
        // The danmaku come back as XML text through the scalars converter, and getDmCallback turns
        // them into items before the caller sees them.
        netService.getDanmaku(cid).enqueue(getDmCallback(callback))
    }

    /**
     * Sends cid as oid and aid as pid with type fixed at "1". The page argument becomes
     * segment_index.
     */
    fun getVideoCommentWbi(cid: Long, aid: Long, page: Int, callback: NetResultCallback<Dm.DmSegMobileReply>) {
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["oid"] = cid.toString()
        map["pid"] = aid.toString()
        map["segment_index"] = page.toString()
        val call = netService.getVideoCommentWbi(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey))
        call.enqueue(forwardTo(callback))
    }

    fun getVideoComment(cid: Long, aid: Long, page: Int, callback: NetResultCallback<Dm.DmSegMobileReply>) {
        // The same four values as the wbi variant, passed positionally with the fixed 1 first.
        val call = netService.getVideoComment(1, cid, aid, page)
        call.enqueue(forwardTo(callback))
    }

    fun tripleAction(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<TripleActionResultModel>>) {
        // Same cookie rule as like: only an empty cookie store stops the request.
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        netService.tripleAction(avid, bvid, csrf).enqueue(forwardTo(callback))
    }

    fun getRelatedVideo(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<List<VideoModel>>>) {
        netService.getRelated(avid, bvid).enqueue(forwardTo(callback))
    }

    fun getVideoDetail(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<VideoDetailModel>>) {
        netService.getVideoDetail(avid, bvid).enqueue(forwardTo(callback))
    }

    fun getPlayerInfo(avid: Long?, bvid: String?, cid: Long, callback: NetResultCallback<BaseResponse<PlayerInfoDataWrapper>>) {
        netService.getPlayerInfo(avid, bvid, cid).enqueue(forwardTo(callback))
    }

    fun getPlayerInfoWbi(avid: Long?, bvid: String?, cid: Long, callback: NetResultCallback<BaseResponse<PlayerInfoDataWrapper>>) {
        // avid and bvid enter the map only when non-null; cid is always present.
        val map = HashMap<String, String>()
        avid?.let { map["avid"] = it.toString() }
        bvid?.let { map["bvid"] = it }
        map["cid"] = cid.toString()
        val call = netService.getPlayerInfoWbi(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey))
        call.enqueue(forwardTo(callback))
    }

    fun getSubtitle(url: String, callback: NetResultCallback<SubtitleResponse>) {
        // url is a full address handed straight to the service, not a path under one of the host
        // roots.
        netService.getSubtitle(url).enqueue(forwardTo(callback))
    }

    fun getLiveUrl(cid: Long, quality: Int, callback: NetResultCallback<BaseResponse<LivePlayUrlDataModel>>) {
        // The platform is fixed at "web", and cid and quality are passed unchanged.
        val url = "${API_LIVE}room/v1/Room/playUrl"
        val call = netService.getLivePlayInfo(url, cid, "web", quality)
        call.enqueue(forwardTo(callback))
    }

    fun getLaterWatch(callback: NetResultCallback<BaseResponse<LaterWatchWrapper>>) {
        val call = netService.getLaterWatch()
        call.enqueue(forwardTo(callback))
    }

    /**
     * The action code and targetMid are passed as given, and re_src is fixed at "14". Same cookie
     * rule as like.
     */
    fun userRelationModify(targetMid: String, action: Int, callback: NetResultCallback<BaseBaseResponse>) {
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        val builder = FormBody.Builder()
            .add("fid", targetMid)
            .add("act", action.toString())
            .add("csrf", csrf)
            .add("re_src", "14")
        netService.userRelationModify(builder.build()).enqueue(forwardTo(callback))
    }

    fun checkUserRelation(targetMid: String, callback: NetResultCallback<BaseResponse<CheckRelationModel>>) {
        netService.checkUserRelation(targetMid).enqueue(forwardTo(callback))
    }

    fun getWatchingNumber(avid: Long?, bvid: String?, cid: Long, callback: NetResultCallback<BaseResponse<WatchingTotalNumberModel>>) {
        netService.watchingTotalNumber(avid, bvid, cid).enqueue(forwardTo(callback))
    }

    fun getLiveChatRoomUrl(roomId: Long, callback: NetResultCallback<BaseResponse<ChatRoomWrapper>>) {
        val url = "${API_LIVE}xlive/web-room/v1/index/getDanmuInfo"
        netService.getLiveChatRoomUrl(url, roomId).enqueue(forwardTo(callback))
    }

    fun getSearchHotWord(callback: NetResultCallback<HotWordWrapper>) {
        val url = "${API_SEARCH}main/hotword"
        netService.retrieveHotWordForSearch(url).enqueue(forwardTo(callback))
    }

    fun getSearchSuggest(term: String, callback: NetResultCallback<Base2Response<SearchSuggestWrapper>>) {
        val url = "${API_SEARCH}main/suggest"
        netService.getSearchSuggest(url, term, "v1").enqueue(forwardTo(callback))
    }

    fun checkSeriesUserState(seasonId: Long?, episodeId: Long?, callback: NetResultCallback<Base2Response<CheckUserSeriesResult>>) {
        // The current time in milliseconds is appended, as in getMyFollowingSeries.
        val call = netService.checkSeriesUserStat(seasonId, episodeId, System.currentTimeMillis())
        call.enqueue(forwardTo(callback))
    }

    /**
     * Sends the same two-field body as cancelFollowSeries; only the service method differs. Same
     * cookie rule as like.
     */
    fun followSeries(seasonId: Long, callback: NetResultCallback<Base2Response<FollowSeriesResult>>) {
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        val body = FormBody.Builder()
            .add("season_id", seasonId.toString())
            .add("csrf", csrf)
            .build()
        netService.followSeries(body).enqueue(forwardTo(callback))
    }

    /**
     * The mirror of followSeries: the same body and cookie handling, sent to the cancel endpoint.
     */
    fun cancelFollowSeries(seasonId: Long, callback: NetResultCallback<Base2Response<FollowSeriesResult>>) {
        val all = cookiePersistor.loadAll()
        if (all.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }
        var csrf = ""
        all.forEach { if (it.name() == "bili_jct") csrf = it.value() }
        val body = FormBody.Builder()
            .add("season_id", seasonId.toString())
            .add("csrf", csrf)
            .build()
        netService.cancelFollowSeries(body).enqueue(forwardTo(callback))
    }

    fun getUserSpace(mid: String, callback: NetResultCallback<BaseResponse<UserSpaceInfo>>) {
        // The map always holds a token entry with no content, next to the fixed platform and
        // location values.
        val map = HashMap<String, String>()
        map["mid"] = mid
        map["platform"] = "web"
        map["web_location"] = "1550101"
        map["token"] = ""
        netService.getUserSpace(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey)).enqueue(forwardTo(callback))
    }

    fun getLiveArea(callback: NetResultCallback<BaseResponse<List<LiveAreaCategoryParent>>>) {
        val url = "${API_LIVE}room/v1/Area/getList"
        netService.getLiveArea(url).enqueue(forwardTo(callback))
    }

    fun getLiveList(callback: NetResultCallback<BaseResponse<LiveListWrapper>>) {
        val url = "${API_LIVE}xlive/web-interface/v1/index/getList"
        netService.getLiveList(url, "web").enqueue(forwardTo(callback))
    }

    fun getLiveCategoryDetailList(areaId: Long, parentAreaId: Long, page: Int, callback: NetResultCallback<BaseResponse<LiveCategoryDetailListWrapper>>) {
        val url = "${API_LIVE}xlive/web-interface/v1/second/getList"
        netService.getLiveCategoryDetailList(url, "web", parentAreaId, areaId, page).enqueue(forwardTo(callback))
    }

    fun getFollowing(userId: String, page: Int, callback: NetResultCallback<BaseResponse<GetFollowUserWrapper>>) {
        // Both following and follower lists use a fixed page size of 50.
        netService.getFollowing(userId, page, 50).enqueue(forwardTo(callback))
    }

    fun getFollower(userId: String, page: Int, callback: NetResultCallback<BaseResponse<GetFollowUserWrapper>>) {
        netService.getFollower(userId, page, 50).enqueue(forwardTo(callback))
    }

    /**
     * Starts from fixed paging and sort entries, then adds one entry per filter whose
     * currentSelect is a valid index into its options. A filter with null options or a
     * currentSelect of -1 adds nothing.
     */
    fun getAllSeries(page: Int, seasonType: Int, filters: List<AllSeriesFilterModel>, callback: NetResultCallback<BaseResponse<GetAllSeriesWrapper>>) {
        val map = HashMap<String, String>()
        map["st"] = seasonType.toString()
        map["season_type"] = seasonType.toString()
        map["page"] = page.toString()
        map["pagesize"] = "24"
        map["type"] = "1"
        map["sort"] = "0"
        filters.forEach {
            val options = it.options
            if (options != null && it.currentSelect >= 0 && it.currentSelect < options.size) {
                // Later puts overwrite earlier ones. A filter keyed "sort" replaces the fixed "0",
                // and of two filters with the same key, the last one in the list wins.
                map[it.key] = options[it.currentSelect].value
            }
        }
        netService.getAllSeries(map).enqueue(forwardTo(callback))
    }

    fun getZoneInfo(callback: NetResultCallback<BaseResponse<ZoneModel>>) {
        netService.getZoneInfo().enqueue(forwardTo(callback))
    }

    fun getVideosByNewChannel(channelId: Long, offset: String, pageSize: Int, callback: NetResultCallback<BaseResponse<GetVideoByChannelWrapper>>) {
        // offset is a string cursor passed through unchanged. The 0 before it is fixed.
        val call = netService.getVideoByNewChannel(channelId, 0, offset, pageSize)
        call.enqueue(forwardTo(callback))
    }

    fun getSeriesTimeLine(callback: NetResultCallback<GetTimeLineWrapper>) {
        val call = netService.getSeriesTimeLine(1, 6, 6)
        call.enqueue(forwardTo(callback))
    }

    fun getInteractionVideoInfo(aid: Long?, bvid: String?, graphVersion: String, edgeId: Long, callback: NetResultCallback<BaseResponse<InteractionModel>>) {
        val call = netService.getInteractionVideoInfo(aid, bvid, graphVersion, edgeId)
        call.enqueue(forwardTo(callback))
    }

    // Hands the response body, or the failure, to the caller's callback.
    private fun <T> forwardTo(callback: NetResultCallback<T>): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
            val body = response.body()
            // Retrofit gives a null body both for non-2xx responses and for successful responses
            // with no content. Both reach the caller as the same "Empty response" failure.
            if (body != null) {
                callback.onResponse(body)
            } else {
                callback.onFailure(Throwable("Empty response"))
            }
        }

        // Network errors and converter errors both arrive here and are passed through unchanged.
        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onFailure(t)
        }
    }

    // The result of the main page request is not used.
    private fun getMainPageCallback(): Callback<String> = object : Callback<String> {
        override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
        }
    }

    /**
     * Kept apart from forwardTo because the String body has to be parsed before the caller sees
     * it.
     */
    private fun getDmCallback(callback: NetResultCallback<List<DanmakuItemData>>): Callback<String> = object : Callback<String> {
        override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
            val xml = response.body()
            // A non-2xx response also has a null body, so it reaches the caller as this failure.
            if (xml == null) {
                callback.onFailure(Throwable("Empty response"))
                return
            }
            // onResponse runs inside the try block. A parse error is reported through onFailure,
            // and so is an exception thrown by the caller's own onResponse.
            try {
                callback.onResponse(parseDanmaku(xml))
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            callback.onFailure(t)
        }
    }

    // Each <d> element holds "time,mode,size,color,...,id" in its "p" attribute and the text as content.
    private fun parseDanmaku(xml: String): List<DanmakuItemData> {
        val result = ArrayList<DanmakuItemData>()
        // The Android pull parser reads the string one event at a time. Only START_TAG events
        // named d are acted on. Malformed XML throws from next or nextText, and getDmCallback
        // catches that.
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.name == "d") {
                val attrs = parser.getAttributeValue(null, "p")?.split(",")
                // nextText returns the element's text and leaves the parser on its end tag, so the
                // next() below moves past the element. The text is read before the size check, so
                // it is consumed even when the entry is dropped.
                val content = parser.nextText()
                // Entries with fewer than 8 comma-separated fields are skipped. A field that fails
                // to parse falls back to 0, 1, 25 or 0xFFFFFF instead of dropping the entry.
                if (attrs != null && attrs.size >= 8) {
                    // The first field is seconds with a fraction. "12.5" becomes 12500
                    // milliseconds, and the fraction is truncated, so "0.0004" becomes 0.
                    val position = ((attrs[0].toFloatOrNull() ?: 0f) * 1000).toInt()
                    result.add(
                        DanmakuItemData(
                            attrs[7].toLongOrNull() ?: 0L,
                            position,
                            content,
                            attrs[1].toIntOrNull() ?: 1,
                            attrs[2].toIntOrNull() ?: 25,
                            attrs[3].toIntOrNull() ?: 0xFFFFFF
                        )
                    )
                }
            }
            event = parser.next()
        }
        return result
    }

    // Copies every Set-Cookie header of a response into the preferences.
    inner class SaveCookiesInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val originalResponse = chain.proceed(request)
            if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
                // The set drops identical header lines before they go to
                // PreferenceUtil.putCookies. A response without Set-Cookie leaves the stored
                // cookies untouched.
                val cookieSet = HashSet<String>()
                for (header in originalResponse.headers("Set-Cookie")) {
                    cookieSet.add(header)
                }
                PreferenceUtil.putCookies(AppController.instance, cookieSet)
            }
            // The response goes back unchanged, so the cookie jar still receives the same headers.
            return originalResponse
        }
    }

    // Sends each request to the server's origin, keeping its path and query.
    class ServerInterceptor(private val server: HttpUrl) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Only scheme, host and port are replaced. For a server at localhost port 8080, a
            // request to the live host's room/v1/Area/getList goes to localhost:8080 with the same
            // path and query, so requests for every host reach the same target.
            val url = chain.request().url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build()
            // This is an application interceptor, so it runs before OkHttp attaches cookies. The
            // jar therefore matches cookies against the rewritten host, not the original one.
            return chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }

    companion object {
        /**
         * Public alias of API_BASE for code outside this file.
         */
        const val baseUrl = API_BASE

        // Setting (system property blbl.server, e.g. http://127.0.0.1:8080) that points every request at
        // another server; unset, the service's own hosts are used.
        val server: HttpUrl? get() = System.getProperty("blbl.server")?.let { HttpUrl.get(it) }
    }
}
