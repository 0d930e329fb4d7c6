/*
 * Shows a tab strip of video categories, each backed by a page in a ViewPager. viewCreated finds
 * the TabLayout and ViewPager, attaches a CategoryTabAdapter built on the child fragment manager,
 * and links the tabs to the pager. It then calls setupData, which hands the adapter a fixed,
 * ordered list of category ids and localized titles. onDestroyView undoes this in reverse: it
 * empties the adapter and pager, then drops every view-bound reference once the base class has
 * run.
 */
package com.xx.blbl.ui.fragment.main

import android.view.View

import b.l.R

import com.google.android.material.tabs.TabLayout
import com.xx.blbl.model.CategoryModel
import com.xx.blbl.ui.adapter.tab.CategoryTabAdapter
import com.xx.blbl.ui.fragment.TabFragment

import androidx.viewpager.widget.ViewPager

class CategoryFragment : TabFragment() {
    companion object {
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }

    /**
     * These are nullable because they exist only between viewCreated and onDestroyView.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var adapter: CategoryTabAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    override fun viewCreated(view: View) {
        tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than to
        // the activity's.
        adapter = CategoryTabAdapter(childFragmentManager)
        viewPager?.adapter = adapter
        // Tabs are built from the adapter's page titles, so the adapter must be set on the pager
        // before this call.
        tabLayout?.setupWithViewPager(viewPager)
        // Keeps one page on each side of the current page alive, so neighbouring categories are
        // not rebuilt on every swipe.
        viewPager?.offscreenPageLimit = 1
        setupData()
    }

    fun setupData() {
        // List order is tab order. The first argument is the category id passed on to each page,
        // and the string is its tab title. getString needs an attached fragment, which holds when
        // this is called from viewCreated.
        val categoryList = mutableListOf<CategoryModel>()
        categoryList.add(CategoryModel(0, getString(R.string.allWeb)))
        categoryList.add(CategoryModel(1, getString(R.string.cartoon)))
        categoryList.add(CategoryModel(3, getString(R.string.music)))
        categoryList.add(CategoryModel(129, getString(R.string.dance)))
        categoryList.add(CategoryModel(4, getString(R.string.game)))
        categoryList.add(CategoryModel(36, getString(R.string.knowledge)))
        categoryList.add(CategoryModel(188, getString(R.string.science)))
        categoryList.add(CategoryModel(234, getString(R.string.sport)))
        categoryList.add(CategoryModel(223, getString(R.string.auto)))
        categoryList.add(CategoryModel(160, getString(R.string.lifestyle)))
        categoryList.add(CategoryModel(211, getString(R.string.food)))
        categoryList.add(CategoryModel(217, getString(R.string.pet)))
        categoryList.add(CategoryModel(119, getString(R.string.kichiku)))
        categoryList.add(CategoryModel(155, getString(R.string.fashion)))
        categoryList.add(CategoryModel(5, getString(R.string.entainment)))
        categoryList.add(CategoryModel(181, getString(R.string.film_and_television)))
        categoryList.add(CategoryModel(177, getString(R.string.documentary)))
        categoryList.add(CategoryModel(23, getString(R.string.movie)))
        categoryList.add(CategoryModel(11, getString(R.string.series)))
        // If this runs before viewCreated, adapter is null and nothing is set.
        adapter?.setCategories(categoryList)
    }

    override fun onDestroyView() {
        // The adapter and pager are cleared before super so that no page fragments or views
        // outlive this view.
        adapter?.removeAll()
        viewPager?.removeAllViews()
        viewPager?.adapter = null
        super.onDestroyView()
        tabLayout = null
        adapter = null
        viewPager = null

    }
}
