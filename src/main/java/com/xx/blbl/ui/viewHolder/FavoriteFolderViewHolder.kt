/*
 * Binds one favorite folder with its title, item count and cover. When the model has no image URL
 * but holds at least one item, the holder asks NetworkManager for the folder detail and shows the
 * cover from the reply. It also stores that cover in preferences under "fav" plus the folder id.
 * Because the reply arrives later, folderId records which folder is bound now, so a late reply
 * cannot overwrite the image of a holder that has been reused.
 */
package com.xx.blbl.ui.viewHolder

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.bumptech.glide.Glide
import com.xx.blbl.AppController
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.favorite.FavoriteFolderModel
import com.xx.blbl.model.favorite.FolderDetailModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.PreferenceUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FavoriteFolderViewHolder private constructor(itemView: View, onItemClick: OnItemClickListener,onFocusListener: OnFocusListener?) :RecyclerView.ViewHolder(itemView),
    KoinComponent {
    private val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
    private val textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    private val textSubView: AppCompatTextView = itemView.findViewById(R.id.text_sub)
    private val clickView: ConstraintLayout = itemView.findViewById(R.id.click_view)
    /**
     * Koin's inject resolves this lazily, on first use rather than at construction.
     */
    val networkManager: NetworkManager by inject()
    // The folder this holder shows now; a cover that comes back for another one is not shown.
    private var folderId = 0L
    companion object {
        fun newInstance(
            view: View,
            onItemClick: OnItemClickListener
        ): FavoriteFolderViewHolder {
            return FavoriteFolderViewHolder(view, onItemClick,null)
        }
    }
    init {
        clickView.setOnClickListener { v -> onItemClick.onClick(v, bindingAdapterPosition) }
        onFocusListener?.let { focusListener ->
            // Only focus gains are reported to the listener
            clickView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    focusListener.onFocus(v, bindingAdapterPosition, hasFocus)
                }
            }
        }
    }
    fun bind(model: FavoriteFolderModel) {
        folderId = model.id
        textView.text = model.title
        // The second line is media_count in a fixed format, so a count of 12 shows "12个内容".
        textSubView.text = String.format("%d个内容", model.media_count)
        if(TextUtils.isEmpty(model.imageUrl)){
            // Clears the cover of the folder shown before.
            Glide.with(AppController.instance).clear(imageView)
            // An empty folder skips the request and keeps the cleared, blank cover.
            if(model.media_count>0){
                networkManager.getFavoriteDetail(model.id,object:NetResultCallback<BaseResponse<FolderDetailModel>>{
                    override fun onResponse(response: BaseResponse<FolderDetailModel>?) {
                        val data =  response?.data
                        if (data != null) {
                            // Cache the folder cover for later binds
                            PreferenceUtil.putString(AppController.instance,"fav"+data.id,data.cover)
                            // model.id is the id captured when this bind ran; if the holder was
                            // rebound to a different folder in the meantime, folderId no longer
                            // matches and the image is skipped.
                            if (folderId == model.id) GlideUtil.showCellImage(data.cover,imageView)
                        }
                    }

                    // A failed request leaves the cover blank.
                    override fun onFailure(throwable: Throwable?) {

                    }
                })
            }
        }else{
            // A known URL is shown directly, with no request.
            GlideUtil.showCellImage(model.imageUrl, imageView)
        }




    }


}
