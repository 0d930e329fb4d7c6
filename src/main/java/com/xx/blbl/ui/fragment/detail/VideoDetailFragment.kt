/*
 * Shows the detail screen for one video. onCreate merges a serialized VideoModel with separate
 * bvid, title, avid and cid arguments into the fragment's fields and videoModel. viewCreated
 * builds the list, hands the adapter that model and playlist, then calls getData. getData requests
 * the detail on backgroundScope and applies the result on mainScope. Between onStart and onStop
 * the fragment also receives "playUgc" strings from the default EventBus, which update the cid and
 * progress of the matching video.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.videoDetail.VideoDetailAdapter
import com.xx.blbl.util.AbIdTransform
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class VideoDetailFragment : BaseFragment() {
    val networkManager: NetworkManager by inject()

    /**
     * bvid and avid are two ids for the same video. onCreate derives whichever one arrives empty
     * or zero from the other.
     */
    var bvid = ""
    var avid = 0L
    var cid = 0L
    var playlist:List<VideoModel>?=null
    var title = ""
    var adapter: VideoDetailAdapter? = null
    var recyclerView: RecyclerView? = null
    var videoModel: VideoModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_series_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The serialized model is applied first, so any non-empty or non-zero single argument
            // read below overrides its values.
            val model = getSerializable("model") as? VideoModel
            if (model != null) {
                videoModel = model
                bvid = model.bvid
                avid = model.aid
                cid = model.cid
                title = model.title
            }
            getString("bvid")?.apply {
                if (!TextUtils.isEmpty(this)) {
                    bvid = this
                }
            }
            getString("title")?.apply {
                if (!TextUtils.isEmpty(this)) {
                    title = this
                }
            }
            // getLong returns 0 for a missing key, so zero means "not given" and never overwrites
            // a value taken from the model.
            getLong("avid").apply {
                if (this != 0L) {
                    avid = this
                }
            }
            getLong("cid").apply {
                if (this != 0L) {
                    cid = this
                }
            }
            // If only a bvid arrived, avid is computed from it. If only an avid arrived (say 123),
            // av2bv receives "av123". If neither arrived, both stay empty or zero and the request
            // is still made with them.
            if (avid == 0L && !TextUtils.isEmpty(bvid)) {
                avid = AbIdTransform.bv2av(bvid)
            }
            if (avid != 0L && TextUtils.isEmpty(bvid)) {
                bvid = AbIdTransform.av2bv("av" + avid)
            }
            // Guarantees a non-null videoModel built from the merged ids. The adapter and the
            // event handler's aid match both rely on it.
            if (videoModel == null) {
                videoModel = VideoModel().apply {
                    this.bvid = this@VideoDetailFragment.bvid
                    this.aid = this@VideoDetailFragment.avid
                    this.cid = this@VideoDetailFragment.cid
                    this.title = this@VideoDetailFragment.title
                }
            }
            // Any List under "list" becomes the playlist. Only the two-argument newInstance stores
            // one, so otherwise playlist stays null.
            getSerializable("list").apply {
                if(this is List<*>){
                    playlist = this as List<VideoModel>
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so events are delivered only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Event format: "playUgc|aid|cid|progress"
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg:String?) {
        // For "playUgc|123|456|7890": aid 123, cid 456, progress 7890, applied only when 123
        // equals videoModel.aid. Any other field count is ignored. A non-numeric field throws on
        // toLong and is caught below.
        if (msg?.startsWith("playUgc") == true) {
            try {
                val arr = msg.split("|")
                if (arr.size == 4) {
                    val aid = arr[1].toLong()
                    val cid = arr[2].toLong()
                    val progress = arr[3].toLong()
                    if (videoModel != null && aid == videoModel!!.aid) {
                        videoModel!!.cid = cid
                        videoModel!!.progress = progress
                        adapter?.setVideoModel(videoModel)
                        // Only the first two rows are refreshed after the model's cid and progress
                        // change.
                        adapter?.notifyItemChanged(0)
                        adapter?.notifyItemChanged(1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun viewCreated(view: View) {
        buttonBack = view.findViewById(R.id.button_back_1)
        buttonBack?.setOnClickListener {
            mainActivity?.onBackPressed()
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(view.context)
        adapter = VideoDetailAdapter()
        recyclerView?.adapter = adapter
        adapter?.setVideoModel(videoModel)
        adapter?.setPlaylist(playlist)
        // Focusing one of the tagged controls scrolls the list back to position 0 so the top row
        // is shown.
        adapter?.setOnItemFocus(object : OnFocusListener {
            override fun onFocus(view: View?, pos: Int, focus: Boolean) {
                if (focus) {
                    if (view?.tag == "playVideo"
                        || view?.tag == "like"
                        || view?.tag == "coin"
                        || view?.tag == "favorite"
                        || view?.tag == "uploader"
                    ) {
                        recyclerView?.smoothScrollToPosition(0)
                    }
                }
            }

        })
        // Runs after the adapter exists, because the response callback writes into it.
        getData()
    }

    fun getData() {
        showHideLoading(true)
        backgroundScope.launch {
            networkManager.getVideoDetail(avid, bvid, object : NetResultCallback<BaseResponse<VideoDetailModel>> {
                override fun onResponse(response: BaseResponse<VideoDetailModel>?) {
                    // The response is applied on mainScope, so the adapter and loading indicator
                    // change there rather than on backgroundScope.
                    mainScope.launch {
                        // A null response or null data leaves the adapter unchanged, but the
                        // loading indicator is still hidden.
                        response?.data?.let { detail ->
                            detail.view?.owner?.let { uploader ->
                                videoModel?.owner = uploader
                            }
                            adapter?.setVideoModel(videoModel)
                            adapter?.setData(detail)
                        }
                        showHideLoading(false)
                    }

                }

                // On failure, loading is hidden and the throwable's message is shown, which may be
                // null.
                override fun onFailure(throwable: Throwable?) {
                    mainScope.launch {
                        showHideLoading(false)
                        showError(throwable?.message)
                    }
                }
            })
        }

    }

    companion object {
        /**
         * A single video with no playlist. onCreate reads every other field from this model.
         */
        fun newInstance(videoModel: VideoModel): VideoDetailFragment {
            val args = Bundle()
            args.putSerializable("model", videoModel)
            return VideoDetailFragment().apply {
                arguments = args
            }
        }

        /**
         * Also stores the list under "list", which onCreate reads back as playlist.
         */
        fun newInstance(model: VideoModel,list:List<VideoModel>): VideoDetailFragment {
            val args = Bundle()
            args.putSerializable("model", model)
            args.putSerializable("list", list as Serializable)
            return VideoDetailFragment().apply {
                arguments = args
            }
        }
    }


}
