/*
 * Builds the live page's top tabs in two steps. First the recommend tab is added and selected at
 * once. Then the live area list is requested, and one tab per parent area is appended when it
 * arrives. The network manager comes from Koin, and tab changes made from the callback are posted
 * to mainScope.
 */
package com.xx.blbl.ui.fragment.main

import android.view.View
import b.l.R
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.ui.fragment.TabFragment
import com.xx.blbl.ui.fragment.main.live.LiveCategoryFragment
import com.xx.blbl.ui.fragment.main.live.LiveRecommendFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Tab 3: recommended live rooms, then one top tab per parent live area. Clicking the recommend tab
 * again posts "clickLiveTopTab0", which reloads it.
 */
class LiveFragment : TabFragment() {
    companion object {
        fun newInstance(): LiveFragment {
            return LiveFragment()
        }
    }

    private val networkManager: NetworkManager by inject()

    override fun getLayoutId(): Int = R.layout.fragment_top_tabs

    override fun viewCreated(view: View) {
        setupTopTabs(view.findViewById(R.id.tabLayout))
        addTopTab(StartPageEnum.Recommend.showName, "clickLiveTopTab0") { LiveRecommendFragment.newInstance() }
        // Selected before the request, so the page shows content while the areas load.
        selectTopTab(0)
        // Without an answer only the recommend tab is shown.
        networkManager.getLiveArea(object : NetResultCallback<BaseResponse<List<LiveAreaCategoryParent>>> {
            override fun onResponse(response: BaseResponse<List<LiveAreaCategoryParent>>?) {
                mainScope.launch {
                    // A null response or null data adds nothing; areas become tabs in list order,
                    // with no reload event.
                    response?.data?.forEach { area ->
                        addTopTab(area.name, null) { LiveCategoryFragment.newInstance(area) }
                    }
                }
            }

            // Errors are dropped, leaving the tabs as already built.
            override fun onFailure(throwable: Throwable?) {
            }
        })
    }
}
