/*
 * Fills the header row of a series detail list with the poster and square cover, the title, a
 * subtitle, the description and a last-watched line. bind stores the model and picks the episode
 * the continue or start button opens. It then asks the network whether the user follows the
 * season, and the answer restyles the follow button through updateFollowButton. checkFollowState,
 * followSeries and cancelFollow share the loading flag, so follow clicks are ignored while one of
 * their requests is pending. Focus changes on both buttons go to the listener with the holder's
 * adapter position.
 */
package com.xx.blbl.ui.viewHolder.series

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.listener.OnFocusListener
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.episode.EpisodeModel
import com.xx.blbl.model.series.CheckUserSeriesResult
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.model.series.FollowSeriesResult
import com.xx.blbl.model.series.SeriesTypeEnum
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.util.GlideUtil
import com.xx.blbl.util.HandleClick
import com.xx.blbl.util.ModelTransform
import com.xx.blbl.util.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SeriesHeadViewHolder(
    private val view: View,
    onItemClickListener: OnItemClickListener,
    onFocusListener: OnFocusListener
) : RecyclerView.ViewHolder(view), KoinComponent {
    companion object {
        fun newInstance(
            view: View,
            onItemClickListener: OnItemClickListener,
            onFocusListener: OnFocusListener
        ): SeriesHeadViewHolder {
            return SeriesHeadViewHolder(view, onItemClickListener, onFocusListener)
        }
    }

    val networkManager: NetworkManager by inject()
    val tempManager: TempManager by inject()

    private val imageCover = view.findViewById<AppCompatImageView>(R.id.image_cover)
    private val textTitle = view.findViewById<AppCompatTextView>(R.id.text_title)
    private val textSubtitle = view.findViewById<AppCompatTextView>(R.id.text_subtitle)
    private val textDescription = view.findViewById<AppCompatTextView>(R.id.text_description)
    private val textWatchInfo = view.findViewById<AppCompatTextView>(R.id.text_watch_info)

    private val imageTop = view.findViewById<AppCompatImageView>(R.id.image_top)

    private val buttonContinueWatch = view.findViewById<AppCompatButton>(R.id.button_continue_watch)
    private val buttonFollow = view.findViewById<AppCompatButton>(R.id.button_follow_series)

    /**
     * Whether the user follows the season, as last reported by the server. It is read by the
     * follow click to choose between following and unfollowing, and by updateFollowButton.
     */
    private var follow = false
    /**
     * True from the start of a follow-state, follow or unfollow request until its callback runs,
     * on success or failure.
     */
    private var loading = false

    private var model: EpisodesDetailModel? = null
    private var watchModel: EpisodeModel? = null
    /**
     * Last watched position from user_status.progress.last_time. It is multiplied by 1000 when
     * handed to clickDetail, so 90 becomes 90000.
     */
    private var watchProgress: Long = 0

    init {
        buttonContinueWatch.tag = "continueWatch"
        buttonContinueWatch.setOnClickListener {
            // When bind found no episode, watchModel is null and the click does nothing.
            watchModel?.let { episode ->
                HandleClick.clickDetail(it.context, ModelTransform.episode2Video(episode), watchProgress * 1000)
            }
        }
        buttonContinueWatch.setOnFocusChangeListener { buttonView, isFocused ->
            onFocusListener.onFocus(buttonView, bindingAdapterPosition, isFocused)
        }
        buttonFollow.tag = "followSeries"
        buttonFollow.setOnClickListener {
            // Dropping clicks while a request is pending keeps one click from sending overlapping
            // follow or unfollow requests.
            if (loading) return@setOnClickListener
            if (!tempManager.isLogin) {
                ToastHandler.showToast(view.context, view.context.getString(R.string.need_sign_in), Toast.LENGTH_SHORT)
            } else {
                // Chooses the request from the last known server state, so a follow button still
                // waiting on checkFollowState is treated as not following.
                if (follow) cancelFollow() else followSeries()
            }
        }
        buttonFollow.setOnFocusChangeListener { buttonView, isFocused ->
            onFocusListener.onFocus(buttonView, bindingAdapterPosition, isFocused)
        }
    }

    fun bind(model: EpisodesDetailModel) {
        this.model = model
        // A reused header forgets the episode and position of the series it showed before.
        watchModel = null
        watchProgress = 0
        GlideUtil.showPosterImage(model.cover, imageCover)
        GlideUtil.showImage(model.square_cover, imageTop)
        textTitle.text = model.season_title
        // With an episode description, a score of 9.5 and stats present, this builds "desc | 9.5分
        // | views次观看 | danmakus条弹幕". Missing parts are skipped, and when new_ep is null the text
        // begins with " | ".
        val subtitle = buildString {
            model.new_ep?.also { append(it.desc) }
            model.rating?.also {
                it.score?.also { score ->
                    append(" | ${score}分")
                }
            }
            model.stat?.also {
                append(" | ${StringUtils.genShowCount(it.views)}次观看")
                append(" | ${StringUtils.genShowCount(it.danmakus)}条弹幕")
            }
        }
        textSubtitle.text = subtitle
        textDescription.text = model.evaluate
        // Falls back to "start watch" when there is no progress or no episode list
        model.user_status?.progress?.let { state ->
            textWatchInfo.visibility = View.VISIBLE
            watchProgress = state.last_time
            textWatchInfo.text = textWatchInfo.context.getString(R.string.last_watch_,state.last_ep_index, StringUtils.second2ShowTime(watchProgress))
            // 处理继续观看
            buttonContinueWatch.text = buttonFollow.context.getString(R.string.continue_watch)
            // Continue-watch targets the first episode whose id equals last_ep_id. When the list
            // is null or nothing matches, watchModel stays null.
            model.episodes?.let { episodes ->
                val result = episodes.filter { episode ->
                    episode.id == state.last_ep_id
                }
                if (result.isNotEmpty()) {
                    watchModel = result.first()
                }
            }
        } ?: run {
            textWatchInfo.visibility = View.GONE
            buttonContinueWatch.text = buttonFollow.context.getString(R.string.start_watch)
            // With no progress, watching starts from the first episode. An empty or null list
            // leaves watchModel null.
            model.episodes?.takeIf { it.isNotEmpty() }?.also {
                watchModel = it.first()
            }
        }
        // Runs on every bind. The follow button keeps its previous look until a response with a
        // result arrives.
        checkFollowState(model.season_id)
    }

    fun checkFollowState(seasonId: Long) {
        loading = true
        networkManager.checkSeriesUserState(seasonId, null, object : NetResultCallback<Base2Response<*>> {
            override fun onResponse(result: Base2Response<*>?) {
                loading = false
                // A null response or null result leaves follow and the button unchanged. Only
                // loading is cleared.
                result?.result?.also {
                    // The result is cast to CheckUserSeriesResult. A different type would throw
                    // ClassCastException.
                    it as CheckUserSeriesResult
                    // Only the value 1 counts as followed. Every other value shows the button as
                    // not followed.
                    follow = it.follow == 1
                    updateFollowButton()
                }
            }

            override fun onFailure(throwable: Throwable?) {
                loading = false
            }
        })
    }

    fun followSeries() {
        // With no bound model, no request is sent and loading stays false.
        model?.also {
            loading = true
            networkManager.followSeries(it.season_id, object : NetResultCallback<Base2Response<*>> {
                override fun onResponse(result: Base2Response<*>?) {
                    loading = false
                    result?.result?.also { data ->
                        data as FollowSeriesResult
                        // A non-zero status is taken as a successful follow. cancelFollow reads
                        // status the opposite way, with zero meaning the unfollow succeeded. The
                        // server's toast text is shown in both cases.
                        if (data.status != 0) {
                            follow = true
                            updateFollowButton()
                        }
                        ToastHandler.showToast(view.context, data.toast, Toast.LENGTH_SHORT)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    loading = false
                    // A failure leaves follow and the button unchanged and shows the error
                    // message.
                    ToastHandler.showToast(view.context, throwable?.message.toString(), Toast.LENGTH_SHORT)
                }
            })
        }
    }

    fun cancelFollow() {
        model?.also {
            loading = true
            networkManager.cancelFollowSeries(it.season_id, object : NetResultCallback<Base2Response<*>> {
                override fun onResponse(result: Base2Response<*>?) {
                    loading = false
                    result?.result?.also { data ->
                        data as FollowSeriesResult
                        // Only status 0 switches the button back to the not-followed look.
                        if (data.status == 0) {
                            follow = false
                            updateFollowButton()
                        }
                        ToastHandler.showToast(view.context, data.toast, Toast.LENGTH_SHORT)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    loading = false
                    ToastHandler.showToast(view.context, throwable?.message.toString(), Toast.LENGTH_SHORT)
                }
            })
        }
    }

    fun updateFollowButton() {
        // A null model gives false, so the series strings are used instead of the animation ones.
        val isAnim = model?.type == SeriesTypeEnum.Anime.type
        // The followed state uses button_common_2, the other state uses button_common.
        if (follow) {
            buttonFollow.setBackgroundResource(R.drawable.button_common_2)
            buttonFollow.text = buttonFollow.context.getString(if (isAnim) R.string.followed_animation else R.string.followed_series)
        } else {
            buttonFollow.setBackgroundResource(R.drawable.button_common)
            buttonFollow.text = buttonFollow.context.getString(if (isAnim) R.string.follow_animation else R.string.follow_series)
        }
    }
}
