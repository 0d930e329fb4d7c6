/*
 * Shows the sub-areas of one live category in an 8-column grid. The category comes in as a
 * Serializable argument, and onCreate restores it. viewCreated builds the RecyclerView, layout
 * manager and adapter, then hands the category's list to the adapter in a posted block.
 */
package com.xx.blbl.ui.fragment.main.live

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.live.LiveCategoryAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager

class LiveCategoryFragment : BaseFragment() {

    companion object {
        fun newInstance(category: LiveAreaCategoryParent): LiveCategoryFragment {
            val fragment = LiveCategoryFragment()
            val args = Bundle()
            args.putSerializable("category", category)
            fragment.arguments = args
            return fragment
        }
    }

    var category: LiveAreaCategoryParent? = null

    var adapter: LiveCategoryAdapter? = null
    var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val serializable=it.getSerializable("category")
            // A missing argument or one of another type leaves category null, and the grid then
            // stays empty.
            if (serializable!=null && serializable is LiveAreaCategoryParent){
                category=serializable
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list
    }

    override fun viewCreated(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentGirdLayoutManager(view.context, 8)
        adapter = LiveCategoryAdapter()
        recyclerView?.adapter = adapter

        // The data is queued on the view's message loop, so it is set after viewCreated has
        // returned; a null category or list leaves the adapter without data.
        recyclerView?.post {
            category?.list?.let {
                adapter?.setData(it)
            }
        }
    }

}
