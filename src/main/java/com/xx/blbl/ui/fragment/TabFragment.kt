package com.xx.blbl.ui.fragment

import androidx.fragment.app.Fragment
import b.l.R
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.ui.BaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the fragments shown by the left tab bar. Home, Live and Me also keep a row of top tabs
 * here: the page of the selected top tab is shown and every other page is hidden, so a page's
 * isHidden tells whether it is on screen.
 */
abstract class TabFragment : BaseFragment() {
    private var topTabs: TabLayout? = null
    private val pageMakers = ArrayList<() -> Fragment>()
    // Posted when the selected top tab is clicked again; null posts nothing.
    private val reselectEvents = ArrayList<String?>()
    private val pages = HashMap<Int, Fragment>()
    private var shownPage: Fragment? = null

    fun setupTopTabs(tabLayout: TabLayout) {
        topTabs = tabLayout
        pageMakers.clear()
        reselectEvents.clear()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                reselectEvents[tab.position]?.let { EventBus.getDefault().post(it) }
            }
        })
    }

    /**
     * Adds a top tab; makePage builds its page the first time the tab is selected.
     */
    fun addTopTab(title: String, reselectEvent: String?, makePage: () -> Fragment) {
        pageMakers.add(makePage)
        reselectEvents.add(reselectEvent)
        topTabs?.let { it.addTab(it.newTab().setText(title), false) }
    }

    fun selectTopTab(position: Int) {
        topTabs?.getTabAt(position)?.select()
    }

    private fun showPage(position: Int) {
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        val page = pages.getOrPut(position) {
            // A page restored with this fragment keeps its tag; a new one is added under it.
            fm.findFragmentByTag("page$position")
                ?: pageMakers[position]().also { ft.add(R.id.topTabPages, it, "page$position") }
        }
        fm.fragments.forEach { if (it !== page) ft.hide(it) }
        ft.show(page).commit()
        shownPage = page
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The shown page is hidden with its tab, so it ignores events while another tab is up.
        val page = shownPage ?: return
        val ft = childFragmentManager.beginTransaction()
        if (hidden) ft.hide(page) else ft.show(page)
        ft.commit()
    }
}
