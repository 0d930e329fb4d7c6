/*
 * Runs a search screen with three panels: hot words plus recent-search chips, a live suggestion
 * list, and a tabbed result pager. Typing calls getSearchSuggest through the text watcher.
 * Submitting, tapping a hot word, a suggestion or a history chip all go through startSearch into
 * search, whose response fills the pager, records the keyword and switches panels. The fields
 * keyword, searchFrom and recentSearchList are shared across these callbacks, and recent searches
 * persist in the temp cache under "recentSearch".
 */
package com.xx.blbl.ui.fragment.main

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import b.l.R

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.toastfix.toastcompatwrapper.ToastHandler
import com.xx.blbl.listener.OnItemClickListener
import com.xx.blbl.model.search.SearchAllResponseData
import com.xx.blbl.model.search.SearchVideoOrder
import com.xx.blbl.module.TempManager
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.HotWordWrapper
import com.xx.blbl.network.response.SearchSuggestWrapper
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.search.HotWordAdapter
import com.xx.blbl.ui.adapter.search.SearchResultPageAdapter
import com.xx.blbl.ui.adapter.search.SearchSuggestAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager

import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import org.koin.android.ext.android.inject

class SearchFragment: BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Stores the keyword under the "keyword" argument, which viewCreated reads to run a search
         * as soon as the view is ready.
         */
        fun newInstance(keyword:String): SearchFragment {
            val searchFragment = SearchFragment()
            val args: Bundle = Bundle()
            args.putString("keyword", keyword)
            searchFragment.arguments = args
            return searchFragment
        }
    }

    private val networkManager:NetworkManager by inject()
    private val tempManager:TempManager by  inject()
    private var recyclerViewHotSearch:RecyclerView? = null
    private var recyclerViewSuggest:RecyclerView? = null
    private var viewHotSearch:LinearLayoutCompat ?= null
    private var viewSearchResult:ConstraintLayout ?= null
    private var edittext:AppCompatEditText? = null
    private var buttonClear:AppCompatImageView? = null
    private var buttonOrder:LinearLayoutCompat? = null
    private var textOrder:AppCompatTextView? = null
    private var adapterHotSearch:HotWordAdapter? = null
    private var adapterSearchSuggest:SearchSuggestAdapter ?= null
    private var tabLayoutResult:TabLayout? = null
    private var viewPager2Result : ViewPager2? = null
    private var titleRecentSearch:AppCompatTextView? = null
    private var flexBoxLayout:FlexboxLayout? = null
    private var layoutManager:LinearLayoutManager? = null
    private var loading:Boolean = false
    /**
     * Holds the last submitted text; getSearchSuggest compares against it to drop suggestions for
     * a word that was already searched.
     */
    private var keyword:String = ""
    private var page:Int = 1
    private var keyboardOpen:Boolean = false
    /**
     * Set to 1 or 2 before setText so the text watcher skips fetching suggestions for text put in
     * by a tap; search's response resets it to 0.
     */
    private var searchFrom:Int = 0

    /*
    搜索来源
    0 手动搜索
    1 热搜
    2 搜索建议
     */

    private var recentSearchList:ArrayList<String> = ArrayList()
    private var searchResultPageAdapter:SearchResultPageAdapter? = null
    /**
     * Returned by the keyboard visibility registration and released in onDestroyView.
     */
    private var keyboardListener:Unregistrar ?= null


    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Binds views and adapters, then wires input handling before the result pager, so hot words
     * and history start loading while the view is built.
     */
    override fun viewCreated(view: View) {
        recyclerViewHotSearch = view.findViewById(R.id.recyclerViewHotSearch)
        recyclerViewSuggest = view.findViewById(R.id.recyclerViewSuggest)
        viewHotSearch = view.findViewById(R.id.view_hot_search)
        viewSearchResult = view.findViewById(R.id.view_search_result)
        tabLayoutResult = view.findViewById(R.id.tab_search_result)
        viewPager2Result = view.findViewById(R.id.view_pager_result)
        buttonOrder = view.findViewById(R.id.button_order)
        textOrder = view.findViewById<AppCompatTextView>(R.id.text_order)
        titleRecentSearch = view.findViewById(R.id.title_recent)
        flexBoxLayout = view.findViewById(R.id.view_flex_layout)
        adapterHotSearch = HotWordAdapter()
        adapterSearchSuggest = SearchSuggestAdapter()
        recyclerViewSuggest?.adapter = adapterSearchSuggest
        recyclerViewHotSearch?.adapter = adapterHotSearch
        // Hot words are laid out in two columns.
        recyclerViewHotSearch?.layoutManager = GridLayoutManager(view.context,2)
        recyclerViewSuggest?.layoutManager = LinearLayoutManager(view.context)
        buttonBack = view.findViewById<AppCompatImageView>(R.id.button_back_1)
        buttonBack?.setOnClickListener(this)
        buttonClear = view.findViewById<AppCompatImageView>(R.id.button_clear)
        buttonClear?.setOnClickListener(this)
        buttonOrder = view.findViewById(R.id.button_order)
        buttonOrder?.setOnClickListener(this)
        textOrder = view.findViewById(R.id.text_order)
        edittext = view.findViewById<AppCompatEditText>(R.id.edit_search)
        layoutManager = WrapContentGirdLayoutManager(context,4)
        setupEditText()
        setupSearchResult()
        // Posting to the pager defers the initial search until the view has been laid out and the
        // pager adapter is attached.
        viewPager2Result?.post{
            arguments?.let {
                val  word = it.getString("keyword")
                if (!TextUtils.isEmpty(word)){
                    searchFrom = 0
                    // keyword is set before setText, so the suggestion fetch that setText triggers
                    // is discarded in getSearchSuggest because its word equals keyword.
                    keyword = word!!
                    edittext?.setText(keyword)
                    startSearch()
                }
            }
        }

    }

    fun setupSearchResult(){
        searchResultPageAdapter = SearchResultPageAdapter()
        viewPager2Result?.adapter = searchResultPageAdapter
        if (tabLayoutResult != null && viewPager2Result != null ){
            // Tab titles come from the result adapter's getTitle for each page position.
            TabLayoutMediator(tabLayoutResult!!,viewPager2Result!!){
                    tab, position ->
                tab.text = searchResultPageAdapter?.getTitle(position)
            }.attach()
        }
        // The order button applies only to the first result page, so it is hidden on every other
        // tab.
        viewPager2Result?.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                buttonOrder?.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
    }


    fun setupEditText(){
        edittext?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The field's text is read directly. Empty text brings back the hot panel and hides
            // suggestions and results. Suggestions are fetched only from two characters up, so "a"
            // fetches nothing while "ab" does, and only when the text was typed rather than set by
            // a hot-word or suggestion tap.
            override fun afterTextChanged(s: Editable?) {
                val text = edittext?.text.toString()
                if (TextUtils.isEmpty(text)){
                    buttonClear?.visibility = View.GONE
                    viewHotSearch?.visibility = View.VISIBLE
                    viewSearchResult?.visibility = View.GONE
                    recyclerViewSuggest?.visibility = View.GONE
                }else{
                    buttonClear?.visibility = View.VISIBLE
                    if (text.length > 1 && searchFrom != 1 && searchFrom != 2){
                        getSearchSuggest(text)
                    }
                }
            }
        })

        // Asks for the soft keyboard whenever the field gains focus.
        edittext?.setOnFocusChangeListener { view, hasFocus ->
            val imm: InputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if(hasFocus) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // Returning false lets the editor action continue its default handling after the search
        // starts; searchFrom is left unchanged here.
        edittext?.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                startSearch()
                return false
            }
        })

        // ENTER resets searchFrom to 0 before searching; returning false still passes every key on
        // to the field.
        edittext?.setOnKeyListener(object :View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode== KeyEvent.KEYCODE_ENTER){
                    searchFrom = 0
                    startSearch()
                }else if (keyboardOpen){

                }
                return false
            }
        })

        // Each hot word item carries its keyword in the view tag; a missing or non-String tag is
        // ignored.
        adapterHotSearch?.setOnItemClickListener(object :OnItemClickListener{
            override fun onClick(v: View?, position: Int) {
                val view = v ?: return
                val tag = view.tag ?: return
                if (tag is String){
                    searchFrom = 1
                    keyword = tag
                    edittext?.setText(tag)
                    startSearch()
                }
            }

        })

        adapterSearchSuggest?.setOnItemClickListener(object :OnItemClickListener{
            override fun onClick(v: View?, position: Int) {
                val view = v ?: return
                val tag = view.tag ?: return
                if (tag is String){
                    searchFrom = 2
                    keyword = tag
                    edittext?.setText(tag)
                    startSearch()
                }
            }

        })
        // Loading hot words also loads the recent-search history.
        getHotWord()
        // Keeps keyboardOpen in step with keyboard visibility for the activity.
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(this.activity){
            open->
            keyboardOpen = open
        }
    }


    /**
     * The search term always comes from the field, not from keyword, so keyword is overwritten
     * with the field text and page restarts at 1; empty text only shows a toast.
     */
    fun startSearch(){
        val text = edittext?.text.toString()
        if (!TextUtils.isEmpty(text)){
            page = 1
            keyword = text
            search()
        }else{
            activity?.let {
                ToastHandler.getToastInstance(it,getString(R.string.empty_keyword), Toast.LENGTH_SHORT).show()
            }

        }
    }


    /**
     * Sends one combined search for keyword. On a response the keyword is recorded in history
     * before the data is checked, so even a response without data adds it; panels switch to
     * results only when data is present.
     */
    fun search(){
        loading = true
        networkManager.searchAll(keyword, object : NetResultCallback<BaseResponse<*>>{
            override fun onResponse(response: BaseResponse<*>?) {
                loading = false
                showHideLoading(false)
                searchFrom = 0
                addKeywordRecord()
                val searchResult = response?.data ?: return
                // The unchecked cast throws if data is of another type.
                searchResult as SearchAllResponseData
                val context = context
                if (context != null) {
                    searchResultPageAdapter?.setData(context, keyword,searchResult)
                    // New results open on their first page, whatever page the last ones were left on.
                    viewPager2Result?.setCurrentItem(0, false)
                }
                viewHotSearch?.visibility = View.GONE
                viewSearchResult?.visibility = View.VISIBLE
                recyclerViewSuggest?.visibility = View.GONE
            }

            // On failure only the loading state is cleared; panels, history and searchFrom stay as
            // they were.
            override fun onFailure(throwable: Throwable?) {
                loading = false
                showHideLoading(false)
            }

        })
    }

    /**
     * A failed or empty hot-word response leaves the adapter's current list in place.
     */
    fun getHotWord(){
        networkManager.getSearchHotWord(object :NetResultCallback<HotWordWrapper>{
            override fun onResponse(response: HotWordWrapper?) {
                val list = response?.list ?: return
                adapterHotSearch?.setDataSource(list)
            }

            override fun onFailure(throwable: Throwable?) {
            }

        })
        getRecentHistory()
    }

    /**
     * Runs on the background scope. The cache is read only while the in-memory list is empty, so
     * after the first search the list in memory is redrawn instead. A missing, non-list or empty
     * cached value shows nothing.
     */
    fun getRecentHistory(){
        backgroundScope.launch {
            if (recentSearchList.isEmpty()) {
                val recentList = tempManager.cache.getAsObject("recentSearch") ?: return@launch
                if (recentList is List<*>) {
                    recentList as List<String>
                    if (!recentList.isEmpty()) {
                        recentSearchList.clear()
                        recentSearchList.addAll(recentList)
                        showRecentHistory()
                    }
                }
            } else {
                showRecentHistory()
            }
        }
    }

    /**
     * View work is moved to the main scope. Chips are rebuilt from scratch each time, newest
     * first, because addKeywordRecord appends the latest keyword at the end.
     */
    fun showRecentHistory(){
        mainScope.launch {
            titleRecentSearch?.visibility = View.VISIBLE
            flexBoxLayout?.visibility = View.VISIBLE
            flexBoxLayout?.removeAllViews()
            for (recentKeyword in recentSearchList.reversed()){
                // A chip is skipped when the fragment has no context, as after detaching.
                val flexBoxContext = context ?: continue
                    val flexBoxItem = TextView(flexBoxContext)
                    flexBoxItem.text = recentKeyword
                    flexBoxItem.tag = recentKeyword
                    flexBoxItem.isFocusable = true
                    flexBoxItem.isClickable = true
                    val resources = flexBoxContext.resources
                    if (resources != null){
                        flexBoxItem.setTextColor(ContextCompat.getColor(flexBoxContext,R.color.textColor))
                        // Text size is taken in raw pixels from the px30 dimension.
                        flexBoxItem.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.px30))
                        val layoutParams = FlexboxLayout.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                                      LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                        flexBoxItem.layoutParams = layoutParams
                        flexBoxItem.setPadding(20,10,20,10)
                    }
                    flexBoxItem.setBackgroundResource(R.drawable.cell_background)
                    // Tapping a chip searches its tag as a typed search. Since keyword is set
                    // before setText, the suggestion fetch this triggers is discarded.
                    flexBoxItem.setOnClickListener {
                        searchFrom = 0
                        keyword = it.tag as String
                        edittext?.setText(keyword)
                        startSearch()
                    }
                    flexBoxLayout?.addView(flexBoxItem)
            }
        }
    }

    /**
     * Fetches suggestions for word. The response shows the suggestion list only when the result
     * has a tag list, hiding the other two panels.
     */
    fun getSearchSuggest(word:String){
        networkManager.getSearchSuggest(word,object :NetResultCallback<Base2Response<*>>{
            override fun onResponse(response: Base2Response<*>?) {
                // Suggestions for the word just searched come too late: the results stay.
                if (word == keyword) return
                val searchSuggest = response?.result ?: return
                searchSuggest as SearchSuggestWrapper
                val tagList = searchSuggest.tag ?: return
                recyclerViewSuggest?.visibility = View.VISIBLE
                viewHotSearch?.visibility = View.GONE
                viewSearchResult?.visibility = View.GONE
                for (suggestion in tagList){
                    // Suggestion names arrive with HTML markup; fromHtml turns each into plain
                    // text before display.
                    suggestion.name = Html.fromHtml(suggestion.name).toString()
                }
                adapterSearchSuggest?.setDataSource(tagList)
            }

            override fun onFailure(throwable: Throwable?) {
            }

        })
    }

    /**
     * Keeps recent searches without duplicates and under a length budget, with the newest last.
     */
    fun addKeywordRecord(){
        var index = 0
        // Only the first match is removed, and the loop breaks right after removeAt so the
        // iteration never continues over the changed list.
        for (keywordIter in recentSearchList){
            if (keywordIter == keyword){
                recentSearchList.removeAt(index)
                break
            }
            index++
        }
        // Lengths are summed until the total passes 90 characters. For stored entries of 40, 30
        // and 25 characters the total of 95 drops the oldest, leaving 55 before the new keyword is
        // appended. The new keyword is not counted, and at most one entry is dropped per call.
        var length = 0
        for (keywordIter in recentSearchList){
            length += keywordIter.length
            if (length > 90)
                break
        }
        if (length > 90){
            recentSearchList.removeAt(0)
        }
        recentSearchList.add(keyword)
        // The whole list is written under the same "recentSearch" key that getRecentHistory reads,
        // as a copy, so later searches can change the list meanwhile.
        val list = ArrayList(recentSearchList)
        backgroundScope.launch {
            tempManager.cache.put("recentSearch",list)
        }
    }

    /**
     * Unregisters the keyboard listener before the view goes away so it no longer writes
     * keyboardOpen.
     */
    override fun onDestroyView() {
        keyboardListener?.unregister()
        super.onDestroyView()
    }

    /**
     * Dispatches by comparing the clicked view with each stored button reference.
     */
    override fun onClick(v: View?) {
        if (v == buttonBack){
            mainActivity?.onBackPressed()
        }else if (v == buttonClear){
            // Clearing the text fires the watcher's empty branch, which brings the hot panel back.
            edittext?.text?.clear()

        }else if (v == buttonOrder){
            changeOrder()
        }
    }

    /**
     * The dialog's item index maps to orders in the same sequence as orderText, so both lists must
     * stay aligned. The chosen label is shown in textOrder.
     */
    fun changeOrder(){
        val orderText = arrayOf(
            SearchVideoOrder.TotalRank.showName,
            SearchVideoOrder.Click.showName,
            SearchVideoOrder.PubDate.showName,
            SearchVideoOrder.Dm.showName,
            SearchVideoOrder.MostCollection.showName,
            SearchVideoOrder.MostComment.showName,
        )
        val context = context ?: return
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.video_order)
        builder.setItems(orderText){
                dialog,order->
            when(order){
                0->searchResultPageAdapter?.setOrder(SearchVideoOrder.TotalRank)
                1->searchResultPageAdapter?.setOrder(SearchVideoOrder.Click)
                2->searchResultPageAdapter?.setOrder(SearchVideoOrder.PubDate)
                3->searchResultPageAdapter?.setOrder(SearchVideoOrder.Dm)
                4->searchResultPageAdapter?.setOrder(SearchVideoOrder.MostCollection)
                5->searchResultPageAdapter?.setOrder(SearchVideoOrder.MostComment)
            }
            textOrder?.text = orderText[order]
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Returns true when back was used to leave a panel. Leaving results shows the hot panel and
     * redraws history so the latest search appears. Leaving suggestions only shows the hot panel.
     * False leaves the back press to the caller.
     */
    fun onBackPress():Boolean{
        if (viewSearchResult?.visibility==View.VISIBLE){
            viewSearchResult?.visibility = View.GONE
            viewHotSearch?.visibility = View.VISIBLE
            getRecentHistory()
            return true
        }else if (recyclerViewSuggest?.visibility == View.VISIBLE){
            recyclerViewSuggest?.visibility = View.GONE
            viewHotSearch?.visibility = View.VISIBLE
            return true
        }
        return false
    }
}
