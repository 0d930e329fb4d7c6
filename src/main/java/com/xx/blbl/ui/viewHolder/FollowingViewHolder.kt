/*
 * Binds one entry of a list of followed users. An item whose defaultItem is 1 shows the fixed
 * all_dynamic label and icon, and every other item shows a user's name and avatar. The check flag
 * marks the chosen entry through the indicator and clickView's selected state, while focus drives
 * only the name's selected state.
 */
package com.xx.blbl.ui.viewHolder

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.bumptech.glide.Glide
import com.xx.blbl.AppController
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.user.following.FollowingProfileModelWrapper
import com.xx.blbl.util.GlideUtil

class FollowingViewHolder private constructor(itemView: View, onItemClick: OnItemClickListener):RecyclerView.ViewHolder(itemView) {
    private val imageAvatar: AppCompatImageView = itemView.findViewById(R.id.image_avatar)
    private val textName: AppCompatTextView = itemView.findViewById(R.id.text_name)
    private val clickView: LinearLayoutCompat = itemView.findViewById(R.id.click_view)
    private val indicator: View = itemView.findViewById(R.id.indicator)

    companion object{
        fun newInstance(view: View, onItemClick: OnItemClickListener): FollowingViewHolder {
            return FollowingViewHolder(view, onItemClick)
        }
    }


    init{
        clickView.setOnClickListener { v -> onItemClick.onClick(v, bindingAdapterPosition) }
        clickView.setOnFocusChangeListener { view, hasFocus ->
            textName.isSelected = hasFocus
        }
    }

    fun bind(model: FollowingProfileModelWrapper, check: Boolean) {
        // Only the value 1 picks the fixed entry; any other value reads user_profile.info.
        if(model.defaultItem== 1){
            textName.text = textName.context.getString(R.string.all_dynamic)
            Glide.with(AppController.instance).load(R.mipmap.icon_dynamic).into(imageAvatar)
        }else{
            // If user_profile or info is null, this bind sets neither the name nor the avatar.
            model.user_profile?.info?.let{
                textName.text = it.uname
                GlideUtil.showAvatarImage(it.face,imageAvatar)
            }
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so a row has the same layout
        // whether it is checked or not.
        indicator.visibility = if(check) View.VISIBLE else View.INVISIBLE
        clickView.isSelected = check
    }





}
