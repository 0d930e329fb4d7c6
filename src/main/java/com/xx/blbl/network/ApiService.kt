/*
 * Declares, as Retrofit annotations, the HTTP calls the app makes to the site's web, live and
 * search APIs: account and session reads, coins, likes, favorites, follows, history, comment
 * segments, playback URLs, series, live rooms and search. Retrofit turns each method into a
 * request and returns a Call that the caller runs. The installed converters then decode the body
 * into the declared type. Most results arrive inside BaseResponse, some inside Base2Response or
 * BaseBaseResponse, and a few come back bare or as a raw String, so callers must unwrap each
 * according to its declared type. The interface holds no state. The only ordering it relies on is
 * that callers build the full query for QueryMap methods and the full body for RequestBody methods
 * before calling.
 */
package com.xx.blbl.network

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

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    // UID

    // 获取基础登录信息，可以拿到UID等数据
    @GET("x/web-interface/nav")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * Takes no parameters, so what the server returns depends only on what the shared client sends
     * along with these fixed headers.
     */
    fun getUserDetailInfo(): Call<BaseResponse<UserDetailInfoModel>>

    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    @POST("x/web-interface/coin/add")
    fun giveCoin(
        @Query("avid") avId: Long?,
        @Query("bvid") bvId: String?,
        @Query("multiply") multiple: Int,
        @Query("select_like") needLike: Int,
        @Query("csrf") csrf: String
    ): Call<BaseResponse<GiveCoinResultModel>>

    /**
     * Same avid/bvid rule as giveCoin: a null avId omits avid, and a null bvid omits bvid.
     */
    @GET("x/web-interface/archive/coins")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * Unlike giveCoin, this is a GET and takes no csrf parameter; the answer decodes as
     * CheckGiveCoinModel inside BaseResponse.
     */
    fun hasGiveCoin(
        @Query("avid") avId: Long?,
        @Query("bvid") bvId: String?
    ): Call<BaseResponse<CheckGiveCoinModel>>

    /**
     * Parameterless like getUserDetailInfo, but it hits a different path and decodes into
     * UserInfoModel, so the two results are not interchangeable.
     */
    @GET("x/member/web/account")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getUserInfo(): Call<BaseResponse<UserInfoModel>>


    /**
     * No parameters; the data decodes as UserStatModel inside BaseResponse.
     */
    @GET("x/web-interface/nav/stat")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getUserStat(): Call<BaseResponse<UserStatModel>>

    /**
     * The caller builds the whole RequestBody, including its encoding and content type, and
     * Retrofit sends it unchanged. The reply uses Base2Response, the same wrapper and
     * FollowSeriesResult type that followSeries returns, so both outcomes can share one handler.
     */
    @POST("pgc/web/follow/del")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun cancelFollowSeries(
        @Body body: RequestBody
    ): Call<Base2Response<FollowSeriesResult>>

    /**
     * seasonId and epId are nullable and each is left out of the URL when null, so a lookup can
     * use either one. ts is a required Long and is always sent. Unlike most reads here, the result
     * comes in Base2Response.
     */
    @GET("pgc/view/web/season/user/status")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun checkSeriesUserStat(
        @Query("season_id") seasonId: Long?,
        @Query("ep_id") epId: Long?,
        @Query("ts") ts: Long,
    ): Call<Base2Response<CheckUserSeriesResult>>

    /**
     * Body-only POST; every field must already be encoded in body. The data payload is typed as a
     * String rather than a model.
     */
    @POST("x/click-interface/web/heartbeat")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun playVideoHeartbeat(@Body body: RequestBody): Call<BaseResponse<String>>

    /**
     * Same wrapper and result type as cancelFollowSeries and differs only in path, so the caller
     * picks the action by choosing which method to call.
     */
    @POST("pgc/web/follow/add")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun followSeries(
        @Body body: RequestBody
    ): Call<Base2Response<FollowSeriesResult>>

    /**
     * Follows the giveCoin pattern: identifiers, the like flag and csrf all go into the query of a
     * POST with no body parameter. The Int passed as like is sent verbatim, and the reply's data
     * is a bare Int.
     */
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    @POST("x/web-interface/archive/like")
    fun like(
        @Query("avid") avId: Long?,
        @Query("bvid") bvId: String?,
        @Query("like") like: Int,
        @Query("csrf") csrf: String
    ): Call<BaseResponse<Int>>

    /**
     * Reads back a bare Int in the same way that like returns one; each identifier is dropped when
     * null.
     */
    @GET("x/web-interface/archive/has/like")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun hasLike(
        @Query("avid") avId: Long?,
        @Query("bvid") bvId: String?
    ): Call<BaseResponse<Int>>

    /**
     * id is a required Long sent as media_id, the same key getFavoriteFolderDetail uses; the
     * folder's details decode as FolderDetailModel.
     */
    @GET("x/v3/fav/folder/info")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getFavoriteDetail(
        @Query("media_id") id: Long
    ): Call<BaseResponse<FolderDetailModel>>

    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    @POST("x/v3/fav/resource/deal")
    fun collection(@Body params: RequestBody): Call<BaseResponse<CollectionResultModel>>

    /**
     * aid is a String here, while most other methods take the numeric id as Long?, so a Long id
     * must be converted before calling. Because the parameter is non-null, aid is always sent.
     */
    @GET("x/v2/fav/video/favoured")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun hasCollection(
        @Query("aid") aid: String
    ): Call<BaseResponse<CheckFavoriteModel>>

    /**
     * Same avid/bvid and csrf query pattern as like and giveCoin, but without a count or flag. The
     * combined outcome comes back as TripleActionResultModel.
     */
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    @POST("x/web-interface/archive/like/triple")
    fun tripleAction(
        @Query("avid") avId: Long?,
        @Query("bvid") bvId: String?,
        @Query("csrf") csrf: String
    ): Call<BaseResponse<TripleActionResultModel>>

    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * Returns BaseBaseResponse, which is used without a type parameter, so only the envelope is
     * decoded and no data model is produced. All request fields live in the caller-built body.
     */
    @POST("x/relation/modify")
    fun userRelationModify(@Body params:RequestBody): Call<BaseBaseResponse> //关注

    //收藏

    @GET("x/v3/fav/folder/created/list-all")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * Both values are non-null, so every request carries up_mid, taken from mid, and type.
     */
    fun getFavoritesFolder(
        @Query("up_mid") mid: Long,
        @Query("type") type: Int
    ): Call<BaseResponse<FavoriteFoldersWrapper>>

    /**
     * All seven parameters are non-null, so every request carries every one of them. pn and ps are
     * sent as given, and order, platform and jsonp go out as the caller's strings with no defaults
     * applied here.
     */
    @GET("x/v3/fav/resource/list")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getFavoriteFolderDetail(
        @Query("media_id") mediaId: Long,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int,
        @Query("order") order: String,
        @Query("type") type: Int,
        @Query("platform") platform: String,
        @Query("jsonp") jsonp: String,
    ): Call<BaseResponse<FavoriteFolderDetailWrapper>>

    //动态
    @GET("x/polymer/web-dynamic/desktop/v1/feed/video")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * offset is nullable and dropped when null, so a request can go out carrying only page; page
     * is always sent. The caller tracks both values between calls.
     */
    fun getAllDynamic(
        @Query("offset") offset: Long?,
        @Query("page") pageNum: Int
    ): Call<BaseResponse<AllDynamicResponse>>

    //关注 粉丝

    @GET("x/relation/followings")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * vmid is a String here, unlike the Long sent as vmid by getMyFollowingSeries. getFollower has
     * the same parameters and result type and differs only in path.
     */
    fun getFollowing(
        @Query("vmid") vmid: String,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int
    ): Call<BaseResponse<GetFollowUserWrapper>>


    /**
     * Unlike its neighbours, this request sends the live origin and referer instead of the www
     * ones. The argument named mid goes out under the key fid.
     */
    @GET("x/relation")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://live.bilibili.com",
        "referer: https://live.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun checkUserRelation(
        @Query("fid") mid: String
    ): Call<BaseResponse<CheckRelationModel>>

    /**
     * Mirrors getFollowing. Both decode into GetFollowUserWrapper, so the same list code can read
     * either.
     */
    @GET("x/relation/followers")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getFollower(
        @Query("vmid") vmid: String,
        @Query("pn") pn: Int,
        @Query("ps") ps: Int
    ): Call<BaseResponse<GetFollowUserWrapper>>

    /**
     * The whole query comes from params, and Retrofit adds nothing to it, so every key the
     * endpoint expects must be in the map. Retrofit URL-encodes map values by default, so they
     * must be passed raw; pre-encoded values would be encoded twice. The non-null Map<String,
     * String> type keeps out the null keys and values that Retrofit would reject.
     */
    @GET("x/space/wbi/acc/info")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getUserSpace(
        @QueryMap params: Map<String, String>
    ): Call<BaseResponse<UserSpaceInfo>>

    //历史记录

    @GET("x/web-interface/history/cursor")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * Pages by the view_at value passed in, not by a page number, so the caller must carry that
     * value from one request to the next; ps is always sent.
     */
    fun getHistory(
        @Query("view_at") viewAt: Long,
        @Query("ps") ps: Int
    ): Call<BaseResponse<HistoryListResponse>>


    /**
     * Decodes the body directly into Dm.DmSegMobileReply rather than a JSON envelope, so the
     * Retrofit instance needs a converter that can produce that type. All four values are
     * required. This method sends the search origin and referer.
     */
    @GET("x/v2/dm/web/seg.so")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getVideoComment(
        @Query("type") type: Int,
        @Query("oid") oid: Long,
        @Query("pid") pid: Long,
        @Query("segment_index") segment: Int,
    ): Call<Dm.DmSegMobileReply>

    /**
     * Reaches the same path and decodes the same type as getVideoComment; only the query differs,
     * built entirely from the caller's map under the encoding rule described at getUserSpace.
     */
    @GET("x/v2/dm/web/seg.so")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getVideoCommentWbi(
        @QueryMap params: Map<String, String>
    ): Call<Dm.DmSegMobileReply>

    /**
     * Returns the raw body as a String, so a String-producing converter must be installed and all
     * parsing falls to the caller. Only oid is sent.
     */
    @GET("x/v1/dm/list.so")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getDanmaku(
        @Query("oid") oid: Long
    ): Call<String>

    //稍后再看

    @GET("x/v2/history/toview")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    /**
     * No parameters; the list decodes as LaterWatchWrapper inside BaseResponse.
     */
    fun getLaterWatch(): Call<BaseResponse<LaterWatchWrapper>>

    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getSignInQrCode(
        @Url url: String
    ): Call<BaseResponse<ScanQrModel>>

    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun checkSignInResult(
        @Url url: String,
        @Query("qrcode_key") qrCodeKey: String
    ): Call<BaseResponse<SignInResultModel>>

    /**
     * A POST to a caller-supplied url with a caller-built body; apart from the fixed headers,
     * nothing is added.
     */
    @POST
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun signOut(@Url url: String, @Body params: RequestBody): Call<BaseResponse<SignOutModel>>

    /**
     * All five values are required and sent on every call. The list decodes into
     * RecommendListDataModel of VideoModel, a different wrapper from the ListDataModel that
     * getRanking and getHotList use.
     */
    @GET("x/web-interface/index/top/feed/rcmd")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getRecommendList(
        @Query("fresh_idx") freshIdx: Int,
        @Query("ps") ps: Int,
        @Query("feed_version") feedVersion: String,
        @Query("fresh_type") freshType: Int,
        @Query("plat") plat: Int
    ): Call<BaseResponse<RecommendListDataModel<VideoModel>>>

    /**
     * Accepts either identifier, each omitted when null. The data is a bare List<VideoModel> with
     * no wrapper around the list.
     */
    @GET("x/web-interface/archive/related")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getRelated(
        @Query("avid") aid: Long?,
        @Query("bvid") bvid: String?,
    ): Call<BaseResponse<List<VideoModel>>>

    /**
     * rid is an Int and type is a String, and both are required. Items arrive in ListDataModel,
     * the same shape getHotList returns.
     */
    @GET("x/web-interface/ranking/v2")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getRanking(
        @Query("rid") rid: Int,
        @Query("type") type: String
    ): Call<BaseResponse<ListDataModel<VideoModel>>>

    @GET
    fun getMainPage(
        @Url url: String
    ): Call<String>

    /**
     * Same avid/bvid pair as getRelated; the data is a list of VideoPvModel.
     */
    @GET("x/player/pagelist")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36"
    )
    fun getVideoPv(
        @Query("avid") aid: Long?,
        @Query("bvid") bvid: String?,
    ): Call<BaseResponse<List<VideoPvModel>>>

    /**
     * Same nullable identifier pair again; each value is dropped when null, and the detail decodes
     * as VideoDetailModel.
     */
    @GET("x/web-interface/view/detail")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getVideoDetail(
        @Query("avid") aid: Long?,
        @Query("bvid") bvid: String?,
    ): Call<BaseResponse<VideoDetailModel>>


    /**
     * offset is a non-null String here, unlike the nullable Long offset of getAllDynamic, so it is
     * sent on every request. All four values are required.
     */
    @GET("x/web-interface/web/channel/featured/list")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getVideoByNewChannel(
        @Query("channel_id") channelId: Long,
        @Query("filter_type") filterType: Int,
        @Query("offset") offset: String,
        @Query("page_size") pageSize: Int,
    ): Call<BaseResponse<GetVideoByChannelWrapper>>

    /**
     * All six values are required. upMid is a Long sent as vmid, whereas getFollowing sends vmid
     * as a String.
     */
    @GET("x/space/bangumi/follow/list")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getMyFollowingSeries(
        @Query("type") typeInt: Int,
        @Query("follow_status") followState: Int,
        @Query("pn") pageNum: Int,
        @Query("ps") pageSize: Int,
        @Query("vmid") upMid: Long,
        @Query("ts") ts: Long
    ): Call<BaseResponse<MyFollowingResponseWrapper>>

    /**
     * aid and bvId are each dropped when null, while graphVersion and edgeId are required. The key
     * here is aid, not the avid used by like or getVideoDetail.
     */
    @GET("x/stein/edgeinfo_v2")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getInteractionVideoInfo(
        @Query("aid") aid: Long?,
        @Query("bvid") bvId: String?,
        @Query("graph_version") graphVersion: String,
        @Query("edge_id") edgeId: Long
    ): Call<BaseResponse<InteractionModel>>

    /**
     * Map-built counterpart of getVideoPlayInfo on a different path. Both return the same result
     * type, so callers read PlayInfoModel the same way from either.
     */
    @GET("x/player/wbi/playurl")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getVideoPlayInfoWbi(
        @QueryMap params: Map<String, String>
    ): Call<BaseResponse<PlayInfoModel>>

    /**
     * cid and the four Int options are required. avid, bvid and session are nullable and each is
     * omitted when null. Example: with aid and session null and bvid set, the query holds bvid,
     * cid, qn, fnval, fourk and fnver only.
     */
    @GET("x/player/playurl")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getVideoPlayInfo(
        @Query("avid") aid: Long?,
        @Query("bvid") bvid: String?,
        @Query("cid") cid: Long,
        @Query("qn") qn: Int,
        @Query("fnval") fnval: Int,
        @Query("fourk") fourk: Int,
        @Query("fnver") fnver: Int,
        @Query("session") session: String?,
    ): Call<BaseResponse<PlayInfoModel>>

    /**
     * avid is nullable too and dropped when null. from_client and drm_tech_type are required and
     * always sent, on top of the options getVideoPlayInfo also takes.
     */
    @GET("pgc/player/web/playurl")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    /**
     * bvid, ep_id and cid are nullable, and each drops out of the URL when null.
     * The result is wrapped in Base2Response, unlike getVideoPlayInfo, which wraps the same
     * PlayInfoModel in BaseResponse, so the two results are unwrapped differently.
     */
    fun getVideoPlayPgcInfo(
        @Query("avid") aid: Long?,
        @Query("bvid") bvid: String?,
        @Query("ep_id") epId: Long?,
        @Query("cid") cid: Long?,
        @Query("qn") qn: Int,
        @Query("fnval") fnval: Int,
        @Query("fourk") fourk: Int,
        @Query("fnver") fnver: Int,
        @Query("session") session: String?,
        @Query("from_client") fromClient: String,
        @Query("drm_tech_type") drmTechType: Int,
    ): Call<Base2Response<PlayInfoModel>>

    @GET("x/web-interface/zone")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    /**
     * No parameters; the zone data decodes as ZoneModel inside BaseResponse.
     */
    fun getZoneInfo(
    ): Call<BaseResponse<ZoneModel>>

    /**
     * The keys here are aid and bvid, with cid required. getPlayerInfoWbi reaches a different path
     * for the same PlayerInfoDataWrapper.
     */
    @GET("x/player/v2")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getPlayerInfo(
        @Query("aid") aid: Long?,
        @Query("bvid") bvId: String?,
        @Query("cid") cid: Long,
    ): Call<BaseResponse<PlayerInfoDataWrapper>>

    /**
     * Same identifier trio as getPlayerInfo, but the first key is avid rather than aid.
     */
    @GET("x/player/online/total")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun watchingTotalNumber(
        @Query("avid") aid: Long?,
        @Query("bvid") bvId: String?,
        @Query("cid") cid: Long,
    ): Call<BaseResponse<WatchingTotalNumberModel>>

    /**
     * Caller-supplied url, with search origin and referer. The whole body is HotWordWrapper with
     * no BaseResponse around it, so there is no envelope to unwrap.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun retrieveHotWordForSearch(
        @Url url: String
    ): Call<HotWordWrapper>

    /**
     * term and main_ver are appended to the caller's url. Retrofit URL-encodes them, so term must
     * be passed raw. The result uses Base2Response.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getSearchSuggest(
        @Url url: String,
        @Query("term") term: String,
        @Query("main_ver") mainVer: String,
    ): Call<Base2Response<SearchSuggestWrapper>>

    /**
     * Map-built variant of getPlayerInfo; the query comes entirely from params, under the same
     * encoding rule as getUserSpace.
     */
    @GET("x/player/wbi/v2")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getPlayerInfoWbi(
        @QueryMap params: Map<String,String>
    ): Call<BaseResponse<PlayerInfoDataWrapper>>

    /**
     * Appends the required teenagers_mode Int to the caller's url and decodes FollowingResponse.
     * This is unrelated to getFollowing, which uses a fixed path with vmid, pn and ps.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getUserFollowing(
        @Url url: String,
        @Query("teenagers_mode") mode: Int,
    ): Call<BaseResponse<FollowingResponse>>

    /**
     * is_refresh and cursor are both required. getAnimations takes the same parameters and returns
     * the same GetLaneWrapper, differing only in path, so lane parsing can be shared.
     */
    @GET("pgc/page/pc/cinema/tab")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getCinema(
        @Query("is_refresh") isRefresh: Int,
        @Query("cursor") cursor: Long
    ): Call<BaseResponse<GetLaneWrapper>>


    @GET("pgc/page/pc/bangumi/tab")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getAnimations(
        @Query("is_refresh") isRefresh: Int,
        @Query("cursor") cursor: Long
    ): Call<BaseResponse<GetLaneWrapper>>

    /**
     * The whole query comes from the caller's map under the same encoding rule as getUserSpace;
     * the results decode as GetAllSeriesWrapper.
     */
    @GET("pgc/season/index/result")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getAllSeries(
        @QueryMap params: Map<String, String>
    ): Call<BaseResponse<GetAllSeriesWrapper>>

    @GET("pgc/view/web/season")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    /**
     * Both ids are nullable and dropped when null. The answer uses Base2Response, matching
     * getVideoPlayPgcInfo and checkSeriesUserStat rather than the BaseResponse most reads use.
     */
    fun getVideoEpisodes(@Query("season_id") seasonId: Long?, @Query("ep_id") epId: Long?): Call<Base2Response<EpisodesDetailModel>>

    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    /**
     * Fetches a caller-given url and decodes the whole body into SubtitleResponse, with no
     * envelope.
     */
    fun getSubtitle(@Url url: String): Call<SubtitleResponse>

    @GET("x/space/arc/list")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    /**
     * mid is a String; pageNumber and pageSize go out as pn and ps, and all three are always sent.
     */
    fun getUserDynamic(
        @Query("mid") mid: String,
        @Query("pn") pageNumber: Int,
        @Query("ps") pageSize: Int
    ): Call<BaseResponse<UserDynamicResponse>>

    @GET("pgc/web/timeline")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    /**
     * Three required Ints. The body decodes straight into GetTimeLineWrapper with no BaseResponse
     * around it.
     */
    fun getSeriesTimeLine(
        @Query("types") types: Int,
        @Query("before") before: Int,
        @Query("after") after: Int
    ): Call<GetTimeLineWrapper>

    /**
     * Live requests send the live origin and referer. The url comes from the caller, and platform
     * is a required value appended to it.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://live.bilibili.com",
        "referer: https://live.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getLiveList(
        @Url url: String,
        @Query("platform") platform: String,
    ): Call<BaseResponse<LiveListWrapper>>


    /**
     * The caller's url gets cid, platform and quality appended, all required; the result decodes
     * as LivePlayUrlDataModel.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://live.bilibili.com",
        "referer: https://live.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getLivePlayInfo(
        @Url url: String,
        @Query("cid") cid: Long,
        @Query("platform") platform: String,
        @Query("quality") quality: Int,
    ): Call<BaseResponse<LivePlayUrlDataModel>>

    /**
     * roomId is appended under the key id; the result decodes as ChatRoomWrapper.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://live.bilibili.com",
        "referer: https://live.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getLiveChatRoomUrl(
        @Url url: String,
        @Query("id") roomId: Long,
    ): Call<BaseResponse<ChatRoomWrapper>>

    /**
     * All five values are required and appended to the caller's url in declaration order.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://live.bilibili.com",
        "referer: https://live.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getLiveCategoryDetailList(
        @Url url: String,
        @Query("platform") platform: String,
        @Query("parent_area_id") parentAreaId: Long,
        @Query("area_id") areaId: Long,
        @Query("page") page: Int,
    ): Call<BaseResponse<LiveCategoryDetailListWrapper>>


    /**
     * Nothing is appended to the caller's url; the data is a bare list of LiveAreaCategoryParent.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://live.bilibili.com",
        "referer: https://live.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getLiveArea(
        @Url url: String,
    ): Call<BaseResponse<List<LiveAreaCategoryParent>>>

    /**
     * Returns the raw body as a String, as getDanmaku does, and uses the www headers. source is
     * appended to the caller's url.
     */
    @GET
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getCaptcha(
        @Url url: String,
        @Query("source") source: String
    ): Call<String>

    /**
     * Both values are required; items arrive in the same ListDataModel shape that getRanking
     * returns.
     */
    @GET("x/web-interface/popular")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://www.bilibili.com",
        "referer: https://www.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun getHotList(
        @Query("pn") pageNum: Int,
        @Query("ps") pageSize: Int,
    ): Call<BaseResponse<ListDataModel<VideoModel>>>

    /**
     * Sends the search origin and referer. keyword is passed raw, since Retrofit encodes it, and
     * all five values are required.
     */
    @GET("x/web-interface/search/all/v2")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun searchAll(
        @Query("keyword") keyword: String,
        @Query("platform") platform: String,
        @Query("highlight") highlight: Int,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): Call<BaseResponse<SearchAllResponseData>>

    /**
     * Map-built variant of searchAll on a different path, returning the same
     * SearchAllResponseData; the caller's map supplies every key.
     */
    @GET("x/web-interface/wbi/search/all/v2")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun searchAllWbi(
        @QueryMap params: Map<String,String>
    ): Call<BaseResponse<SearchAllResponseData>>

    /**
     * All nine values are non-null and sent on every call, so filters such as duration and tids
     * are always present in the query.
     */
    @GET("x/web-interface/search/type")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun searchByType(
        @Query("search_type") searchType: String,
        @Query("keyword") keyword: String,
        @Query("order") order: String,
        @Query("duration") duration: Int,
        @Query("tids") tids: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("platform") platform: String,
        @Query("highlight") highlight: Int,
    ): Call<BaseResponse<SearchResponseWrapper>>

    /**
     * Map-built variant of searchByType on a different path. It returns the same
     * SearchResponseWrapper, so results are read the same way from either method.
     */
    @GET("x/web-interface/wbi/search/type")
    @Headers(
        "accept: application/json, text/plain, */*",
        "origin: https://search.bilibili.com",
        "referer: https://search.bilibili.com/",
        "user-agent: Mozilla/5.0 (Linux; Android 13.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/113.0.0.0 Safari/537.36",
    )
    fun searchByTypeWbi(
        @QueryMap params: Map<String,String>
    ): Call<BaseResponse<SearchResponseWrapper>>

}
