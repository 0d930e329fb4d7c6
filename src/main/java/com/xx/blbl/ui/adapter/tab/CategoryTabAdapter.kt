/*
 * Backs a tab pager with one CategorySubFragment per category, each titled with the category's
 * name. setCategories and removeAll replace the list and notify the pager. Because every page
 * reports POSITION_NONE, the pager drops and re-creates its fragments on each change.
 */
package com.xx.blbl.ui.adapter.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.xx.blbl.model.CategoryModel
import com.xx.blbl.ui.fragment.main.category.CategorySubFragment

/**
 * One CategorySubFragment page per category, titled with the category name.
 */
class CategoryTabAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * On setCategories the elements are copied into this list, so later changes to the caller's
     * list do not show.
     */
    private val categories = ArrayList<CategoryModel>()

    fun setCategories(list: List<CategoryModel>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    fun removeAll() {
        categories.clear()
        notifyDataSetChanged()
    }

    /**
     * Makes a new fragment on each call, and the pager decides when to call it.
     */
    override fun getItem(position: Int): Fragment = CategorySubFragment.newInstance(categories[position])

    override fun getCount(): Int = categories.size

    /**
     * Reads the same list as getCount, so the position has to be below categories.size.
     */
    override fun getPageTitle(position: Int): CharSequence = categories[position].name

    // Pages are rebuilt whenever the list changes.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
