/*
 * Displays a list of VideoModel cells, each inflated from cell_video and bound by
 * VideoCellViewHolder. The adapter owns dataSource, and setEntities, addEntities and clearAll
 * change it and then send the matching notify call. Clicks pass a bounds check and go to
 * HandleClick.clickDetail through clickVideo, which BaseVideoListAdapter shares. Focus events
 * store the focused view in lastView so that focusLastView can put focus back later.
 */
package com.xx.blbl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.viewHolder.VideoCellViewHolder
import com.xx.blbl.util.HandleClick

class VideoListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataSource = ArrayList<VideoModel>()
    var lastView: View? = null
    private val onItemClickListener = OnItemClickListener { view, pos -> clickVideo(view, pos, dataSource) }

    companion object {
        /**
         * Shared with BaseVideoListAdapter. HandleClick's TempManager is resolved lazily on the
         * first click.
         */
        fun clickVideo(view: View?, pos: Int, dataSource: List<VideoModel>) {
            // Positions outside dataSource, such as -1, are ignored and nothing opens.
            if (pos >= 0 && pos < dataSource.size) {
                // 根据 tempManager.continuationPlayType 来决定播放逻辑
                val continuationPlayType = HandleClick.tempManager.continuationPlayType

                // CurrentList mode needs at least one later item. With 5 items and pos 2,
                // remainingList holds items 3 and 4. Clicking the last item falls through to the
                // else branch.
                if (continuationPlayType == ContinuationPlayEnum.CurrentList.order && pos + 1 < dataSource.size) {
                    // 如果是 CurrentList，传递当前点击项及其后面的列表
                    val remainingList = ArrayList(dataSource.subList(pos + 1, dataSource.size))
                    HandleClick.clickDetail(
                        view?.context,
                        dataSource[pos],
                        remainingList
                    )
                } else {
                    // 其他情况，仅传递当前点击的视频信息
                    HandleClick.clickDetail(view?.context, dataSource[pos], true)
                }
            }
        }
    }
    private val onFocusListener = object : OnFocusListener {
        override fun onFocus(
            view: View?,
            pos: Int,
            focus: Boolean
        ) {
            // This is stored on every focus change, whether focus is gained or lost, so lastView
            // is the last view that reported either.
            lastView = view
        }
    }

    fun focusLastView(){
        this.lastView?.requestFocus()
    }

    fun clearLastView(){
        this.lastView = null
    }
    fun setEntities(list: List<VideoModel>){
        // The stored view belongs to cells that are about to be replaced, so it is dropped before
        // the data changes.
        clearLastView()
        val previousListSize = dataSource.size
        dataSource.clear()
        notifyItemRangeRemoved(0, previousListSize)
        dataSource.addAll(list)
        notifyItemRangeInserted(0, dataSource.size)
    }

    fun addEntities(list: List<VideoModel>){
        val previousListSize = dataSource.size
        dataSource.addAll(list)

        // Only the appended range is announced, starting at the old size, so existing cells are
        // not rebound.
        notifyItemRangeInserted(previousListSize, list.size)
    }

    fun clearAll() {
        clearLastView()
        val previousListSize = dataSource.size
        dataSource.clear()
        notifyItemRangeRemoved(0, previousListSize)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_video, parent, false)
        return VideoCellViewHolder.newInstance(view, onItemClickListener, onFocusListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoCellViewHolder) {
            holder.bind(dataSource[position])
        }
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }
}
