/*
 * Shows a dialog of like, coin, favourite and "triple" buttons for one video, and keeps each
 * button's look in step with the account's state on the server. Calling setModel stores the video
 * and sends three status requests. Their callbacks set the hasLike, hasGiveCoin and hasCollection
 * flags and tint each icon pink or the normal text colour. Clicks and long presses send the
 * matching NetworkManager request, and the flags decide between adding and removing. A successful
 * reply flips the flag and icon, and a failed one shows a toast with the server or error message.
 */
package com.xx.blbl.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.model.common.CheckFavoriteModel
import com.xx.blbl.model.common.CheckGiveCoinModel
import com.xx.blbl.model.common.TripleActionResultModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import com.xx.blbl.util.AbIdTransform
import com.xx.blbl.util.PreferenceUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The dialog is its own click and long-click listener, so onClick and onLongClick tell buttons
 * apart by comparing the view with the bound fields. KoinComponent is what allows the by inject()
 * delegates below.
 */
class MoreActionDialog(context: Context, themeResId: Int) : AppCompatDialog(context , themeResId),
    KoinComponent , View.OnClickListener , View.OnLongClickListener {

    /**
     * Resolved lazily through Koin on first access, so no network manager is fetched until a
     * status check or an action runs.
     */
    private val networkManager: NetworkManager by inject()
    /**
     * Supplies the login flag that gates every click, the user mid used to list folders, and the
     * default favourite folder id.
     */
    private val tempManager: TempManager by inject()

    /**
     * Bound in initView, which runs from init, so these are set before setModel or any listener
     * can touch them.
     */
    lateinit var buttonLike: LinearLayoutCompat
    lateinit var buttonCoin: LinearLayoutCompat
    lateinit var buttonCollection: LinearLayoutCompat
    lateinit var iconLike: AppCompatImageView
    lateinit var iconCoin: AppCompatImageView
    lateinit var iconCollection: AppCompatImageView
    lateinit var textLike: AppCompatTextView
    lateinit var textCoin: AppCompatTextView
    lateinit var textCollection: AppCompatTextView
    lateinit var buttonTriple: AppCompatTextView

    /**
     * Stays null until setModel is called, and every request method is wrapped in model?.let, so
     * the buttons do nothing for a dialog with no video.
     */
    private var model: VideoModel? = null

    /**
     * Call this after construction. The three status requests start at once, and each callback
     * repaints only its own button, in whatever order the replies arrive.
     */
    fun setModel(model: VideoModel) {
        this.model = model
        checkState()
    }

    /**
     * These flags start false, so buttons show the "not done" look until the status replies come
     * in. like and collection read them to choose between adding and removing, giveCoin and
     * tripleAction read them to skip work, and the coin long-press reads one to refuse a second
     * donation.
     */
    private var hasLike = false
    private var hasGiveCoin = false
    private var hasCollection = false
    private var loading = false

    /**
     * Uses the app's DialogTheme when no theme resource is given.
     */
    constructor(context: Context) : this(context, R.style.DialogTheme)

    /**
     * requestWindowFeature must run before setContentView, which initView calls, because a window
     * feature cannot be requested once content is set.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initView()
        setCanceledOnTouchOutside(true)
    }

    /**
     * The layout is inflated with no parent because the dialog window holds it. Like and triple
     * get only a click listener, while coin and collection also get a long-click listener that
     * opens a picker.
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_action, null)
        setContentView(view)
        iconLike = view.findViewById(R.id.icon_like)
        iconCoin = view.findViewById(R.id.icon_coin)
        iconCollection = view.findViewById(R.id.icon_collection)
        textLike = view.findViewById(R.id.text_like)
        textCoin = view.findViewById(R.id.text_coin)
        textCollection = view.findViewById(R.id.text_collection)
        buttonLike = view.findViewById(R.id.button_like)
        buttonLike.setOnClickListener(this)
        buttonCoin = view.findViewById(R.id.button_coin)
        buttonCoin.setOnClickListener(this)
        buttonCoin.setOnLongClickListener(this)
        buttonCollection = view.findViewById(R.id.button_collection)
        buttonCollection.setOnClickListener(this)
        buttonCollection.setOnLongClickListener(this)
        buttonTriple = view.findViewById(R.id.button_triple)
        buttonTriple.setOnClickListener(this)
    }

    /**
     * Gives D-pad and remote users the same long-press pickers as touch users. A long press of
     * Enter or centre on the focused coin or collection button opens its picker and consumes the
     * event. Any other key, or focus on another view, goes to the default handling.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                // 判断焦点在哪个元素上
                if (buttonCoin.isFocused) {
                    chooseGiveCoinNumber(buttonCoin)
                    return true
                } else if (buttonCollection.isFocused) {
                    chooseFavoriteFolder(buttonCollection)
                    return true
                }
            }
        }
        return super.onKeyLongPress(keyCode, event)
    }

    /**
     * Sends the three checks one after another without waiting, and they run independently.
     */
    private fun checkState() {
        checkLike()
        checkCollection()
        checkCoin()
    }

    private fun checkLike() {
        model?.let { video ->
            networkManager.hasLike(video.aid, video.bvid, callback = object : NetResultCallback<BaseResponse<Int>>{
                override fun onResponse(response: BaseResponse<Int>?) {
                    // A null reply, null data or any value other than 1 counts as not liked, so
                    // the button falls back to the plain colour and the "like" label.
                    val hasLike = response != null && response.data == 1
                    if (hasLike) {
                        this@MoreActionDialog.hasLike = true
                        iconLike.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                        textLike.text = context.getString(R.string.liked_)
                    } else {
                        this@MoreActionDialog.hasLike = false
                        iconLike.setColorFilter(ContextCompat.getColor(context, R.color.textColor))
                        textLike.text = context.getString(R.string.like)
                    }
                }

                // Failures are silent here and in the other checks, so the button keeps whatever
                // state it had before.
                override fun onFailure(throwable: Throwable?) {}
            })
        }
    }

    private fun checkCollection() {
        model?.let { video ->
            networkManager.hasCollection(video.aid, video.bvid, callback = object : NetResultCallback<BaseResponse<CheckFavoriteModel>>{
                override fun onResponse(response: BaseResponse<CheckFavoriteModel>?) {
                    // The comparison with true makes a null response, null data or a null favoured
                    // field all count as not favourited.
                    val hasCollection = response?.data?.favoured == true
                    if (hasCollection) {
                        this@MoreActionDialog.hasCollection = true
                        iconCollection.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                        textCollection.text = context.getString(R.string.collection_)
                    } else {
                        this@MoreActionDialog.hasCollection = false
                        iconCollection.setColorFilter(ContextCompat.getColor(context, R.color.textColor))
                        textCollection.text = context.getString(R.string.collection)
                    }
                }

                override fun onFailure(throwable: Throwable?) {}
            })
        }
    }

    private fun checkCoin() {
        model?.let { video ->
            networkManager.hasGiveCoin(video.aid, video.bvid, callback = object : NetResultCallback<BaseResponse<CheckGiveCoinModel>>{
                override fun onResponse(response: BaseResponse<CheckGiveCoinModel>?) {
                    // Only a multiply of 1 or 2 counts as having given coins. A 0, any other
                    // number or a null anywhere in the chain leaves the coin button unmarked.
                    val hasCoin = (response?.data?.multiply == 1 || response?.data?.multiply == 2)
                    if (hasCoin) {
                        hasGiveCoin = true
                        iconCoin.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                        textCoin.text = context.getString(R.string.give_coin_)
                    } else {
                        hasGiveCoin = false
                        iconCoin.setColorFilter(ContextCompat.getColor(context, R.color.textColor))
                        textCoin.text = context.getString(R.string.give_coin)
                    }
                }

                override fun onFailure(throwable: Throwable?) {}
            })
        }
    }

    override fun onClick(v: View?) {
        // Every button needs a signed-in user; otherwise a toast asks for sign-in.
        if (!tempManager.isLogin) {
            ToastHandler.getToastInstance(context, context.getString(R.string.need_sign_in), Toast.LENGTH_SHORT).show()
            return
        }
        // Compares by reference with the bound buttons, and a view that matches none of them is
        // ignored.
        when(v) {
            buttonLike -> like()
            buttonCoin -> giveCoin()
            buttonCollection -> collection()
            buttonTriple -> tripleAction()
        }
    }

    /**
     * Toggles the like. The icon and flag flip only after the server returns code 0, so a rejected
     * request leaves the shown state unchanged.
     */
    private fun like() {
        model?.let { video ->
            loading = true
            // Sends 2 when the video is already liked and 1 otherwise, which is what lets the same
            // button both add and remove the like.
            networkManager.like(video.aid, video.bvid, if (hasLike) 2 else 1, callback = object : NetResultCallback<BaseResponse<Any?>>{
                override fun onResponse(response: BaseResponse<Any?>?) {
                    loading = false
                    if (response?.code == 0) {
                        if (hasLike) {
                            hasLike = false
                            iconLike.setColorFilter(ContextCompat.getColor(context, R.color.textColor))
                            textLike.text = context.getString(R.string.like)
                        } else {
                            hasLike = true
                            iconLike.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                            textLike.text = context.getString(R.string.liked_)
                        }
                    } else {
                        ToastHandler.getToastInstance(context, "${response?.message}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    ToastHandler.getToastInstance(context, "${throwable?.message}", Toast.LENGTH_SHORT).show()
                    loading = false
                }
            })
        }
    }

    /**
     * Coins cannot be taken back, so once the flag is set a plain click returns early and sends
     * nothing.
     */
    private fun giveCoin() {
        if (hasGiveCoin) {
            return
        }
        model?.let { video ->
            val number = PreferenceUtil.getInt(context , "giveCoinNumber" , 2)
            loading = true
            networkManager.giveCoin(video.aid, video.bvid, number, callback = object : NetResultCallback<BaseResponse<Any?>?>{
                override fun onResponse(response: BaseResponse<Any?>?) {
                    loading = false
                    if (response?.code == 0) {
                        hasGiveCoin = true
                        iconCoin.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                        textCoin.text = context.getString(R.string.give_coin_)
                        // On a successful donation the like state is also marked on screen, with
                        // no separate like request sent.
                        hasLike = true
                        iconLike.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                        textLike.text = context.getString(R.string.liked_)
                    } else {
                        ToastHandler.getToastInstance(context, "${response?.message}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    ToastHandler.getToastInstance(context, "${throwable?.message}", Toast.LENGTH_SHORT).show()
                    loading = false
                }
            })
        }
    }

    /**
     * Toggles the favourite in the default folder. The add or remove choice is the negation of
     * hasCollection, and the flag flips only on code 0.
     */
    private fun collection() {
        model?.let { video ->
            loading = true
            // When the model has no numeric aid but does have a bvid, the aid is worked out from
            // the bvid and written back into the shared model. Later calls then reuse it instead
            // of converting again.
            if (video.aid == 0L && !TextUtils.isEmpty(video.bvid)) {
                video.aid = AbIdTransform.bv2av(video.bvid)
            }
            // The default folder id is turned into a string because the request takes folder ids
            // as text.
            networkManager.collection(video.aid, !hasCollection, "${tempManager.defaultFavoriteFolderId}", object : NetResultCallback<BaseResponse<Any?>?>{
                override fun onResponse(response: BaseResponse<Any?>?) {
                    loading = false
                    if (response?.code == 0) {
                        if (hasCollection) {
                            hasCollection = false
                            iconCollection.setColorFilter(ContextCompat.getColor(context, R.color.textColor))
                            textCollection.text = context.getString(R.string.collection)
                        } else {
                            hasCollection = true
                            iconCollection.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                            textCollection.text = context.getString(R.string.collection_)
                        }
                    } else {
                        ToastHandler.getToastInstance(context, "${response?.message}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    ToastHandler.getToastInstance(context, "${throwable?.message}", Toast.LENGTH_SHORT).show()
                    loading = false
                }
            })
        }
    }

    /**
     * Does nothing once all three flags are set. Otherwise it sends one combined request, even if
     * only some of the three actions are still missing.
     */
    private fun tripleAction() {
        if (hasGiveCoin && hasCollection && hasLike) {
            return
        }
        model?.let { video ->
            loading = true
            networkManager.tripleAction(video.aid, video.bvid, callback = object : NetResultCallback<BaseResponse<TripleActionResultModel?>?>{
                override fun onResponse(response: BaseResponse<TripleActionResultModel?>?) {
                    loading = false
                    if (response?.code == 0) {
                        // Sets only the parts the result reports as true and never clears a flag,
                        // so a part that was already done keeps its state. A successful reply with
                        // null data changes nothing.
                        response.data?.let { result ->
                            if (result.like) {
                                hasLike = true
                                iconLike.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                                textLike.text = context.getString(R.string.liked_)
                            }
                            if (result.coin) {
                                hasGiveCoin = true
                                iconCoin.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                                textCoin.text = context.getString(R.string.give_coin_)
                            }
                            if (result.fav) {
                                hasCollection = true
                                iconCollection.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                                textCollection.text = context.getString(R.string.collection_)
                            }
                        }
                    } else {
                        ToastHandler.getToastInstance(context, "${response?.message}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    ToastHandler.getToastInstance(context, "${throwable?.message}", Toast.LENGTH_SHORT).show()
                    loading = false
                }
            })
        }
    }

    /**
     * A long press on the coin button opens the count picker only while no coins have been given.
     * Returning false then lets the system treat the press as unhandled. The collection picker
     * opens whatever the current state.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v == buttonCoin) {
            if (hasGiveCoin) {
                return false
            }
            chooseGiveCoinNumber(v)
            return true
        } else if (v == buttonCollection) {
            chooseFavoriteFolder(v)
            return true
        }
        return false
    }

    /**
     * The picker's confirm handler sends its own giveCoin request with the chosen count, instead
     * of the saved preference used by giveCoin. On success it marks both coin and like, the same
     * way giveCoin does.
     */
    private fun chooseGiveCoinNumber(view: View?) {
        val numberArray = view!!.context.resources.getStringArray(R.array.give_coin_number)
        // Starts at 2 to match the item preselected at index 1, so confirming without touching the
        // list still sends two coins.
        var coinNumber = 2
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(R.string.give_coin)
        // Only index 0 maps to one coin, and every other index maps to two. For example, choosing
        // the first entry sets coinNumber to 1.
        builder.setSingleChoiceItems(numberArray, 1) { _, which ->
            coinNumber = if (which == 0) 1 else 2
        }
        builder.setPositiveButton(R.string.confirm) { dialog, _ ->
            model?.let { video ->
                loading = true
                networkManager.giveCoin(video.aid, video.bvid, coinNumber, callback = object : NetResultCallback<BaseResponse<Any?>?> {
                    override fun onResponse(response: BaseResponse<Any?>?) {
                        loading = false
                        if (response?.code == 0) {
                            hasGiveCoin = true
                            iconCoin.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                            textCoin.text = context.getString(R.string.give_coin_)

                            hasLike = true
                            iconLike.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                            textLike.text = context.getString(R.string.liked_)

                            dialog?.dismiss()
                        } else {
                            ToastHandler.getToastInstance(context, "${response?.message}", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                        ToastHandler.getToastInstance(context, "${throwable?.message}", Toast.LENGTH_SHORT).show()
                        loading = false
                    }
                })
            }
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog?.dismiss()
        }
        builder.show()
    }

    /**
     * Fetches the user's favourite folders first and shows the multi-choice list only when the
     * reply has a non-empty list. An empty or null list means no dialog appears.
     */
    private fun chooseFavoriteFolder(view: View?) {
        networkManager.getFavoriteFolders(tempManager.userMid , object : NetResultCallback<BaseResponse<FavoriteFoldersWrapper?>?>{
            override fun onResponse(response: BaseResponse<FavoriteFoldersWrapper?>?) {
                response?.data?.list?.let { list ->
                    if (list.isNotEmpty()) {
                        val titles = mutableListOf<String?>()
                        for (item in list) {
                            titles.add(item.title)
                        }
                        // The first folder is pre-checked, both in the checkbox state and in
                        // chooseResult, so confirming right away uses folder 0. The isNotEmpty
                        // check above is what keeps index 0 within range.
                        val resultArray = BooleanArray(titles.size)
                        resultArray[0] = true
                        val chooseResult = mutableListOf<Int>(0)
                        val builder = AlertDialog.Builder(view!!.context)
                        builder.setTitle(R.string.collection)
                        builder.setMultiChoiceItems(titles.toTypedArray(), resultArray, object : DialogInterface.OnMultiChoiceClickListener {
                            // 记录勾选的收藏夹下标
                            override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
                                // chooseResult keeps indices in the order they were ticked, and
                                // the contains check stops the same index being added twice.
                                if (isChecked) {
                                    if (!chooseResult.contains(which)) {
                                        chooseResult.add(which)
                                    }
                                } else {
                                    chooseResult.remove(which)
                                }
                            }
                        })
                        builder.setPositiveButton(R.string.confirm) { dialog, _ ->
                            model?.let { video ->
                                loading = true
                                if (video.aid == 0L && !TextUtils.isEmpty(video.bvid)) {
                                    video.aid = AbIdTransform.bv2av(video.bvid)
                                }
                                // Builds a comma-separated list of the chosen folder ids in tick
                                // order. For example, with index 0 pre-checked and then index 2
                                // ticked, chooseResult is [0, 2], and with ids 11 and 33 this
                                // gives "11,33". Indices outside the folder list are skipped.
                                var favFolder = ""
                                for ((index, value) in chooseResult.withIndex()) {
                                    if (value in list.indices) {
                                        favFolder += list[value].id
                                        if (index != chooseResult.size - 1) {
                                            favFolder += ","
                                        }
                                    }
                                }
                                // Uses the same add or remove choice as collection(), but applies
                                // it to every chosen folder instead of the default one.
                                networkManager.collection(video.aid, !hasCollection, favFolder, object : NetResultCallback<BaseResponse<Any?>?>{
                                    override fun onResponse(response: BaseResponse<Any?>?) {
                                        loading = false
                                        if (response?.code == 0) {
                                            if (hasCollection) {
                                                hasCollection = false
                                                iconCollection.setColorFilter(ContextCompat.getColor(context, R.color.textColor))
                                                textCollection.text = context.getString(R.string.collection)
                                            } else {
                                                hasCollection = true
                                                iconCollection.setColorFilter(ContextCompat.getColor(context, R.color.pink))
                                                textCollection.text = context.getString(R.string.collection_)
                                            }
                                        } else {
                                            ToastHandler.getToastInstance(context, "${response?.message}", Toast.LENGTH_SHORT).show()
                                        }
                                    }

                                    override fun onFailure(throwable: Throwable?) {
                                        ToastHandler.getToastInstance(context, "${throwable?.message}", Toast.LENGTH_SHORT).show()
                                        loading = false
                                    }
                                })
                            }
                            // The picker is dismissed straight after the request is sent, without
                            // waiting for the reply, which later updates only the collection
                            // button or shows a toast.
                            dialog.dismiss()
                        }
                        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog?.dismiss()
                        }
                        builder.show()
                    }
                }
            }

            // A failed folder request shows the error through ToastHandler.showToast and opens no
            // picker.
            override fun onFailure(throwable: Throwable?) {
                ToastHandler.showToast(view!!.context , "${throwable?.message}" , Toast.LENGTH_SHORT)
            }
        })
    }


}
