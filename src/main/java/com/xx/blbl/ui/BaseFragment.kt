/*
 * Gives screen fragments a shared frame. It inflates one wrapper layout holding a top bar, a
 * content container, an error panel and a loading bar, then inflates the subclass layout into the
 * container and passes it to viewCreated. Helper methods switch between content, error or empty
 * panel and loading indicator, and each does nothing once the fragment is not added. Cache reads
 * and writes run in an IO-bound scope, while cached results are delivered back through the main
 * scope.
 */
package com.xx.blbl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import b.l.R

import com.xx.blbl.module.TempManager
import com.xx.blbl.util.StatisticsUtil

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {
    /**
     * Set in onCreate only when the hosting context is a MainActivity and null otherwise, in which
     * case back button clicks do nothing.
     */
    var mainActivity: MainActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (context is MainActivity) {
            mainActivity = context as MainActivity
        }
    }

    var rootView: View? = null
    var containerView: FrameLayout? = null
    var errorView: ConstraintLayout? = null
    var errorText: AppCompatTextView? = null
    var errorImage: AppCompatImageView? = null
    var errorButton: AppCompatTextView? = null
    var loadingProgressBar: ProgressBar? = null
    var topBarView: LinearLayoutCompat? = null
    var buttonBack: AppCompatImageView? = null
    var textMainTitle: AppCompatTextView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The wrapper and subclass layout are inflated once per view lifetime; onDestroyView
        // resets rootView, so a re-created view goes through this block again.
        if (rootView == null) {
            // 加载自定义布局并设置为rootView
            rootView = inflater.inflate(R.layout.fragment_base, container, false)
            containerView = rootView!!.findViewById(R.id.contentContainer)
            errorText = rootView!!.findViewById(R.id.text_error)
            errorImage = rootView!!.findViewById(R.id.image_error)
            errorButton = rootView!!.findViewById(R.id.button_retry)
            topBarView = rootView!!.findViewById(R.id.top_bar)
            buttonBack = rootView!!.findViewById(R.id.button_back)
            textMainTitle = rootView!!.findViewById(R.id.text_main_title)
            // Visibility is decided once at inflation from showTopBar, so a subclass override must
            // already return its final answer here.
            topBarView?.visibility = if (showTopBar()) View.VISIBLE else View.GONE
            loadingProgressBar = rootView!!.findViewById(R.id.loading_progress_bar)
            errorButton?.setOnClickListener {
                retry()
            }
            buttonBack?.setOnClickListener {
                mainActivity?.onBackPressed()
            }
            errorView = rootView!!.findViewById(R.id.view_error)
            // attachToRoot is true, so inflate returns the container itself rather than the
            // subclass layout's root; viewCreated therefore receives containerView.
            val content = inflater.inflate(getLayoutId(), containerView, true)
            viewCreated(content)
        }
        return rootView
    }

    /**
     * Called by the retry button on the error panel; does nothing unless a subclass overrides it.
     */
    open fun retry() {

    }

    override fun onResume() {
        super.onResume()
        StatisticsUtil.logScreen(this::class.java.simpleName, this::class.java.name)
    }

    fun showError() {
        if (!isAdded) {
            return
        }
        val text = getString(R.string.net_error)
        showTip(R.mipmap.net_error, text)
    }

    fun showError(text: String?) {
        if (!isAdded) return
        // A null message still shows the error image, with an empty label.
        showTip(R.mipmap.net_error, text ?: "")
    }

    fun showEmpty() {
        if (!isAdded) {
            return
        }
        showTip(R.mipmap.empty, "")
    }

    /**
     * Shows the panel and hides the content, the reverse of hideError; focus moves to the retry
     * button so key navigation lands on it.
     */
    fun showTip(image: Int, tip: String) {
        if (!isAdded) {
            return
        }
        errorView?.visibility = View.VISIBLE
        errorImage?.setImageResource(image)
        errorText?.text = tip
        errorButton?.requestFocus()
        containerView?.visibility = View.GONE
    }

    fun showHideLoading(visible: Boolean) {
        if (!isAdded) return
        loadingProgressBar?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun hideError() {
        if (!isAdded) {
            return
        }
        errorView?.visibility = View.GONE
        containerView?.visibility = View.VISIBLE
    }

    open fun showTopBar(): Boolean = false

    fun setMainTitle(text: String) {
        if(!isAdded) return
        textMainTitle?.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        errorView = null
        errorText = null
        errorImage = null
        errorButton = null
        loadingProgressBar = null
        rootView = null
        topBarView = null
        buttonBack = null
        textMainTitle = null
        // Children are removed before the reference is dropped, detaching the subclass views from
        // the container.
        containerView?.let {
            it.removeAllViews()
        }
        containerView = null
    }

    // Kept while the fragment lives, since a view made again (without onCreate) needs it too.
    override fun onDestroy() {
        super.onDestroy()
        mainActivity = null
        // Cache results are no longer delivered to the dead fragment; pending saves still run.
        mainScope.cancel()
    }

    /**
     * Gives focus back to this fragment's view tree; onFragmentPause clears it again.
     */
    open fun onFragmentResume() {
        rootView?.requestFocus()
    }

    open fun onFragmentPause() {
        rootView?.clearFocus()
    }

    abstract fun getLayoutId(): Int

    abstract fun viewCreated(view: View)


    private val tempManager: TempManager by inject()

    /**
     * Created with the fragment instance and cancelled in onDestroy, so launches made after that
     * do not run.
     */
    val mainScope = MainScope()
    val backgroundScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    /**
     * For example, a subclass named HomeFragment reads and writes under HomeFragmentCache;
     * override to share or separate entries.
     */
    open fun getCacheKeyName(): String = this::class.java.simpleName + "Cache"

    /**
     * Returns at once when caching is disabled; otherwise the put runs on the IO dispatcher, so
     * the caller returns before the write finishes.
     */
    fun saveCache(obj: Serializable) {
        if (!tempManager.enableDataCache) return
        backgroundScope.launch {
            tempManager.cache.put(getCacheKeyName(), obj)
        }
    }

    /**
     * Writes under an explicit key and, unlike the single-argument form, does not check
     * enableDataCache.
     */
    fun saveCache(key: String, obj: Serializable) {
        backgroundScope.launch {
            tempManager.cache.put(key, obj)
        }
    }

    /**
     * Set after the first background read, whether or not an object was found, so later
     * tryToRetrieveCache calls return early.
     */
    var gotCache = false
    /**
     * Receives the cached object as Any on the main thread; subclasses cast it to the type they
     * saved.
     */
    open fun onCacheDataGot(cached: Any) {

    }

    fun tryToRetrieveCache() {
        if (!tempManager.enableDataCache) return
        if (gotCache) return
        // Read the cache in the background, deliver the result on the main thread
        backgroundScope.launch {
            val obj = tempManager.cache.getAsObject(getCacheKeyName())
            gotCache = true
            // When the read yields null, nothing is delivered and onCacheDataGot is not called.
            obj?.let {
                mainScope.launch {
                    onCacheDataGot(it)
                }
            }
        }
    }

}
