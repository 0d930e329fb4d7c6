/*
 * Shows the recommended live content as a vertical list. getData runs once when the view is
 * created and again when certain EventBus strings arrive. It shows the loading view, calls
 * getLiveList, and on success passes the whole response wrapper to the adapter. Because the
 * fragment registers on the bus in onStart and unregisters in onStop, it gets those reload events
 * only while it is started.
 */
package com.xx.blbl.ui.fragment.main.live

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.LiveListWrapper
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.live.LiveRecommendAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class LiveRecommendFragment : BaseFragment() {

    companion object {
        fun newInstance(): LiveRecommendFragment {
            return LiveRecommendFragment()
        }
    }

    var recyclerView: RecyclerView? = null
    var adapter: LiveRecommendAdapter? = null
    private val networkManager: NetworkManager by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list
    }

    override fun viewCreated(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(view.context)
        adapter = LiveRecommendAdapter()
        recyclerView?.adapter = adapter

        getData()
    }

    fun getData() {
        // The loading view is hidden again in both callbacks, so it never stays up after a reply
        // or failure.
        showHideLoading(true)

        networkManager.getLiveList(object : NetResultCallback<BaseResponse<LiveListWrapper>> {
            override fun onResponse(response: BaseResponse<LiveListWrapper>?) {
                showHideLoading(false)
                
                response?.data?.let {
                    // A response with null data only hides the loading view: the current rows
                    // stay, and no error is shown.
                    adapter?.setData(it)
                }
            }
            
            override fun onFailure(throwable: Throwable?) {
                showHideLoading(false)
                showError(throwable?.message)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; EventBus throws if the same subscriber registers
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Reloads when the live tab is clicked again or the menu key is pressed while visible
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        // Any other string posted on the default bus is ignored here.
        if ((msg == "clickTab3" || msg=="clickLiveTopTab0" || msg=="keyMenuPress") && !isHidden) {
            getData()
        }
    }
}
