/*
 * Gates announcement page loads by host and drives the pop-up from page events. onPageStarted and
 * shouldOverrideUrlLoading each fetch the allowlist from the view model's web view config,
 * blocking until it arrives, and pass the URL to TrustedDomains. The first finished page may
 * trigger showPopupIfNeeded, and any load error sets mutablePopupVisible.
 */
package com.ixdabex.business.announcements.kmp.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.framework.base.kmp.util.TrustedDomains
import kotlinx.coroutines.runBlocking

class AnnouncementWebViewClient(
    private val viewModel: AnnouncementWebViewModel,
) : WebViewClient() {
    /**
     * Set by the first handled onPageFinished and never reset, so later finishes are ignored.
     */
    private var pageFinished = false

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        // Allowlist of hosts from the web view config, if one is available
        val allowList =
            runBlocking {
                viewModel.getWebViewConfig()?.whitelistedWebViewHostsList
            }
        if (!TrustedDomains.isTrustedHost(url, allowList)) {
            // Stop loading pages from untrusted hosts
            view?.stopLoading()
            return
        }
        super.onPageStarted(view, url, favicon)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        val allowList =
            runBlocking {
                viewModel.getWebViewConfig()?.whitelistedWebViewHostsList
            }
        // True tells the WebView the client handled the URL, so an untrusted link is dropped.
        if (!TrustedDomains.isTrustedHost(url, allowList)) {
            return true
        }
        // A trusted URL is loaded into the same view; false is returned only when there is no
        // view, leaving the WebView to load it itself.
        view?.loadUrl(url!!) ?: return false
        return true
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        synchronized(this) {
            // Only the first finished page is handled
            if (pageFinished) return
            synchronized(this) {
                if (!viewModel.popupVisible.value) viewModel.showPopupIfNeeded()
            }
            pageFinished = true
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        viewModel.mutablePopupVisible.value = true
    }
}
