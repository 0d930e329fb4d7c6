/*
 * Shows animation and film search results as poster cells. A click opens the season page by its
 * season id, with no episode chosen.
 */
package com.xx.blbl.ui.adapter.search

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.MovieViewHolder
import com.xx.blbl.util.HandleClick

/**
 * Animation and film search results as posters; a click opens the season.
 */
class SearchAnimFilmAdapter : BaseAdapter<SearchItemModel>() {
    private val onItemClickListener = OnItemClickListener { view, pos ->
        getItem(pos)?.let {
            // The result title can carry HTML markup, so it is parsed and flattened to plain text
            // for the page title. For example, "<em>Foo</em> Bar" becomes "Foo Bar".
            HandleClick.clickSeries(view?.context, it.pgc_season_id, null, Html.fromHtml(it.title).toString())
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_movie, parent, false)
        // Focus changes go to the base adapter's focus listener.
        return MovieViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MovieViewHolder) getItem(position)?.let { holder.bind(it) }
    }
}
