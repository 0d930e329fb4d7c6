/*
 * Shows a favorite folder's videos as HistoryVideoModel items on top of BaseAdapter, which
 * supplies dataSource and getItem. Cells use cell_video with FavoriteDetailViewHolder, and clicks
 * open the video through HandleClick.clickHistory. When tempManager.continuationPlayType equals
 * ContinuationPlayEnum.CurrentList.order, the items after the clicked one are passed along too.
 */
package com.xx.blbl.ui.adapter.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.viewHolder.FavoriteDetailViewHolder
import com.xx.blbl.util.HandleClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class FavoriteFolderDetailAdapter() :
    BaseAdapter<HistoryVideoModel>(), KoinComponent {
    val tempManager: TempManager by inject()
    // Shared with HistoryListAdapter, which lists the same items.
    protected val onItemClickListener = object : OnItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            // Nothing happens when getItem returns null for this position.
            getItem(pos)?.let {

                val continuationPlayType = tempManager.continuationPlayType

                // With 4 items and pos 1, remainingList holds items 2 and 3. The last item, or any
                // other mode, takes the single-item call.
                if (continuationPlayType == ContinuationPlayEnum.CurrentList.order && pos + 1 < dataSource.size) {
                    val remainingList = ArrayList(dataSource.subList(pos + 1, dataSource.size))
                    HandleClick.clickHistory(view?.context, dataSource[pos], remainingList)
                } else {
                    HandleClick.clickHistory(view?.context, it)
                }
            }
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_video, parent, false)
        return FavoriteDetailViewHolder.newInstance(view, onItemClickListener)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FavoriteDetailViewHolder && this.getItem(position) != null) {
            holder.bind(this.getItem(position)!!)

        }
    }
}
