/*
 * Shows the signed-in user's profile in a titleless dialog that closes on an outside touch.
 * Construction inflates the layout, binds the views, wires the click handlers and then fills the
 * views, so every view is set before any handler or update can run. Name, VIP, level, coin and
 * avatar come from the values cached in tempManager. The following, follower and dynamic counts
 * arrive later from a network request. Sign-out goes through networkManager, and only a successful
 * reply clears the cached user and notifies other screens.
 */
package com.xx.blbl.ui.dialog

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.model.user.UserStatModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.HandleClick
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserInfoDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId), KoinComponent {

    /**
     * Both managers are resolved lazily through Koin on first access, which happens inside the
     * init block when initView calls updateInfo.
     */
    val networkManager: NetworkManager by inject()
    val tempManager: TempManager by inject()

    lateinit var imageAvatar: AppCompatImageView
    lateinit var textName: AppCompatTextView
    lateinit var textLevel: AppCompatTextView
    lateinit var textVip: AppCompatTextView
    lateinit var textCoin: AppCompatTextView
    lateinit var textFollowing: AppCompatTextView
    lateinit var textFollower: AppCompatTextView
    lateinit var textDynamic: AppCompatTextView
    lateinit var buttonSignOut: AppCompatTextView
    lateinit var buttonMySpace: AppCompatTextView

    constructor(context: Context): this(context, R.style.DialogTheme)

    /**
     * requestWindowFeature has to run before initView calls setContentView, because Android
     * rejects window feature requests once content has been added.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initView()
        setCanceledOnTouchOutside(true)
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_user_info, null)
        imageAvatar = view.findViewById(R.id.image_avatar)
        textName = view.findViewById(R.id.text_name)
        textVip = view.findViewById(R.id.text_vip)
        textLevel = view.findViewById(R.id.text_level)
        textCoin = view.findViewById(R.id.text_coin)
        textFollowing = view.findViewById(R.id.text_following)
        textFollower = view.findViewById(R.id.text_follower)
        textDynamic = view.findViewById(R.id.text_dynamic)
        buttonSignOut = view.findViewById(R.id.button_sign_out)
        buttonMySpace = view.findViewById(R.id.button_view_space)

        buttonSignOut.setOnClickListener {
            signOut()
        }

        buttonMySpace.setOnClickListener {
            // The click acts only when the dialog's context is a ContextWrapper. It then dismisses
            // first and navigates with the wrapped base context, so any other context type makes
            // the button do nothing.
            val context = context
            if (context is ContextWrapper) {
                dismiss()
                HandleClick.clickUserSpace(
                    context.baseContext,
                    tempManager.userMid.toString(),
                    tempManager.nickname
                )
            }
        }

        // The last argument picks the list: 0 for this following button, 1 for the follower button
        // below.
        textFollowing.setOnClickListener {
            val context = context
            if (context is ContextWrapper) {
                dismiss()
                HandleClick.clickFollowingFollower(context.baseContext, tempManager.userMid.toString(), 0)
            }
        }

        textFollower.setOnClickListener {
            val context = context
            if (context is ContextWrapper) {
                dismiss()
                HandleClick.clickFollowingFollower(context.baseContext, tempManager.userMid.toString(), 1)
            }
        }

        // The view is attached only after all listeners are set. updateInfo runs last, so the
        // lateinit views it writes are already bound.
        setContentView(view)

        updateInfo()
    }

    fun updateInfo() {
        // Cached values are shown at once. For example, a userLevel of 5 is passed as the format
        // argument of the level_ string resource.
        GlideUtil.showAvatarImage(tempManager.avatar, imageAvatar)
        textName.text = tempManager.nickname
        textVip.text = tempManager.userVip
        textLevel.text = textLevel.context.getString(R.string.level_, tempManager.userLevel)
        textCoin.text = textCoin.context.getString(R.string.coin_number_, tempManager.coinBalance)
        // Counts are fetched asynchronously. If the request fails, or the response or its data is
        // null, the three count views keep whatever text they already had.
        networkManager.getUserStat(object : NetResultCallback<BaseResponse<*>> {
            override fun onFailure(throwable: Throwable?) {

            }

            override fun onResponse(response: BaseResponse<*>?) {
                if (response != null) {
                    val userStatModel = response.data as UserStatModel?
                    if (userStatModel != null) {
                        textFollowing.text = textFollowing.context.getString(R.string.following_count_, userStatModel.following)
                        textFollower.text = textFollowing.context.getString(R.string.follower_count_, userStatModel.follower)
                        textDynamic.text = textFollowing.context.getString(R.string.dynamic_count_, userStatModel.dynamic_count)
                    }
                }
            }
        })
    }

    fun signOut() {
        // A failed request shows the throwable's text in a short toast and leaves the dialog open
        // and the cached user untouched.
        networkManager.signOut(object : NetResultCallback<BaseResponse<*>> {
            override fun onFailure(throwable: Throwable?) {
                ToastHandler.getToastInstance(context, throwable.toString(), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(response: BaseResponse<*>?) {
                if (response != null) {
                    // Only a response code of 0 clears the cached user, posts the signOut and then
                    // updateUserInfo string events, and dismisses. Any other code, or a null
                    // response, changes nothing.
                    if (response.code == 0) {
                        tempManager.clearUserInfo()
                        EventBus.getDefault().post("signOut")
                        EventBus.getDefault().post("updateUserInfo")
                        dismiss()
                    }
                }
            }
        })
    }

}
