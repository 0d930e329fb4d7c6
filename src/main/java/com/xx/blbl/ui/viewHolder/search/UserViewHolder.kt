/*
 * Binds a user card with avatar, name and signature from either a search result item or a user
 * info model, reading different fields for each. Click and focus on the click_view container are
 * both forwarded with the row's adapter position, and focus also sets the name's selected state.
 */
package com.xx.blbl.ui.viewHolder.search

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.util.GlideUtil

class UserViewHolder(view: View,val onItemClickListener:OnItemClickListener,onFocusListener:OnFocusListener):RecyclerView.ViewHolder(view) {
    val imageView:AppCompatImageView = view.findViewById(R.id.imageView)
    val textName:AppCompatTextView = view.findViewById(R.id.textView)
    val textSign:AppCompatTextView = view.findViewById(R.id.text_sub)
    init {
        val clickView:View = view.findViewById(R.id.click_view)
        clickView.setOnClickListener { v->
            this@UserViewHolder.onItemClickListener.onClick(v,bindingAdapterPosition)
        }
        // Focus is forwarded with bindingAdapterPosition read at that moment, and then the name's
        // selected state is set to match.
        clickView.setOnFocusChangeListener { v, hasFocus ->
            onFocusListener.onFocus(v,bindingAdapterPosition,hasFocus)
            textName.isSelected = hasFocus
        }
    }

    /**
     * Search items supply upic, uname and usign, and GlideUtil loads the avatar.
     */
    fun bind(model:SearchItemModel){
        GlideUtil.showAvatarImage(model.upic,imageView)
        textName.text = model.uname
        textSign.text = model.usign
    }
    /**
     * User info models supply face and sign in place of upic and usign.
     */
    fun bind(model: UserInfoModel){
        GlideUtil.showAvatarImage(model.face,imageView)
        textName.text = model.uname
        textSign.text = model.sign
    }
    companion object{
        fun newInstance(view: View,onItemClickListener:OnItemClickListener,onFocusListener:OnFocusListener):UserViewHolder{
            return UserViewHolder(view,onItemClickListener,onFocusListener)
        }
    }
}
