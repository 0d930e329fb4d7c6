/*
 * Shows a paged vertical list of lane modules of one type, fetched through NetworkManager.getLane
 * with a cursor carried between pages. Page 1 resets the cursor and shows cached data first, then
 * replaces it with the network result and caches it again; later pages append. For type 1, the
 * first page also requests a series timeline, whose result is inserted as one extra row at
 * position 1. EventBus string messages reload the list or scroll it to the top while the fragment
 * isn't hidden, and they are received only between onStart and onStop.
 */
package com.xx.blbl.ui.fragment.main.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xx.blbl.model.lane.LaneInfoModel
import com.xx.blbl.model.series.timeline.SeriesTimeLineModel
import com.xx.blbl.model.series.timeline.TimeLineADayModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetLaneWrapper
import com.xx.blbl.network.response.GetTimeLineWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.LaneAdapter
import com.xx.blbl.ui.fragment.BaseListFragment
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class LaneFragment: BaseListFragment<LaneInfoModel>() {
    val networkManager: NetworkManager by inject()
    val pageSize = 20
    /**
     * Cursor sent to getLane; it is reset to 0 for page 1 and replaced by next_cursor after each
     * response.
     */
    var lastViewAt = 0L
    /**
     * Defaults to 1 unless the arguments carry "type"; it selects the requested lane, which tab
     * messages reload, and the cache key.
     */
    var type = 1
    companion object {
        /**
         * The type goes into the arguments Bundle rather than a field, so it survives fragment
         * recreation; onCreate reads it back.
         */
        fun newInstance(type: Int): LaneFragment {
            val fragment = LaneFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }
    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }


    override fun createAdapter(): BaseAdapter<*> {
        adapter = LaneAdapter()
        return adapter
    }
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        // Reloads on "clickTab0" for any type, on "clickTopTab2" only for type 1, and on
        // "clickTopTab3" only for type 2; for example, type 2 ignores "clickTopTab2".
        if ((message == "clickTab0" || (message == "clickTopTab2" && type == 1) || (message == "clickTopTab3" && type == 2))&&isHidden==false){
            initLoadData()
        }else if (message == "backPressed"&&isHidden==false){
            scrollToTop()
        }
    }
    /**
     * Set in createAdapter; loadData, getTimeline and onCacheDataGot all use it, so createAdapter
     * must run before any of them.
     */
    lateinit var adapter: LaneAdapter
    override fun loadData(page: Int) {
        if (page == 1) {
            lastViewAt = 0L
        }

        loading = true
        if (page == 1) {
            // 初始化时，尝试从缓存获取数据
            tryToRetrieveCache()
        }

        backgroundScope.launch {
           // The second argument is 0 for the first page and 1 for later pages, sent together with
           // the cursor.
           networkManager.getLane(type,if (page == 1) 0 else 1,lastViewAt,object :
               NetResultCallback<BaseResponse<GetLaneWrapper>> {
               override fun onResponse(response: BaseResponse<GetLaneWrapper>?) {
                   loading = false
                   mainScope.launch {
                       showHideLoading(false)
                       val modules = response?.data?.modules
                       if(modules!=null&&modules.isNotEmpty()){
                           // Modules with null or empty items are dropped, but the end-of-list
                           // check below still counts the unfiltered modules.
                           val dataList = modules.filter { !it.items.isNullOrEmpty() }
                           hideError()
                           if (page == 1) {
                               setHasMore(true)
                               adapter.setData(dataList)
                               // 缓存首页数据
                               saveCache(dataList as Serializable)
                           } else {
                               adapter.addData(dataList)
                           }

                           // 判断是否还有更多数据,每次少于pageSize，表示没有更多数据了
                           if (modules.size < pageSize) {
                               setHasMore(false)
                           }
                       }
                   }
                   // The cursor advances whenever data is present, even if it held no modules.
                   response?.data?.let { data ->
                       lastViewAt = data.next_cursor
                   }
                   // Only type 1 loads the series timeline, once with its first page.
                   if(type==1 && page == 1) {
                       getTimeline()
                   }
               }

               override fun onFailure(throwable: Throwable?) {
                   loading = false
                   mainScope.launch {
                       if (page == 1) {
                           showError()
                       }
                       showHideLoading(false)
                   }
               }

           })
        }
    }
    fun getTimeline(){
        networkManager.getSeriesTimeLine(object :NetResultCallback<GetTimeLineWrapper>{
            override fun onResponse(response: GetTimeLineWrapper?) {
                response?.result?.let {

                    // Fewer than 10 days in the result means no timeline row is added at all.
                    if (it.isNullOrEmpty()||it.size<10)return
                    // If no day is flagged is_today, the index defaults to 6; if several days are
                    // flagged, the last one wins.
                    var today: Int=6
                    var i=0
                    for (day in it){
                        day.episodes?.forEach {ep->
                            ep.dayOfWeek=day.day_of_week
                        }
                        if(day.is_today==1){
                            today=i
                        }
                        i++
                    }
                    val dataList=ArrayList<TimeLineADayModel>()
                    // Recent updates: today and up to three days before, newest first
                    val now=TimeLineADayModel()
                    val episodes=ArrayList<SeriesTimeLineModel>()
                    // The window is clamped at index 0: today=2 collects days 2, 1 and 0, while
                    // today=6 collects days 6, 5, 4 and 3.
                    var nowBefore = today-3
                    if(nowBefore<0){
                        nowBefore=0
                    }
                   for (day in today downTo nowBefore){
                       it[day].episodes?.let {
                           episodes.addAll(it)
                       }
                   }
                    now.episodes=episodes
                    // The combined recent-updates entry comes first, followed by every original
                    // day in order.
                    dataList.add(now)
                   dataList.addAll(it)
                    val laneInfoModel = LaneInfoModel()
                    laneInfoModel.timelineDay=dataList
                    mainScope.launch {
                        // Index 1 places the timeline after the first module; the notification
                        // then uses the index where the row was actually found.
                        adapter.addItem(1,laneInfoModel)
                        adapter.notifyItemInserted(adapter.dataSource.indexOf(laneInfoModel))
                    }
                }

            }

            override fun onFailure(throwable: Throwable?) {
            }

        })
    }

    override fun getCacheKeyName(): String {
        // The key includes the type, so each lane keeps its own cache, for example
        // "laneCacheList2".
        return "laneCacheList$type"
    }

    override fun onCacheDataGot(cached: Any) {
        (cached as?List<*>)?.let {
            try {
                @Suppress("UNCHECKED_CAST")
                adapter.setData(it as List<LaneInfoModel>)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }


}
