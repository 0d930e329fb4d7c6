/*
 * Shows one uploader's avatar, name, follow button and a three-column grid of their videos, loaded
 * twenty at a time. setOwnerInfo resets paging and follow state, then starts getData and
 * checkRelation. The scroll listener calls getData again as the end of the grid comes near. The
 * scroll listener and the network callbacks share loading and page. Each request holds on to the
 * owner it was made for, so a late reply cannot fill the grid for a different owner. follow() only
 * acts once checkRelation has turned followState from -1 into 0 or 1.
 */
package com.xx.blbl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.l.R
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.model.user.CheckRelationModel
import com.xx.blbl.model.user.OwnerModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseBaseResponse
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.UserDynamicResponse
import com.xx.blbl.ui.adapter.VideoListInDialogAdapter
import com.xx.blbl.util.GlideUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploaderDetailDialog : AppCompatDialog,KoinComponent{

    private lateinit var recyclerView : RecyclerView
    private lateinit var adapter: VideoListInDialogAdapter
    private lateinit var imageAvatar: AppCompatImageView
    private lateinit var textName: AppCompatTextView
    private lateinit var buttonFollow: LinearLayoutCompat
    private lateinit var iconFollow: AppCompatImageView
    private lateinit var textFollow: AppCompatTextView
    var loading = false
    private lateinit var progressBar: ProgressBar
    val networkManager: NetworkManager by inject()
    private  var currentVideoModel : VideoModel? = null
    private lateinit var layoutManager: GridLayoutManager
    private var totalItemCount : Int = 0
    private var lastVisibleItem = 0
    private var page = 1
    private var hasMore : Boolean = true
    /**
     * Number of items from the end at which the next page is requested. With 20 items loaded,
     * reaching position 8 gives 20 <= 8 + 12, so page 2 is fetched.
     */
    private var visibleThreshold = 12
    /**
     * -1 means unknown, 0 means not followed and 1 means followed. Only setFollowButtonState and a
     * successful follow() change it.
     */
    private var followState = -1
    constructor(context: Context):this(context, R.style.DialogTheme)
    /**
     * initView runs here, so every lateinit view and the adapter exist before any public method
     * can be called.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initView()
        setCanceledOnTouchOutside(true)
    }

    private var model: OwnerModel? = null

    fun initView(){
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_owner_detail, null)

        setContentView(dialogView)
        recyclerView = dialogView.findViewById(R.id.recyclerView)
        imageAvatar = dialogView.findViewById(R.id.image_avatar)
        textName = dialogView.findViewById(R.id.text_name)
        progressBar = dialogView.findViewById(R.id.progressBar)
        buttonFollow = dialogView.findViewById(R.id.button_follow)
        buttonFollow.setOnClickListener {
            follow()
        }
        iconFollow = dialogView.findViewById(R.id.icon_follow)
        textFollow = dialogView.findViewById(R.id.text_follow)
        adapter = VideoListInDialogAdapter()
        recyclerView.adapter = adapter
        layoutManager = GridLayoutManager(context,3)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                totalItemCount = layoutManager.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // The loading flag keeps repeated scroll events from starting overlapping requests
                // for the same page.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                    && hasMore) {
                    getData()
                }
            }
        })
    }

    fun setOwnerInfo(model: OwnerModel){
        this.model = model
        textName.text = model.name
        GlideUtil.showAvatarImage(model.face,imageAvatar )
        // Going back to page 1 makes the next reply replace the grid through setEntities instead
        // of adding to the previous owner's videos.
        page = 1
        // The previous owner's follow state is unknown for this one until checkRelation answers.
        followState = -1
        getData()
        checkRelation()
    }

    fun selectCurrent(model:VideoModel){
        currentVideoModel = model
    }
    /**
     * Scrolls to and highlights the video passed to selectCurrent. A match on either aid or bvid
     * counts. If more than one entry matches, the last match wins. On an empty list the position
     * is -1, so nothing happens.
     */
    fun checkSelect(){

        // Falls back to the last item when the current video is not in the list
        var position = adapter.itemCount - 1
        adapter.getEntities().forEachIndexed { index, videoModel ->
            if (currentVideoModel?.aid == videoModel.aid || currentVideoModel?.bvid == videoModel.bvid) {
                position = index
            }
        }
        if(position > -1 && position < adapter.itemCount){
            // Posting lets the RecyclerView lay out the entities it has just received before the
            // scroll and focus change are applied.
            recyclerView.post() {
                layoutManager.scrollToPosition(position)
                adapter.currentFocusItem = position
            }
        }
    }

    fun getData(){
        loading = true
        if(page == 1){
            progressBar.visibility = View.VISIBLE
        }
        model?:return
        val owner = model
        // Asks for 20 items per page of this owner's uploads.
        networkManager.getUserDynamic(model!!.mid,page,20,object :
            NetResultCallback<BaseResponse<*>> {
            override fun onResponse(response: BaseResponse<*>?) {
                // A reply for an owner no longer shown is dropped.
                if (owner !== model) return
                response?.let {
                    it.data?.let {
                        val dynamic = it as UserDynamicResponse
                        dynamic.archives?.let {
                            // Only the first page replaces the list and runs checkSelect. Later
                            // pages are appended without moving the focus.
                            if(page == 1){
                                adapter.setEntities(it)
                                checkSelect()
                            }else{
                                adapter.addEntities(it)
                            }
                            // page only moves on when the reply carries archives. A reply without
                            // them leaves page as it is, so the next scroll asks for the same page
                            // again.
                            page++
                        }
                    }
                }
                // loading is cleared for every reply, including empty ones, so scrolling can start
                // another request.
                loading = false
                progressBar.visibility = View.GONE
            }

            override fun onFailure(throwable: Throwable?) {
                // The callback clears loading here too, so a failed page can be retried by
                // scrolling again.
                ToastHandler.getToastInstance(context,throwable?.message.toString(),Toast.LENGTH_SHORT).show()
                loading = false
                progressBar.visibility = View.GONE
            }

        })
    }

    fun follow(){
        model?:return
        if(followState == -1){
            return
        }
        // Sends 2 when the owner is currently followed (followState 1) and 1 otherwise. When
        // followState is 0 or 1, exactly one of the two is chosen.
        networkManager.userRelationModify(model!!.mid, if(followState == 1) 2 else 1,object : NetResultCallback<BaseBaseResponse> {
            override fun onResponse(response: BaseBaseResponse?) {
                if(response?.code == 0){
                    // followState is flipped only when the server answers with code 0. The button
                    // is then redrawn with attribute 2 or 0. For example, 0 becomes 1, and
                    // setFollowButtonState(2) sets it to 1 again while showing the followed look.
                    followState = if(followState == 1) 0 else 1
                    setFollowButtonState(if(followState == 1) 2 else 0)
                }else{
                    // On any other code, or a null response, followState and the button stay as
                    // they were, and the response message is shown.
                    ToastHandler.showToast(context,response?.message.toString(),Toast.LENGTH_SHORT)
                }
            }
            override fun onFailure(throwable: Throwable?) {
                ToastHandler.showToast(context,throwable?.message.toString(),Toast.LENGTH_SHORT)
            }
        })
    }
    fun checkRelation(){
        model ?: return

        networkManager.checkUserRelation(model!!.mid,object : NetResultCallback<BaseResponse<*>> {
            override fun onResponse(response: BaseResponse<*>?) {
                // If the response or its data is null, null is passed on. That falls into the else
                // branch, showing the unfollowed button and setting followState to 0.
                val relation = response?.data as CheckRelationModel?
                setFollowButtonState(relation?.attribute)
            }

            // On failure followState stays -1, so follow() keeps ignoring taps for this owner.
            override fun onFailure(throwable: Throwable?) {

            }

        })
    }

    fun setFollowButtonState(attribute:Int?){
        // Attributes 2 and 6 both count as followed and differ only in their label. Any other
        // value, null included, shows the follow button in the accent colour.
        when(attribute){
            2 -> {
                textFollow.text = context.getString(R.string.followed)
                textFollow.setTextColor(ContextCompat.getColor(context,R.color.grey))
                iconFollow.setImageResource(R.drawable.icon_check)
                iconFollow.setColorFilter(ContextCompat.getColor(context,R.color.grey))
                followState = 1
            }
            6 -> {
                textFollow.text = context.getString(R.string.follow_as_friend)
                textFollow.setTextColor(ContextCompat.getColor(context,R.color.grey))
                iconFollow.setImageResource(R.drawable.icon_check)
                iconFollow.setColorFilter(ContextCompat.getColor(context,R.color.grey))
                followState = 1
            }
            else -> {
                textFollow.text = context.getString(R.string.follow)
                textFollow.setTextColor(ContextCompat.getColor(context,R.color.colorAccent))
                iconFollow.setImageResource(R.drawable.icon_plus)
                iconFollow.setColorFilter(ContextCompat.getColor(context,R.color.colorAccent))
                followState = 0
            }
        }
    }

    interface OnVideoSelected {
        fun onVideoSelected(videoModel:VideoModel)
    }

    /**
     * Replaces any earlier item-click handler on the adapter. On a tap, the listener is told about
     * the video first, then that position is highlighted and the dialog is closed.
     */
    fun setOnClickListener(listener:OnVideoSelected){
        adapter.onItemClick = object : VideoListInDialogAdapter.OnItemClick {
            override fun onItemClick(model: VideoModel, position: Int) {
                listener.onVideoSelected(model)
                adapter.currentFocusItem = position
                dismiss()
            }
        }
    }
}
