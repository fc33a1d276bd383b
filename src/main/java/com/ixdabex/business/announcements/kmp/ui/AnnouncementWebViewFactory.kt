/*
 * Creates the WebView that AndroidView hosts. Each call builds a fresh view that fills its parent
 * and enables JavaScript, DOM storage and content access. It attaches a chrome client, a
 * JavaScript bridge to the callback and a page client backed by the view model. Loading of
 * config.url starts before the view is returned.
 */
package com.ixdabex.business.announcements.kmp.ui

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.ViewGroup
import android.webkit.WebView
import com.ixdabex.business.announcements.kmp.models.AnnouncementPopUpState
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.announcements.kmp.webview.AnnouncementJsBridge
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebChromeClient
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebView
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewClient
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl
import com.ixdabex.business.web.webview.WebViewCallback
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType

public class AnnouncementWebViewFactory public constructor(
  webViewCallBack: AnnouncementWebViewImpl,
  private val viewModel: AnnouncementWebViewModel,
  private val config: AnnouncementPopUpState,
) : Function1<Context, AnnouncementWebView> {
  private val webViewCallBack: WebViewCallback = webViewCallBack

  override fun invoke(context: Context): AnnouncementWebView {
    val webView: AnnouncementWebView = AnnouncementWebView(context)
    // A value of -1 is MATCH_PARENT in both dimensions, so the view fills the AndroidView
    // container.
    val layoutParams = ViewGroup.LayoutParams(-1, -1)
    webView.setLayoutParams(layoutParams)
    // Web contents debugging is enabled only in debug builds. The call is static, so it applies to
    // every WebView in the process.
    if (AppVariant.buildType == BuildType.DEBUG) {
      WebView.setWebContentsDebuggingEnabled(true)
    }

    val settings = webView.getSettings()
    settings.setUseWideViewPort(true)
    val sdkInt = Build.VERSION.SDK_INT
    settings.setDomStorageEnabled(true)
    settings.setJavaScriptEnabled(true)
    settings.setAllowContentAccess(true)
    // Safe Browsing is configured only on API 26 and later, the level where WebSettings gained
    // that setting.
    if (sdkInt >= 26) {
      AnnouncementPlatformUtils.enableSafeBrowsing(settings)
    }

    webView.setWebChromeClient(AnnouncementWebChromeClient())
    // A Handler created without a Looper binds to the looper of the thread running this factory,
    // and the bridge receives that handler.
    val handler = Handler()
    // Page scripts reach the bridge under the name JsHandler.
    webView.addJavascriptInterface(AnnouncementJsBridge(handler, this.webViewCallBack as AnnouncementWebViewImpl), "JsHandler")
    webView.setWebChromeClient(AnnouncementWebChromeClient())
    val webViewClient = AnnouncementWebViewClient(this.viewModel)
    webView.setWebViewClient(webViewClient)
    // AnnouncementPopUpActions with id 0 loads this same URL again whenever AndroidView runs its
    // update.
    webView.loadUrl(this.config.url)
    return webView
  }
}
