package com.xx.blbl.ui.fragment.main

import android.view.View
import b.l.R
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.model.series.SeriesTypeEnum
import com.xx.blbl.ui.fragment.TabFragment
import com.xx.blbl.ui.fragment.main.home.HotFragment
import com.xx.blbl.ui.fragment.main.home.LaneFragment
import com.xx.blbl.ui.fragment.main.home.RecommendFragment
import com.xx.blbl.util.PreferenceUtil

/**
 * Tab 0: recommend, hot, anime lanes and cinema lanes. Clicking the shown top tab N again posts
 * "clickTopTabN", which reloads its page.
 */
class HomeFragment : TabFragment() {
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_top_tabs

    override fun viewCreated(view: View) {
        setupTopTabs(view.findViewById(R.id.tabLayout))
        addTopTab(StartPageEnum.Recommend.showName, "clickTopTab0") { RecommendFragment.newInstance() }
        addTopTab(StartPageEnum.Hot.showName, "clickTopTab1") { HotFragment.newInstance() }
        addTopTab(SeriesTypeEnum.Anime.showName, "clickTopTab2") { LaneFragment.newInstance(1) }
        addTopTab(getString(R.string.film_and_television), "clickTopTab3") { LaneFragment.newInstance(2) }
        // The start page setting holds a StartPageEnum order: Recommend 0 opens on recommend,
        // anything else on hot.
        val startPage = PreferenceUtil.getInt(view.context, "defaultStartPage", 1)
        selectTopTab(if (startPage == StartPageEnum.Recommend.order) 0 else 1)
    }
}
