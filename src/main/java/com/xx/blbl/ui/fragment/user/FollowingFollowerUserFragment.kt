/*
 * Shows a paged grid of users who either follow, or are followed by, one user, picked by a type
 * argument. newInstance packs the user id and type into the arguments, and onCreate reads them
 * back before viewCreated sets the title. loadData calls the matching network method for a page,
 * and both callbacks pass the result to parseData. parseData fills the adapter kept from
 * createAdapter and decides whether more pages follow.
 */
package com.xx.blbl.ui.fragment.user

import android.os.Bundle
import android.view.View

import b.l.R

import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetFollowUserWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.user.FollowingFollowerAdapter
import com.xx.blbl.ui.fragment.BaseListFragment

import org.koin.android.ext.android.inject

/**
 * 粉丝or关注
 */
class FollowingFollowerUserFragment : BaseListFragment<UserInfoModel>() {
    val networkManager: NetworkManager by inject()
    private var userId = "0"
    private var type = 0
    private var adapter: FollowingFollowerAdapter?=null
    override fun createAdapter(): BaseAdapter<*> {
        adapter= FollowingFollowerAdapter()
        return adapter!!
    }


    /**
     * Only page 1 shows the loading spinner, so later pages load quietly. A type of 1 asks for
     * followers, and any other value asks for followings.
     */
    override fun loadData(page: Int) {
        if(page==1){
            showHideLoading(true)
        }
        if(type==1){
            networkManager.getFollower(userId,page,object :NetResultCallback<BaseResponse<GetFollowUserWrapper>>{
                override fun onResponse(response: BaseResponse<GetFollowUserWrapper>?) {
                    showHideLoading(false)
                    hideError()
                    parseData(page,response?.data)
                }

                // pageFailed runs for every page, but the error view appears only when page 1
                // fails. A later page that fails leaves the rows already shown.
                override fun onFailure(throwable: Throwable?) {
                    pageFailed()
                    if(page==1){
                        showError(throwable?.message)
                    }
                    showHideLoading(false)
                }

            })
        }else{
            networkManager.getFollowing(userId,page,object :NetResultCallback<BaseResponse<GetFollowUserWrapper>>{
                override fun onResponse(response: BaseResponse<GetFollowUserWrapper>?) {
                    showHideLoading(false)
                    hideError()
                    parseData(page,response?.data)
                }

                override fun onFailure(throwable: Throwable?) {
                    pageFailed()
                    if(page==1){
                        showError(throwable?.message)
                    }
                    showHideLoading(false)
                }

            })
        }
    }

    /**
     * A null wrapper or list does nothing and leaves has-more unchanged. On page 1 a full page
     * means there may be more: 50 users keep paging, while 49 stop it. On a later page an empty
     * list ends paging, and a non-empty list is appended without changing has-more.
     */
    fun parseData(page: Int, data: GetFollowUserWrapper?) {
        data?.let {
            it.list?.let { list->
                if(page==1){
                    adapter?.setData(list)
                    setHasMore(list.size>=50)
                }else{
                    if(list.isEmpty()){
                        setHasMore(false)
                    }else{
                        adapter?.addData(list)
                    }
                }
            }
        }
    }

    override fun showTopBar(): Boolean=true

    override fun getColumnNumber(): Int=8

    companion object{
        fun newInstance(userId: String, type: Int): FollowingFollowerUserFragment {
            val instance=FollowingFollowerUserFragment()
            val bundle=Bundle()
            bundle.putString("userId",userId)
            bundle.putInt("type",type)
            instance.arguments=bundle
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing userId keeps the default "0". getInt gives 0 for a missing type, which
            // falls into the followings branch.
            it.getString("userId")?.let { id -> userId=id }
        }
        arguments?.let {
            type=it.getInt("type")
        }
    }

    override fun viewCreated(view: View) {
        super.viewCreated(view)
        setMainTitle(getString(if (type==1)R.string.my_follower else R.string.my_following))
        // Paging starts off, and parseData turns it on only after a first page of 50 or more
        // users.
        setHasMore(false)
    }

}
