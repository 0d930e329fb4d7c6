package com.xx.blbl.ui.fragment.main

import android.view.View
import b.l.R
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.ui.fragment.TabFragment
import com.xx.blbl.ui.fragment.main.me.FavoriteFragment
import com.xx.blbl.ui.fragment.main.me.HistoryFragment
import com.xx.blbl.ui.fragment.main.me.LaterWatchFragment
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment
import com.xx.blbl.util.PreferenceUtil

/**
 * Tab 4: history, favourites, followed anime, followed series and watch-later. Clicking the shown
 * top tab again posts the "clickTopTabN" event its page reloads on.
 */
class MeFragment : TabFragment() {
    companion object {
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_top_tabs

    override fun viewCreated(view: View) {
        setupTopTabs(view.findViewById(R.id.tabLayout))
        addTopTab(StartPageEnum.History.showName, "clickTopTab0") { HistoryFragment.newInstance() }
        addTopTab(StartPageEnum.Collection.showName, "clickTopTab1") { FavoriteFragment.newInstance() }
        addTopTab(StartPageEnum.FollowingAnimation.showName, null) { MyFollowingSeriesFragment.newInstance(1) }
        addTopTab(StartPageEnum.FollowingSeries.showName, null) { MyFollowingSeriesFragment.newInstance(2) }
        addTopTab(StartPageEnum.LaterWatch.showName, "clickTopTab4") { LaterWatchFragment.newInstance() }
        // Start page orders History 4 to LaterWatch 8 are the top tabs 0 to 4.
        val startPage = PreferenceUtil.getInt(view.context, "defaultStartPage", 1)
        selectTopTab(if (startPage in 4..8) startPage - StartPageEnum.History.order else 0)
    }
}
