/*
 * Signs the user in through a web login page shown in a WebView, then hands the cookies the page
 * sets to the network layer. viewCreated builds the WebView in code, adds it to the container and
 * loads the page. The client checks for cookies each time a page finishes loading. Once the
 * cookies are saved, the fragment posts a sign-in event and closes itself, and onDestroyView tears
 * the WebView down.
 */
package com.xx.blbl.ui.fragment.user

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import b.l.R

import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.MainActivity

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class OtherWayLoginFragment : BaseFragment() {
    override fun getLayoutId(): Int =R.layout.fragment_web
    override fun showTopBar(): Boolean =true
    private var webContainer: FrameLayout?=null
    private var webView: WebView?=null
    val networkManager:NetworkManager by inject()
    override fun viewCreated(view: View) {
        setMainTitle(getString(R.string.sign_in_other_way))
        webContainer=view.findViewById(R.id.web_container)
        webView= WebView(view.context)
        webContainer?.addView(webView,FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        val settings=webView?.settings
        // The cache is cleared before loading, so the login page is fetched fresh rather than
        // served from earlier visits.
        webView?.clearCache(true)
        settings?.javaScriptEnabled = true
        settings?.builtInZoomControls =false
        settings?.loadsImagesAutomatically = true
        webView?.setWebViewClient(webViewClient)
        webView?.loadUrl("https://passport.bilibili.com/login")
    }
    private val webViewClient:WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // 获取当前网站的Cookie
            val cookieManager = CookieManager.getInstance()
            // This runs after every page that finishes loading, not just the last one. Nothing
            // happens when the URL has no cookies or when saving them fails.
            val cookies = cookieManager.getCookie(url)
            if(cookies != null){
                val result=networkManager.cookiePersistor.saveCookieFromString(cookies)
                if(result){
                    // The saved cookies are loaded into the network layer before the "signIn"
                    // event is posted.
                    networkManager.loadCookie()
                    EventBus.getDefault().post("signIn")
                    // The fragment closes itself only when it is hosted by MainActivity.
                    if(context is MainActivity){
                        (context as MainActivity).onBackPressed()
                    }
                }
            }
            super.onPageFinished(view, url)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is made for each view, so it is destroyed with it.
        webContainer?.removeAllViews()
        webView?.destroy()
        webView = null
    }
    companion object{
        fun newInstance(): OtherWayLoginFragment {
            return OtherWayLoginFragment()
        }
    }
}
