/*
 * Renders the header of a video detail list (cover, title, stats line, description, uploader and
 * tag chips) and drives the like, coin and favourite buttons against NetworkManager. bind stores
 * the VideoModel and playlist, fills the views from VideoDetailModel and, for a logged-in user,
 * starts three status queries. Their callbacks set hasLike, hasCollection and hasGiveCoin and tint
 * each button pink or textColor. Clicks and long clicks send a request built from those flags; on
 * response code 0 they update flag and tint, otherwise they show a toast. Each action reads model,
 * so nothing happens on any button before bind supplies a non-null VideoModel.
 */
package com.xx.blbl.ui.viewHolder.videoDetail

import android.content.DialogInterface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.google.android.flexbox.FlexboxLayout
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.common.CheckFavoriteModel
import com.xx.blbl.model.common.CheckGiveCoinModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import com.xx.blbl.util.AbIdTransform
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.PreferenceUtil
import com.xx.blbl.util.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds one header row; the two listeners are only captured by the lambdas set up in init, and
 * either may be null, in which case focus changes are simply not reported.
 */
class VideoDetailHeadViewHolder(
    val view: View,
    onItemClickListener: OnItemClickListener?,
    onFocusListener: OnFocusListener?
) : RecyclerView.ViewHolder(view), KoinComponent, View.OnClickListener {

    companion object{
        /**
         * Named-argument factory that just forwards to the constructor.
         */
        fun newInstance(view: View,onItemClickListener: OnItemClickListener?,onFocusListener: OnFocusListener?):VideoDetailHeadViewHolder{
            return VideoDetailHeadViewHolder(view = view,onItemClickListener=onItemClickListener, onFocusListener = onFocusListener)
        }
    }

    /**
     * The video every action targets; set by bind and read by all network calls, so a null here
     * turns every button into a no-op.
     */
    var model:VideoModel? = null
    /**
     * When non-null, the play button opens the detail screen with this list; when null it opens
     * the video alone.
     */
    var playlist:List<VideoModel>? = null
    /**
     * Local mirrors of the server state; they decide which request an action sends (add or remove,
     * 1 or 2) and are flipped only after a successful response.
     */
    var hasLike = false
    var hasCollection = false
    var hasGiveCoin = false
    /**
     * Both managers are resolved lazily through Koin on first use, so the holder needs a started
     * Koin context before bind or any click.
     */
    val networkManager : NetworkManager by inject()
    val tempManager : TempManager by inject()

    /**
     * Raised when an action request starts and lowered in its callback, on both success and
     * failure.
     */
    var loading = false
    val imageCover = view.findViewById<AppCompatImageView>(R.id.image_cover)
    val textTitle = view.findViewById<AppCompatTextView>(R.id.text_title)
    val textSubtitle = view.findViewById<AppCompatTextView>(R.id.text_subtitle)
    val textDescription = view.findViewById<AppCompatTextView>(R.id.text_description)
    val tagContainer = view.findViewById<FlexboxLayout>(R.id.view_flex_layout)

    val textUploaderName = view.findViewById<AppCompatTextView>(R.id.text_name)
    val imageUploaderAvatar = view.findViewById<AppCompatImageView>(R.id.image_avatar)

    val buttonPlay = view.findViewById<AppCompatButton>(R.id.button_play)
    val buttonLike = view.findViewById<AppCompatImageView>(R.id.button_like)
    val buttonCoin = view.findViewById<AppCompatImageView>(R.id.button_coin)
    val buttonFavorite = view.findViewById<AppCompatImageView>(R.id.button_favorite)
    val buttonUploader = view.findViewById<LinearLayoutCompat>(R.id.button_uploader)

    init {
        // Give each action view a string tag; onClick itself tells the views apart by identity,
        // not by these tags.
        buttonPlay.tag = "playVideo"
        buttonLike.tag = "like"
        buttonCoin.tag = "coin"
        buttonFavorite.tag = "favorite"
        buttonUploader.tag = "uploader"

        buttonUploader.setOnClickListener(this)
        // The lambda parameter shadows the field but is the same view; bindingAdapterPosition is
        // read when focus changes, so it reports the row's current position even after the adapter
        // moves it.
        buttonUploader.setOnFocusChangeListener { buttonUploader, hasFocus ->
            onFocusListener?.onFocus(
                buttonUploader,
                bindingAdapterPosition,
                hasFocus
            )
        }
        buttonPlay.setOnClickListener(this)
        buttonPlay.setOnFocusChangeListener { _, hasFocus ->
            onFocusListener?.onFocus(
                buttonPlay,
                bindingAdapterPosition,
                hasFocus
            )
        }

        buttonLike.setOnClickListener(this)
        buttonLike.setOnFocusChangeListener { _, hasFocus ->
            onFocusListener?.onFocus(buttonLike, bindingAdapterPosition, hasFocus)
        }

        buttonFavorite.setOnClickListener(this)
        // Long press opens the folder picker instead of toggling the default folder; returning
        // true consumes the event so the plain click handler does not also run.
        buttonFavorite.setOnLongClickListener {
            chooseFavoriteFolder(it)
            true
        }
        buttonFavorite.setOnFocusChangeListener { _, hasFocus ->
            onFocusListener?.onFocus(
                buttonFavorite,
                bindingAdapterPosition,
                hasFocus
            )
        }

        buttonCoin.setOnClickListener(this)
        // Long press lets the user choose 1 or 2 coins in a dialog rather than using the stored
        // preference; returning true stops the click from also firing giveCoin.
        buttonCoin.setOnLongClickListener {
            chooseGiveCoinNumber(it)
            true
        }
        buttonCoin.setOnFocusChangeListener { _, hasFocus ->
            onFocusListener?.onFocus(
                buttonCoin,
                bindingAdapterPosition,
                hasFocus
            )
        }
    }

    /**
     * Routes each click by comparing the view with the stored buttons; any other view is ignored.
     */
    override fun onClick(v: View) {
        if (v == buttonFavorite) {
            collection()
        } else if (v == buttonLike) {
            like()
        } else if (v == buttonCoin) {
            giveCoin()
        } else if (v == buttonUploader) {
            model?.let {
                val uploader = it.owner
                // Nothing opens when the video has no owner.
                uploader?.let {
                    HandleClick.clickUserSpace(v.context, uploader.mid, uploader.name)
                }
            }
        }else if(v == buttonPlay){
            model?.let {
                // With a playlist, clickDetail gets the list and false; without one, the shorter
                // overload is used.
                playlist?.let {
                    HandleClick.clickDetail(v.context, model!!,it,false)
                }?:run {
                    HandleClick.clickDetail(v.context, model!!)
                }
            }
        }
    }

    /**
     * Store the models before filling views, because checkState and the action methods read
     * this.model and this.playlist.
     */
    fun bind(detailModel: VideoDetailModel,videoModel: VideoModel?,playlist:List<VideoModel>?) {
        this.model = videoModel
        this.playlist = playlist
        // With no view data, no text, image or status check is updated; tags are still handled
        // below.
        detailModel.view?.let {
            textTitle.text = it.title
            GlideUtil.showDetailImage(it.pic, imageCover)
            // isEmpty treats both null and "" as empty, and the view is hidden then so it takes no
            // space.
            if (TextUtils.isEmpty(it.desc)) {
                textDescription.visibility = View.GONE
            } else {
                textDescription.visibility = View.VISIBLE
                textDescription.text = it.desc
            }

            it.owner?.let { remoteOwner ->
                textUploaderName.text = remoteOwner.name
                GlideUtil.showAvatarImage(
                    remoteOwner.face,
                    imageUploaderAvatar,
                    false
                )
            }

            it.stat?.let { remoteStat ->
                val context = textSubtitle.context
                // Builds six localized pieces joined by a middle dot: publish date, then view, dm,
                // like, coin and favourite counts each passed through genShowCount.
                textSubtitle.text = String.format(
                    "%s \u00b7 %s \u00b7 %s \u00b7 %s \u00b7 %s \u00b7 %s",
                    context.getString(R.string.publish_at, StringUtils.getShowDate4Player(it.pubdate)),
                    context.getString(R.string.view_, StringUtils.genShowCount(remoteStat.view)),
                    context.getString(R.string.dm_, StringUtils.genShowCount(remoteStat.danmaku)),
                    context.getString(R.string.like_, StringUtils.genShowCount(remoteStat.like)),
                    context.getString(R.string.coin_, StringUtils.genShowCount(remoteStat.coin)),
                    context.getString(
                        R.string.favorite_,
                        StringUtils.genShowCount(remoteStat.favorite)
                    )
                )
            }

            // Runs after model is set, so the status queries use the video just bound.
            checkState()
        }

        // Old chips are cleared only when a tag list arrives; each kept tag becomes a focusable,
        // clickable TextView added in list order.
        detailModel.tag?.let { list ->
            tagContainer.removeAllViews()
            for (item in list) {
                // Tags whose type is "topic" or "bgm" get no chip; every other type does.
                if (item.tag_type != "topic" && item.tag_type != "bgm") {
                    val textView = TextView(tagContainer.context)
                    textView.text = item.tag_name
                    // The view tag carries tag_id for that chip.
                    textView.tag = item.tag_id
                    textView.isFocusable = true
                    textView.isClickable = true
                    tagContainer.context.resources?.let { resources ->
                        textView.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.textColor
                            )
                        )
                        // Size comes from the px27 dimension in raw pixels, so it does not follow
                        // the user's font scale.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.px27))
                        val layoutParams = FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Margins and padding are raw pixel counts: 20 right and 15 bottom between
                        // chips, 20 horizontal and 10 vertical inside.
                        layoutParams.setMargins(0,0,20,15)
                        textView.layoutParams = layoutParams
                        textView.setPadding(20,10,20,10)

                    }

                    textView.setBackgroundResource(R.drawable.button_common)
                    // The listener captures this loop's item, so each chip opens its own tag id,
                    // type and name.
                    textView.setOnClickListener {
                        HandleClick.clickTag(
                            it.context,
                            item.tag_id,
                            item.tag_type,
                            item.tag_name
                        )
                    }
                    tagContainer.addView(textView)
                }
            }
        }
    }


    /**
     * Status is queried only when logged in; for a guest all flags keep their current values and
     * tints.
     */
    fun checkState() {
        if (tempManager.isLogin) {
            checkLike()
            checkCollection()
            checkCoin()
        }
    }

    /**
     * Asks whether the current video is liked; the three checks run independently and may answer
     * in any order.
     */
    fun checkLike() {
        model?.let {
            networkManager.hasLike(
                it.aid,
                it.bvid,
                object : NetResultCallback<BaseResponse<*>?> {
                    override fun onResponse(response: BaseResponse<*>?) {
                        // data is cast to Int?; only the value 1 counts as liked, while null or
                        // any other number resets the flag and tint.
                        if (response?.data as Int? == 1) {
                            hasLike = true
                            buttonLike.setColorFilter(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.pink
                                )
                            )
                        } else {
                            hasLike = false
                            buttonLike.setColorFilter(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.textColor
                                )
                            )
                        }
                    }

                    // A failed check leaves flag and tint as they were.
                    override fun onFailure(throwable: Throwable?) {
                    }
                })
        }
    }

    fun checkCollection() {
        model?.let {
            networkManager.hasCollection(
                it.aid,
                it.bvid,
                object : NetResultCallback<BaseResponse<*>?> {
                    override fun onResponse(response: BaseResponse<*>?) {
                        // A missing body or null favoured is treated the same as false.
                        val favoured = (response?.data as CheckFavoriteModel?)?.favoured
                        if (favoured != null && favoured) {
                            hasCollection = true
                            buttonFavorite.setColorFilter(
                                ContextCompat.getColor(
                                    buttonFavorite.context,
                                    R.color.pink
                                )
                            )
                        } else {
                            hasCollection = false
                            buttonFavorite.setColorFilter(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.textColor
                                )
                            )
                        }
                    }

                    // A failed check leaves flag and tint as they were.
                    override fun onFailure(throwable: Throwable?) {
                    }
                })
        }
    }

    fun checkCoin() {
        model?.let {
            networkManager.hasGiveCoin(
                it.aid,
                it.bvid,
                object : NetResultCallback<BaseResponse<*>?> {
                    override fun onResponse(response: BaseResponse<*>?) {
                        val multiply = (response?.data as CheckGiveCoinModel?)?.multiply
                        // multiply of 1 or 2 marks coins as given; 0, null or any other value
                        // clears it.
                        if (multiply == 1 || multiply == 2) {
                            hasGiveCoin = true
                            buttonCoin.setColorFilter(
                                ContextCompat.getColor(
                                    buttonCoin.context,
                                    R.color.pink
                                )
                            )
                        } else {
                            hasGiveCoin = false
                            buttonCoin.setColorFilter(
                                ContextCompat.getColor(
                                    view.context,
                                    R.color.textColor
                                )
                            )
                        }
                    }

                    // A failed check leaves flag and tint as they were.
                    override fun onFailure(throwable: Throwable?) {
                    }
                })
        }
    }


    /**
     * Toggles the like: with hasLike false it sends 1, and on code 0 sets hasLike true and tints
     * pink; with hasLike true it sends 2 and reverts to textColor.
     */
    fun like() {
        model?.let {
            loading = true
            networkManager.like(
                it.aid,
                it.bvid,
                if (hasLike) 2 else 1,
                object : NetResultCallback<BaseResponse<*>?> {
                    override fun onResponse(response: BaseResponse<*>?) {
                        loading = false
                        // Only code 0 flips local state; any other code keeps it and shows the
                        // response message.
                        if (response?.code == 0) {
                            if (hasLike) {
                                hasLike = false
                                buttonLike.setColorFilter(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.textColor
                                    )
                                )
                            } else {
                                hasLike = true
                                buttonLike.setColorFilter(
                                    ContextCompat.getColor(
                                        buttonLike.context,
                                        R.color.pink
                                    )
                                )
                            }
                        } else {
                            ToastHandler.getToastInstance(buttonLike.context, response?.message.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                        ToastHandler.getToastInstance(buttonLike.context, throwable?.message.toString(), Toast.LENGTH_SHORT).show();
                        loading = false
                    }
                })
        }
    }

    /**
     * Once coins are marked given, a plain click does nothing; the long-press dialog has no such
     * guard.
     */
    fun giveCoin() {
        if (hasGiveCoin) {
            return
        }
        model?.let {
            loading = true
            // The coin count comes from the "giveCoinNumber" preference, defaulting to 2 when
            // unset.
            val giveCoinNumber = PreferenceUtil.getInt(view.context,"giveCoinNumber",2)
            networkManager.giveCoin(
                it.aid,
                it.bvid,
                giveCoinNumber,
                object : NetResultCallback<BaseResponse<*>?> {
                    override fun onResponse(response: BaseResponse<*>?) {
                        loading = false
                        if (response?.code == 0) {
                            hasGiveCoin = true
                            buttonCoin.setColorFilter(
                                ContextCompat.getColor(
                                    buttonCoin.context,
                                    R.color.pink
                                )
                            )

                            // A successful coin request also marks the video as liked locally,
                            // with no new query to the server.
                            hasLike = true
                            buttonLike.setColorFilter(
                                ContextCompat.getColor(
                                    buttonLike.context,
                                    R.color.pink
                                )
                            )

                        } else {
                            ToastHandler.getToastInstance(buttonCoin.context, response?.message.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // On failure the flags are untouched and the throwable's message is toasted.
                    override fun onFailure(throwable: Throwable?) {
                        ToastHandler.getToastInstance(buttonCoin.context, throwable?.message.toString(), Toast.LENGTH_SHORT).show();
                        loading = false
                    }
                })
        }
    }

    /**
     * Toggles the video in the folder from tempManager.defaultFavoriteFolderId: it adds when
     * hasCollection is false and removes when it is true.
     */
    fun collection() {
        model?.let {
            loading = true
            // This request is keyed by aid only, so a zero aid is derived from bvid; the result is
            // written back into the shared model and reused by later calls.
            if (it.aid == 0L && !TextUtils.isEmpty(it.bvid)) {
                it.aid = AbIdTransform.bv2av(it.bvid)
            }
            networkManager.collection(
                it.aid,
                !hasCollection,
                tempManager.defaultFavoriteFolderId.toString(),
                object : NetResultCallback<BaseResponse<*>?> {
                    override fun onResponse(response: BaseResponse<*>?) {
                        loading = false
                        // Only code 0 flips hasCollection and its tint; other codes leave them and
                        // show the message.
                        if (response?.code == 0) {
                            if (hasCollection) {
                                hasCollection = false
                                buttonFavorite.setColorFilter(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.textColor
                                    )
                                )
                            } else {
                                hasCollection = true
                                buttonFavorite.setColorFilter(
                                    ContextCompat.getColor(
                                        buttonFavorite.context,
                                        R.color.pink
                                    )
                                )
                            }
                        } else {
                            ToastHandler.getToastInstance(buttonFavorite.context, response?.message.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // On failure the flag is untouched and the throwable's message is toasted.
                    override fun onFailure(t: Throwable?) {
                        ToastHandler.getToastInstance(buttonFavorite.context, t?.message.toString(), Toast.LENGTH_SHORT).show();
                        loading = false
                    }
                })
        }
    }

    /**
     * Opens a single-choice dialog over the give_coin_number array and sends the chosen count on
     * confirm.
     */
    fun chooseGiveCoinNumber(anchor: View) {
        // Starts at 2 to match the item preselected at index 1, so confirming without a tap sends
        // 2.
        var coinNumber = 2
        val strings = anchor.context.resources.getStringArray(R.array.give_coin_number)
        AlertDialog.Builder(anchor.context).apply {
            setTitle(R.string.give_coin)
            // Index 0 maps to 1 coin and any other index to 2.
            setSingleChoiceItems(strings, 1) { _: DialogInterface?, which: Int ->
                coinNumber = if (which == 0) 1 else 2
            }
            // Confirm sends the request; unlike giveCoin, it runs even when hasGiveCoin is already
            // true.
            setPositiveButton(R.string.confirm) { dialog: DialogInterface?, _: Int ->
                model?.let {
                    loading = true
                    networkManager.giveCoin(
                        it.aid,
                        it.bvid,
                        coinNumber,
                        object : NetResultCallback<BaseResponse<*>?> {
                            override fun onResponse(response: BaseResponse<*>?) {
                                loading = false
                                if (response?.code == 0) {
                                    hasGiveCoin = true
                                    buttonCoin.setColorFilter(
                                        ContextCompat.getColor(
                                            buttonCoin.context,
                                            R.color.pink
                                        )
                                    )

                                    // As in giveCoin, success also marks the video as liked
                                    // locally.
                                    hasLike = true
                                    buttonLike.setColorFilter(
                                        ContextCompat.getColor(
                                            buttonLike.context,
                                            R.color.pink
                                        )
                                    )

                                    // Success closes the dialog; on an error code only a toast is
                                    // shown.
                                    dialog?.dismiss()
                                } else {
                                    ToastHandler.getToastInstance(buttonLike.context, response?.message.toString(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            // On failure flags stay as they were and the message is toasted.
                            override fun onFailure(throwable: Throwable?) {
                                ToastHandler.getToastInstance(buttonLike.context, throwable?.message.toString(), Toast.LENGTH_SHORT).show();
                                loading = false
                            }
                        })
                }

            }
            // Cancel closes the dialog without any request.
            setNegativeButton(R.string.cancel) { dialog: DialogInterface?, _: Int -> dialog?.dismiss() }
            show()
        }
    }

    /**
     * Loads the folders of tempManager.userMid, then opens a multi-choice dialog and toggles the
     * video in every checked folder.
     */
    fun chooseFavoriteFolder(anchor: View) {
        networkManager.getFavoriteFolders(
            tempManager.userMid,
            object : NetResultCallback<BaseResponse<*>?> {
                override fun onResponse(response: BaseResponse<*>?) {
                    response?.let { baseResponse ->
                        (baseResponse.data as FavoriteFoldersWrapper?)?.list?.let { list ->
                            if (list.isEmpty()) {
                                // This returns from onResponse itself, so an empty folder list
                                // opens no dialog and gives no feedback.
                                return
                            }
                            val stringList: MutableList<String> = ArrayList()
                            for (item in list) {
                                stringList.add(item.title)
                            }
                            val items = stringList.toTypedArray()
                            // The first folder starts checked and its index 0 is already in
                            // checkResult, so confirming untouched targets only that folder.
                            val checkedItems = BooleanArray(items.size)
                            checkedItems[0] = true
                            val checkResult: MutableList<Int> = ArrayList()
                            checkResult.add(0)
                            AlertDialog.Builder(anchor.context).apply {
                                setTitle(R.string.collection)
                                // Keep the chosen folder indices in sync with the checked items
                                setMultiChoiceItems(
                                    items,
                                    checkedItems
                                ) { _: DialogInterface?, which: Int, isChecked: Boolean ->
                                    if (isChecked) {
                                        // The contains check keeps each index in the list at most
                                        // once.
                                        if (!checkResult.contains(which)) {
                                            checkResult.add(which)
                                        }
                                    } else {
                                        // On a MutableList<Int> this removes the value which, not
                                        // the entry at position which.
                                        checkResult.remove(which)
                                    }
                                }
                                setPositiveButton(R.string.confirm) { dialog: DialogInterface, _: Int ->
                                    model?.let {
                                        // The aid fallback matches collection(), since this
                                        // request also takes aid alone.
                                        loading = true
                                        if (it.aid == 0L && !TextUtils.isEmpty(it.bvid)) {
                                            it.aid = AbIdTransform.bv2av(it.bvid)
                                        }
                                        // checkResult keeps click order, so with folders ids 11,
                                        // 22, 33 and taps that add index 2 and then 1, favIds
                                        // becomes "11,33,22".
                                        var favIds = ""
                                        for ((i, index) in checkResult.withIndex()) {
                                            if (index >= 0 && index < list.size) {
                                                favIds += list[index].id
                                                if (i != checkResult.size - 1) {
                                                    favIds += ","
                                                }
                                            }
                                        }
                                        // The add-or-remove flag is !hasCollection for all chosen
                                        // folders together, just like the single-click path.
                                        networkManager.collection(
                                            it.aid,
                                            !hasCollection,
                                            favIds,
                                            object : NetResultCallback<BaseResponse<*>?> {
                                                override fun onResponse(response: BaseResponse<*>?) {
                                                    loading = false
                                                    // Code 0 flips the flag and tint once, whatever
                                                    // number of folders was sent.
                                                    if (response?.code == 0) {
                                                        if (hasCollection) {
                                                            hasCollection = false
                                                            buttonFavorite.setColorFilter(
                                                                ContextCompat.getColor(
                                                                    view.context,
                                                                    R.color.textColor
                                                                )
                                                            )
                                                        } else {
                                                            hasCollection = true
                                                            buttonFavorite.setColorFilter(
                                                                ContextCompat.getColor(
                                                                    buttonFavorite.context,
                                                                    R.color.pink
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        ToastHandler.getToastInstance(buttonFavorite.context, response?.message.toString(), Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                // On failure the flag is untouched and the message
                                                // is toasted.
                                                override fun onFailure(t: Throwable?) {
                                                    ToastHandler.getToastInstance(buttonFavorite.context, t?.message.toString(), Toast.LENGTH_SHORT).show();
                                                    loading = false
                                                }
                                            })
                                    }

                                    // The dialog closes as soon as the request starts, before any
                                    // response arrives.
                                    dialog.dismiss()
                                }

                                // Cancel closes the dialog without any request.
                                setNegativeButton(R.string.cancel) { dialog: DialogInterface?, _: Int ->
                                    dialog?.dismiss()
                                }
                                show()
                            }
                        }

                    }
                }

                // A failed folder fetch opens no dialog and only shows the error message.
                override fun onFailure(throwable: Throwable?) {
                    ToastHandler.showToast(anchor.context, throwable?.message.toString(), Toast.LENGTH_SHORT)
                }
            })
    }


}
