/*
 * Fetches an episode list by season and episode id and shows it in a vertical list, also updating
 * the list with playback progress sent over EventBus. newInstance packs the ids and title into
 * arguments, which onCreate reads back. viewCreated builds the list and calls getData, which runs
 * the request on backgroundScope and switches to mainScope before touching the loading indicator
 * or the adapter. Progress events arrive only between onStart and onStop, and onDestroyView drops
 * the view references.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.model.series.EpisodeProgressModel
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.series.SeriesDetailAdapter

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class SeriesDetailFragment: BaseFragment() {

    val networkManager by inject<NetworkManager>()

    private var seasonId: Long? = null
    private var episodeId: Long? = null
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0L for a missing key, so an id left out by newInstance becomes 0
        // here, not null; it stays null only when there are no arguments at all.
        seasonId = arguments?.getLong("seasonId")
        episodeId = arguments?.getLong("episodeId")
        // A plain let rather than ?.let, so the null check inside keeps the empty default title.
        arguments?.getString("title").let {
            if(it != null) {
                title = it
            }
        }
    }
    companion object {
        fun newInstance(seasonId:Long?,episodeId:Long?,title:String): SeriesDetailFragment {
            val fragment = SeriesDetailFragment()
            val bundle = Bundle()
            seasonId?.apply {
                bundle.putLong("seasonId",this)
            }
            episodeId?.apply {
                bundle.putLong("episodeId",this)
            }
            // The title is stored with putSerializable, and onCreate reads it back with getString.
            bundle.putSerializable("title",title)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_series_detail
    }

    override fun viewCreated(view: View) {
        buttonBack = view.findViewById(R.id.button_back_1)
        buttonBack?.setOnClickListener {
            mainActivity?.onBackPressed()
        }

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(view.context)
        adapter = SeriesDetailAdapter()
        recyclerView?.adapter = adapter
        adapter?.setOnItemFocus(object : OnFocusListener {
            override fun onFocus(view: View?, pos: Int, focus: Boolean) {
                if(focus) {
                    // 如果是最上方的“继续观看”或者是“追番”获得焦点
                    if(view?.tag == "continueWatch" || view?.tag == "followSeries") {
                        recyclerView?.smoothScrollToPosition(0)
                    }
                }
            }

        })
        getData()
    }
    var recyclerView: RecyclerView? = null
    var adapter: SeriesDetailAdapter? = null
    fun getData() {
        showHideLoading(true)
        // The network call starts off the main thread, and both callbacks post back to mainScope
        // because they touch views.
        backgroundScope.launch {
            networkManager.getVideoEpisodes(seasonId, episodeId, object : NetResultCallback<Base2Response<EpisodesDetailModel>>{
                override fun onResponse(response: Base2Response<EpisodesDetailModel>?) {
                    mainScope.launch {
                        showHideLoading(false)
                        // A null response or null result hides the loading indicator and leaves
                        // the list unchanged.
                        response?.result?.let{
                            adapter?.setData(it)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    mainScope.launch{
                        showHideLoading(false)
                        showError(throwable?.message)
                    }
                }

            })

        }
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means progress events are handled only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent( event: String?) {
        // Expects "playEpisode|episodeId|timeMillis|title"; a title containing "|" gives more than
        // four parts, and the event is ignored.
        if(event?.startsWith("playEpisode") == true){
            try {
                val split = event.split("|")
                if (split.size == 4) {
                    val newEpId = split[1].toLong()
                    val time = split[2].toLong()
                    val title = split[3]
                    val model = EpisodeProgressModel()
                    model.last_ep_id = newEpId
                    model.last_ep_index = title
                    // Milliseconds become whole seconds: 90500 gives 90.
                    model.last_time = time / 1000L
                    adapter?.updateProgress(model)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that finish after this point find a null adapter and do nothing through
        // adapter?.
        adapter?.clear()
        recyclerView = null
        adapter = null
        buttonBack = null
    }
}
