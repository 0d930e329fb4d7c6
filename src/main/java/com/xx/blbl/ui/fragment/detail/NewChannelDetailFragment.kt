/*
 * Shows a paged list of videos for one channel tag, whose tag id and title come from the fragment
 * arguments. Paging uses a cursor: each request sends the offset string returned by the previous
 * response, and requesting page 1 clears that cursor. The network call is started on
 * backgroundScope, and adapter and view updates are posted to mainScope. Results go back to the
 * base list through the loading field and setHasMore.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.view.View
import com.xx.blbl.model.video.channel.ChannelVideoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetVideoByChannelWrapper
import com.xx.blbl.ui.BaseAdapter
import com.xx.blbl.ui.adapter.TagVideoAdapter
import com.xx.blbl.ui.fragment.BaseListFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class NewChannelDetailFragment : BaseListFragment<ChannelVideoModel>() {

    companion object {
        /**
         * The values are stored in the arguments Bundle so they survive fragment recreation.
         * onCreate reads them back under the same keys.
         */
        fun newInstance(title: String, tagId: Long): NewChannelDetailFragment {
            val fragment = NewChannelDetailFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putLong("tagId", tagId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: TagVideoAdapter
    private var tagId = 0L
    val networkManager: NetworkManager by inject()

    private val pageSize = 30
    /**
     * Holds the cursor from the last response. It is reset for page 1 and sent with the next
     * request.
     */
    private var lastOffset: String = ""
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("title")?.let {
            title = it
        }
        arguments?.let {
            tagId = it.getLong("tagId")
        }
    }


    override fun createAdapter(): BaseAdapter<*> {
        adapter = TagVideoAdapter()
        return adapter
    }

    override fun showTopBar(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMainTitle(title)
    }


    override fun loadData(page: Int) {
        getNewChannel(page)
    }

    fun getNewChannel(page: Int) {
        // The page number itself is never sent. It only decides whether the cursor is reset and
        // whether the results replace or extend the list.
        if (page == 1) {
            lastOffset = ""
        }
        loading = true
        showHideLoading(true)
        backgroundScope.launch {
            networkManager.getVideosByNewChannel(tagId, lastOffset, pageSize,
                object : NetResultCallback<BaseResponse<GetVideoByChannelWrapper>> {
                    override fun onResponse(response: BaseResponse<GetVideoByChannelWrapper>?) {
                        loading = false
                        // Views and the adapter must be touched on the main thread, so these
                        // updates are posted to mainScope.
                        mainScope.launch {
                            response?.data?.list?.let {
                                // An empty or null list leaves the current items and any error
                                // view unchanged. Only the loading indicator is hidden.
                                if (!it.isEmpty()) {
                                    hideError()
                                    if (page == 1) {
                                        adapter.setData(it)
                                        scrollToTop()
                                    } else {
                                        adapter.addData(it)
                                    }
                                }
                            }
                            showHideLoading(false)
                        }
                        response?.data?.let {
                            // A null offset keeps the previous cursor, so the next page repeats
                            // the same request position.
                            it.offset?.let {
                                lastOffset = it
                            }
                        }
                        response?.data?.let {
                            setHasMore(it.has_more)
                        }
                    }

                    override fun onFailure(throwable: Throwable?) {
                        mainScope.launch {
                            // A failure on a later page keeps the items already shown and shows no
                            // error.
                            if (page == 1) {
                                showError()
                            }
                            showHideLoading(false)
                        }
                        loading = false
                    }

                }
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the fragment becomes visible again, the adapter restores focus to its last
            // focused item.
            adapter.focusLastView()
        }
    }

}
