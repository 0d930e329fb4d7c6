/*
 * Runs a search screen where an on-screen keyboard builds the query in the edit text, and the
 * R.string.search placeholder in that text stands for an empty query. The center list shows recent
 * history from the cache, but once the text is longer than one character it shows network
 * suggestions instead; the end list shows hot words. startSearch checks the keyword and search()
 * calls searchAll; on a reply it records the keyword in history, loads the result pages and tabs,
 * and hides the keyboard and both lists. onBackPress undoes this, and the order button sets the
 * video sort on the results adapter.
 */
package com.xx.blbl.ui.fragment.main

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import b.l.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.listener.OnSearchImplementation
import com.xx.blbl.model.search.HotWordModel
import com.xx.blbl.model.search.SearchAllResponseData
import com.xx.blbl.model.search.SearchVideoOrder
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.HotWordWrapper
import com.xx.blbl.network.response.SearchSuggestWrapper
import com.xx.blbl.ui.adapter.search.SearchRecentlyAdapter
import com.xx.blbl.ui.adapter.search.SearchResultPageAdapter
import com.xx.blbl.ui.fragment.TabFragment
import com.xx.blbl.ui.view.keyboard.KeySelectIml
import com.xx.blbl.ui.view.keyboard.KeyboardView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SearchNewFragment: TabFragment(), KeySelectIml,View.OnClickListener {
    companion object {
        fun newInstance(): SearchNewFragment {
            return SearchNewFragment()
        }
    }

    private var editText: AppCompatEditText? = null
    private var keyboardView: KeyboardView? = null
    private var recyclerViewCenter: RecyclerView? = null
    private var searchRecentlyAdapter: SearchRecentlyAdapter? = null
    private var recyclerViewEnd: RecyclerView? = null
    private var searchHotAdapter: SearchRecentlyAdapter? = null
    private var viewSearchResult: ConstraintLayout? = null
    private var tabLayoutResult: TabLayout? = null
    private var viewPager2Result: ViewPager2? = null
    private var buttonOrder: LinearLayoutCompat? = null
    private var textOrder:AppCompatTextView?=null
    private var searchResultPageAdapter: SearchResultPageAdapter? = null
    private val networkManager: NetworkManager by inject()
    private val tempManager: TempManager by inject()
    /**
     * The query that the next startSearch uses. Each path that starts a search (editor action,
     * search key, list tap, "keyword" argument) sets it first, and addKeywordRecord later stores
     * this value.
     */
    private var keyword = ""
    private var page = 1
    private var searchFrom = 0
    private var loading = false
    /**
     * In-memory history, oldest first, newest at the end. It is read from the cache only while
     * empty; after that this list is what gets shown and written back.
     */
    private var recentSearchList = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_new
    }

    override fun onLayoutComplete(width: Int) {

    }

    override fun viewCreated(view: View) {
        editText = view.findViewById(R.id.edit_text)
        keyboardView = view.findViewById(R.id.view_keyboard)
        keyboardView?.setKeySelectListener(this)
        recyclerViewCenter = view.findViewById(R.id.recycler_view_center)
        recyclerViewCenter?.layoutManager = LinearLayoutManager(view.context)
        searchRecentlyAdapter = SearchRecentlyAdapter()
        recyclerViewCenter?.adapter = searchRecentlyAdapter
        recyclerViewEnd = view.findViewById(R.id.recycler_view_end)
        recyclerViewEnd?.layoutManager = LinearLayoutManager(view.context)
        searchHotAdapter = SearchRecentlyAdapter()
        recyclerViewEnd?.adapter = searchHotAdapter
        viewSearchResult = view.findViewById(R.id.view_search_result)
        tabLayoutResult = view.findViewById(R.id.tab_search_result)
        viewPager2Result = view.findViewById(R.id.view_pager_result)
        buttonOrder = view.findViewById(R.id.button_order)
        buttonOrder?.setOnClickListener(this)
        textOrder = view.findViewById(R.id.text_order)
        setupSearchResult()
        getHotWord()
        searchHotAdapter?.setOnSearchImplementation(onSearchImplementation)
        searchRecentlyAdapter?.setOnSearchImplementation(onSearchImplementation)
        // Posted so the search from the "keyword" argument starts after the setup above has
        // finished; a missing or empty argument leaves the keyboard screen showing.
        viewPager2Result?.post {
            arguments?.getString("keyword")?.let {
                if (!TextUtils.isEmpty(it)) {
                    searchFrom = 0
                    keyword = it
                    editText?.setText(it)
                    startSearch()
                }
            }
        }
        editText?.setOnEditorActionListener { v, actionId, event ->
            // The placeholder is no keyword, as in onClickSearch.
            keyword = editText?.text.toString().trim().takeIf { it != getString(R.string.search) } ?: ""
            startSearch()
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search starts.
            false
        }
    }

    /**
     * Shared by the hot-word adapter and the center adapter, so tapping a hot word, a history
     * entry or a suggestion runs the same search.
     */
    private val onSearchImplementation = object : OnSearchImplementation {
        override fun onSearch(keyword: String) {
            this@SearchNewFragment.keyword = keyword
            editText?.setText(keyword)
            startSearch()
        }

    }

    /**
     * A failed hot-word request is ignored and leaves the end list empty. History loading starts
     * right away and does not wait for this reply.
     */
    private fun getHotWord() {
        networkManager.getSearchHotWord(object : NetResultCallback<HotWordWrapper> {
            override fun onResponse(response: HotWordWrapper?) {
                response?.list?.let {
                    searchHotAdapter?.setDataSource(it)
                }
            }

            override fun onFailure(throwable: Throwable?) {
            }

        })
        getRecentHistory()
    }
    /**
     * Runs on backgroundScope, so every view change is sent to mainScope. With no cached value the
     * center list is hidden. A cached empty list, or a value that is not a list, changes nothing,
     * so whatever the center list showed stays.
     */
    private fun getRecentHistory(){
        backgroundScope.launch {
            if(recentSearchList.isEmpty()){
                val data = tempManager.cache.getAsObject("recentSearch")
                if (data == null) {
                    mainScope.launch {
                        recyclerViewCenter?.visibility = View.GONE
                    }
                } else if(data is List<*> && data.isNotEmpty()){
                    recentSearchList.clear()
                    // Unchecked cast: every cached element is taken to be a String.
                    recentSearchList.addAll(data as List<String>)
                    showRecentHistory()
                }
            }else{
                showRecentHistory()
            }
        }
    }
    private fun addKeywordRecord(){
        // Removing an earlier copy of the keyword means searching it again moves it to the end
        // instead of listing it twice.
        for (index in 0 until recentSearchList.size){
            if(recentSearchList[index] == keyword){
                recentSearchList.removeAt(index)
                break
            }
        }
        // Keep the stored history short: drop the oldest entry once the total text length exceeds 90
        var textCount = 0
        for (item in recentSearchList){
            textCount += item.length
        }
        // The length check runs before the new keyword is added, and at most one entry is dropped
        // per call. For example, entries totalling 95 characters lose the oldest one, and then
        // "cat" is appended.
        if(textCount > 90){
            recentSearchList.removeAt(0)
        }
        recentSearchList.add(keyword)
        // The cache write runs off the main thread and stores a copy, so later searches can
        // change the list meanwhile.
        val list = ArrayList(recentSearchList)
        backgroundScope.launch {
            tempManager.cache.put("recentSearch", list)
        }
    }
    /**
     * Builds rows from plain history strings. hot_id "-1" here versus "0" for suggestions is the
     * only difference between the two kinds of rows this class creates.
     */
    private fun showRecentHistory(){
        val dataList = ArrayList<HotWordModel>()
        for(item in recentSearchList){
            val hotWordModel = HotWordModel()
            hotWordModel.keyword = item
            hotWordModel.show_name = item
            hotWordModel.hot_id = "-1"
            dataList.add(hotWordModel)
        }
        mainScope.launch {
            searchRecentlyAdapter?.setDataSource(dataList)
            if(dataList.size > 0){
                recyclerViewCenter?.visibility = View.VISIBLE
            }else{
                recyclerViewCenter?.visibility = View.GONE
            }
        }
    }
    /**
     * Replaces whatever the center list shows with suggestions for the word. show_name is the tag
     * name with its HTML markup turned into plain text, while keyword keeps the raw value that a
     * tap will search. An empty tag list leaves the list's visibility as it was.
     */
    private fun getSearchSuggest(word: String){
        networkManager.getSearchSuggest(word, object : NetResultCallback<Base2Response<*>>{
            override fun onResponse(response: Base2Response<*>?) {
                response?.result?.let {
                    val searchSuggest = it as SearchSuggestWrapper
                    searchSuggest.tag?.let { tags ->
                        val dataList = ArrayList<HotWordModel>()
                        for(item in tags){
                            val hotWordModel = HotWordModel()
                            hotWordModel.keyword = item.value
                            hotWordModel.show_name  = Html.fromHtml(item.name).toString()
                            hotWordModel.hot_id = "0"
                            dataList.add(hotWordModel)
                        }
                        searchRecentlyAdapter?.setDataSource(dataList)
                        if(dataList.size > 0){
                            recyclerViewCenter?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onFailure(throwable: Throwable?) {

            }

        })

    }
    /**
     * Deletes the last character of the trimmed text. For example, "ab" becomes "a", then the
     * placeholder returns and history replaces the suggestions. Deleting does not request new
     * suggestions.
     */
    override fun keyDelete(t9: Boolean) {
        var text = editText?.text.toString().trim()
        // The placeholder counts as empty text, as in keySelect.
        if (text.isEmpty() || text == getString(R.string.search)) {
            return
        }
        text = text.substring(0, text.length - 1)
        editText?.setText(text)
        if (text.isEmpty()) {
            editText?.setText(R.string.search)
            getRecentHistory()
        }
    }

    /**
     * Appends the key after clearing the placeholder. From the placeholder, "a" gives "a" with no
     * request, and a following "b" gives "ab", which fetches suggestions; each later key fetches
     * again.
     */
    override fun keySelect(key: String, t9: Boolean) {
        var text = editText?.text.toString().trim()
        if (text == getString(R.string.search)) {
            text = ""
        }
        text += key
        editText?.setText(text)
        if(text.length > 1){
            getSearchSuggest(text)
        }
    }

    override fun onClickSearch() {
        // The placeholder is no keyword.
        keyword = editText?.text.toString().trim().takeIf { it != getString(R.string.search) } ?: ""
        startSearch()
    }

    /**
     * Resets the text to the placeholder and puts history back in place of any suggestions.
     */
    override fun keyClear(t9: Boolean) {
        editText?.setText(R.string.search)
        getRecentHistory()
    }

    /**
     * An empty keyword only shows a toast, and only while the fragment is attached to an activity.
     */
    private fun startSearch() {
        if(!TextUtils.isEmpty(keyword)){
            page = 1
            search()
        }else{
            activity?.let {
                ToastHandler.getToastInstance(it, getString(R.string.empty_keyword), Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * The adapter is set before attach(), because TabLayoutMediator needs the ViewPager2 to have
     * an adapter when it attaches. Tab titles come from the adapter for each position.
     */
    private fun setupSearchResult() {
        searchResultPageAdapter = SearchResultPageAdapter()
        viewPager2Result?.adapter = searchResultPageAdapter
        if (tabLayoutResult != null && viewPager2Result != null) {
            val mediator = TabLayoutMediator(tabLayoutResult!!, viewPager2Result!!,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = searchResultPageAdapter?.getTitle(position)
                })
            mediator.attach()
        }
        viewPager2Result?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The sort button applies only to the first result page, so it is shown there and
                // hidden on the other pages.
                buttonOrder?.visibility = if (position == 0) View.VISIBLE else View.GONE

            }
        })
    }

    /**
     * On a reply, the keyword goes into history even if the reply has no data. The result view
     * opens only when data is present. A failure just clears loading and leaves the screen as it
     * was, with no message.
     */
    private fun search() {
        loading = true
        networkManager.searchAll(keyword, object : NetResultCallback<BaseResponse<*>> {
            override fun onResponse(response: BaseResponse<*>?) {
                loading = false
                showHideLoading(false)
                searchFrom = 0
                addKeywordRecord()
                response?.data?.let {
                    val searchData = it as SearchAllResponseData
                    // Results are loaded only while the fragment has a context, but the result
                    // view is still shown without one.
                    context?.let { context ->
                        searchResultPageAdapter?.setData(context, keyword, searchData)
                        // New results open on their first page, whatever page the last ones were left on.
                        viewPager2Result?.setCurrentItem(0, false)
                    }
                    showHideSearchResult(true)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                loading = false
                showHideLoading(false)
            }

        })
    }

    private fun changeOrder() {
        context?.let {
            // The order of these labels must match the indexes in the when below, because the
            // tapped index picks both the SearchVideoOrder and the label written to textOrder.
            val items = arrayOf(SearchVideoOrder.TotalRank.showName, SearchVideoOrder.Click.showName, SearchVideoOrder.PubDate.showName,SearchVideoOrder.Dm.showName,SearchVideoOrder.MostCollection.showName, SearchVideoOrder.MostComment.showName)
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.video_order)
            builder.setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        searchResultPageAdapter?.setOrder(SearchVideoOrder.TotalRank)
                    }
                    1 -> {
                        searchResultPageAdapter?.setOrder(SearchVideoOrder.Click)
                    }
                    2 -> {
                        searchResultPageAdapter?.setOrder(SearchVideoOrder.PubDate)
                    }
                    3 -> {
                        searchResultPageAdapter?.setOrder(SearchVideoOrder.Dm)
                    }
                    4 -> {
                        searchResultPageAdapter?.setOrder(SearchVideoOrder.MostCollection)
                    }
                    5 -> {
                        searchResultPageAdapter?.setOrder(SearchVideoOrder.MostComment)
                    }
                }
                textOrder?.text = items[which]
                dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * Hiding the results makes both lists visible again even if the history is empty. onBackPress
     * then reloads history, which may hide the center list again.
     */
    private fun showHideSearchResult(show: Boolean) {
        if (show) {
            viewSearchResult?.visibility = View.VISIBLE
            keyboardView?.visibility = View.GONE
            recyclerViewCenter?.visibility = View.GONE
            recyclerViewEnd?.visibility = View.GONE
        } else {
            viewSearchResult?.visibility = View.GONE
            keyboardView?.visibility = View.VISIBLE
            recyclerViewCenter?.visibility = View.VISIBLE
            recyclerViewEnd?.visibility = View.VISIBLE
        }
    }
    /**
     * Returns true after closing the results and resetting the query to the placeholder. Returns
     * false, with nothing changed, when no results were showing.
     */
    fun onBackPress(): Boolean {
        if(viewSearchResult?.visibility == View.VISIBLE){
            showHideSearchResult(false)
            editText?.setText(R.string.search)
            getRecentHistory()
            return true
        }else{
            return false
        }
    }
    override fun onClick(v: View) {
        if(v === buttonOrder){
            changeOrder()
        }
    }
}
