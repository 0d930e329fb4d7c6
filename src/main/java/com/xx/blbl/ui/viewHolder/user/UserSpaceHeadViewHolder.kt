/*
 * Fills the header of a user's space page and drives its follow button. bind shows the given name
 * at once, then starts two network calls: a relation check that sets the button and followState,
 * and a profile fetch that fills the avatar, banner, name and signature. followState is shared by
 * these callbacks and by follow. A value of -1 means unknown and blocks clicks, 0 means not
 * following, and 1 means following. A click sends the opposite action and, on success, flips the
 * state and redraws the button.
 */
package com.xx.blbl.ui.viewHolder.user

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import b.l.R

import com.bumptech.glide.Glide
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.AppController
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.model.user.CheckRelationModel
import com.xx.blbl.model.user.UserSpaceInfo
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseBaseResponse
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.util.GlideUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserSpaceHeadViewHolder(val view: View,onFocusListener: OnFocusListener): RecyclerView.ViewHolder(view),
    KoinComponent {
    val networkManager: NetworkManager by inject()
    val imageTop = view.findViewById<AppCompatImageView>(R.id.image_top)
    val imageAvatar = view.findViewById<AppCompatImageView>(R.id.image_avatar)
    val textTitle = view.findViewById<AppCompatTextView>(R.id.text_title)
    val textSub = view.findViewById<AppCompatTextView>(R.id.text_subtitle)
    val buttonFollow = view.findViewById<AppCompatButton>(R.id.button_follow)
    /**
     * Stays -1 until a relation response arrives for the current mid.
     */
    var followState = -1
    /**
     * Empty until bind receives a non-empty mid, and follow does nothing while it is empty.
     */
    var mid = ""
    init {
        buttonFollow.tag = "follow"
        buttonFollow.setOnClickListener {
            follow()
        }
        // The position is read when the focus event fires, not when the holder is built.
        buttonFollow.setOnFocusChangeListener { v, hasFocus ->
            onFocusListener.onFocus(v,bindingAdapterPosition,hasFocus)
        }
    }
    companion object{
        fun newInstance(view: View,onFocusListener: OnFocusListener):UserSpaceHeadViewHolder{
            return UserSpaceHeadViewHolder(view,onFocusListener)
        }
    }
    fun bind(mid:String,name:String){
        textTitle.text = name
        // With no mid, only the name is shown, and the previous mid, followState and images are
        // kept.
        if (TextUtils.isEmpty(mid)){
            return
        }
        this.mid = mid
        // Follow waits for this user's relation, not the one shown before.
        followState = -1
        checkRelation(mid)
        networkManager.getUserSpace(mid,object :NetResultCallback<BaseResponse<*>>{
            override fun onResponse(response: BaseResponse<*>?) {
                response?.let {
                    (it.data as UserSpaceInfo?)?.let { userSpace ->
                        GlideUtil.showAvatarImage(userSpace.face,imageAvatar)
                        Glide.with(AppController.instance)
                            .load(userSpace.top_photo)
                            .into(imageTop)
                        // Replaces the name passed to bind with the one from the profile.
                        textTitle.text = userSpace.name
                        textSub.text = userSpace.sign

                    }
                }
            }

            override fun onFailure(throwable: Throwable?) {

            }
        })
    }

    fun checkRelation(mid:String){
        networkManager.checkUserRelation(mid,object :NetResultCallback<BaseResponse<*>>{
            override fun onResponse(response: BaseResponse<*>?) {
                // A failed check never calls this, so followState stays -1 from the bind.
                setFollowButtonState((response?.data as CheckRelationModel?)?.attribute)
            }

            override fun onFailure(throwable: Throwable?) {

            }
        })
    }
    fun setFollowButtonState(state:Int?){
        // Relation codes 2 and 6 both count as following and differ only in label. Any other
        // value, including null from an empty response, shows the follow label and sets
        // followState to 0.
        when(state){
            2->{
                buttonFollow.text = view.context.getString(R.string.followed)
                buttonFollow.setBackgroundResource(R.drawable.button_common_2)
                followState = 1
            }
            6->{
                buttonFollow.text = view.context.getString(R.string.follow_as_friend)
                buttonFollow.setBackgroundResource(R.drawable.button_common_2)
                followState = 1
            }
            else ->{
                buttonFollow.text = view.context.getString(R.string.follow)
                buttonFollow.setBackgroundResource(R.drawable.button_common)
                followState = 0
            }
        }
    }
    fun follow(){
        if (followState == -1 || TextUtils.isEmpty(mid)){
            return
        }
        // Sends action 2 while following, and 1 otherwise.
        networkManager.userRelationModify(mid,if (followState == 1) 2 else 1,object :NetResultCallback<BaseBaseResponse>{
            override fun onResponse(response: BaseBaseResponse?) {
                if (response !=null&&response.code == 0){
                    // Example: from followState 1, action 2 is sent, and on code 0 the state
                    // becomes 0, so setFollowButtonState(0) takes the else branch and shows the
                    // follow label. From 0, the state becomes 1 and the button is drawn as
                    // followed through code 2.
                    followState = if (followState == 1) 0 else 1
                    setFollowButtonState(if (followState == 1) 2 else 0)
                }else{
                    // A non-zero code or a null response leaves followState unchanged and shows
                    // the server message as a short toast.
                    ToastHandler.showToast(view.context,response?.message.toString(),Toast.LENGTH_SHORT)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                ToastHandler.showToast(view.context,throwable?.message.toString(),Toast.LENGTH_SHORT)
            }
        })
    }

}
