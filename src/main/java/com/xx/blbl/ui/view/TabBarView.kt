/*
 * Implements a tab bar that inflates its layout and gathers five tab icons plus a search button
 * into an index-ordered list, showing the chosen one through isSelected. A click on a list entry
 * updates the selection and reports its index through the OnTabClick callback. Settings and avatar
 * clicks act on the hosting MainActivity or open a dialog instead. The avatar image follows the
 * login state read from the injected TempManager each time updateInfo runs.
 */
package com.xx.blbl.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import b.l.R

import com.xx.blbl.module.TempManager
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.dialog.UserInfoDialog
import com.xx.blbl.ui.fragment.SettingsFragment
import com.xx.blbl.util.GlideUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TabBarView : FrameLayout, View.OnClickListener, KoinComponent {
    var onTabClick: OnTabClick? = null
    private val tempManager: TempManager by inject()
    lateinit var imageAvatar: AppCompatImageView
    lateinit var buttonSearch: AppCompatImageView
    lateinit var buttonSetting: AppCompatImageView
    /**
     * The order of additions fixes the reported indices: home 0, category 1, dynamic 2, live 3, me
     * 4, search 5.
     */
    val tabs = ArrayList<View>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    fun init() {
        inflate(context, R.layout.view_tab_bar, this)

        val tabHome = findViewById<AppCompatImageView>(R.id.button_home)
        tabs.add(tabHome)
        val tabCategory = findViewById<AppCompatImageView>(R.id.button_category)
        tabs.add(tabCategory)
        val tabDynamic = findViewById<AppCompatImageView>(R.id.button_dynamic)
        tabs.add(tabDynamic)
        val tabLive = findViewById<AppCompatImageView>(R.id.button_live)
        tabs.add(tabLive)
        val tabMe = findViewById<AppCompatImageView>(R.id.button_me)
        tabs.add(tabMe)

        tabHome.setOnClickListener(this)
        tabCategory.setOnClickListener(this)
        tabDynamic.setOnClickListener(this)
        tabLive.setOnClickListener(this)
        tabMe.setOnClickListener(this)
        select(tabHome, true)
        select(tabCategory, false)
        select(tabDynamic, false)
        select(tabLive, false)
        select(tabMe, false)

        buttonSearch = findViewById(R.id.button_search)
        buttonSearch.setOnClickListener(this)
        // Search is appended so it becomes index 5 and is cleared when a tab is chosen; settings
        // is never added, so it never shows a selected state.
        tabs.add(buttonSearch)
        select(buttonSearch, false)

        buttonSetting = findViewById(R.id.button_setting)
        buttonSetting.setOnClickListener(this)

        imageAvatar = findViewById(R.id.image_avatar)
        imageAvatar.setOnClickListener(this)
        // Runs last because avatar loading needs imageAvatar to be assigned first.
        updateInfo()
    }

    override fun onClick(v: View?) {
        // Matches by reference against list entries; search is matched through buttonSearch, which
        // is the same view as tabs[5].
        if (v == tabs[0]) {
            select(0)
            onTabClick?.onClicked(0)
        } else if (v == tabs[1]) {
            select(1)
            onTabClick?.onClicked(1)
        } else if (v == tabs[2]) {
            select(2)
            onTabClick?.onClicked(2)
        } else if (v == tabs[3]) {
            select(3)
            onTabClick?.onClicked(3)
        } else if (v == tabs[4]) {
            select(4)
            onTabClick?.onClicked(4)
        } else if (v == buttonSearch) {
            select(5)
            onTabClick?.onClicked(5)
        } else if (v == buttonSetting) {
            // Only a context that is itself a MainActivity opens settings; any other context
            // ignores the click.
            if (context is MainActivity) {
                (context as MainActivity).startFragment(SettingsFragment.newInstance(), "setting")
            }
        } else if (v == imageAvatar) {
            // A logged-in user gets the info dialog, otherwise the click starts sign-in.
            if (tempManager.isLogin) {
                UserInfoDialog(context).show()
            } else {
                if (context is MainActivity) {
                    (context as MainActivity).signIn()
                }
            }
        }
    }

    var currentSelect: Int = 0
    /**
     * For example, select(2) marks index 2 selected and 0, 1, 3, 4 and 5 unselected; an
     * out-of-range pos is still stored but clears every entry.
     */
    fun select(pos: Int) {
        currentSelect = pos
        for (index in 0 until tabs.size) {
            select(tabs[index], pos == index)
        }
    }

    fun select(tab: View, select: Boolean) {
        // Views of any other type are left unchanged.
        when (tab) {
            is AppCompatImageView -> {
                tab.isSelected = select
            }
        }

    }

    fun updateInfo() {
        if (tempManager.isLogin) {
            val face = tempManager.avatar
            // When logged in with an empty avatar, the current image is kept.
            if (!TextUtils.isEmpty(face)) {
                GlideUtil.showAvatarImage(
                    face, imageAvatar, true
                )
            }
        } else {
            GlideUtil.showDefaultAvatarImage(imageAvatar)
        }
    }
    /**
     * Receives the index of the tapped entry, from 0 to 5.
     */
    interface OnTabClick {
        fun onClicked(position: Int)
    }
}
