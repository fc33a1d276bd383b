/*
 * Turns WebView page-load events into FetchState updates for a caller-supplied lambda. A page
 * start reports loading, every error reports FetchStateError, and a finish reports success only if
 * no main-frame or SSL error was recorded since that start.
 */
package com.ixdabex.business.web.webview.clients

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixdabex.business.framework.base.kmp.model.FetchState

class LoadingStateWebViewClient(private val onLoadingStateChange: (FetchState) -> Unit) :
    WebViewClient() {
    private var hasError = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!hasError) {
            onLoadingStateChange(FetchState.FetchStateSuccess)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Cleared before reporting loading, so an error from the previous page cannot suppress
        // this page's success.
        hasError = false
        onLoadingStateChange(FetchState.FetchStateLoading)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource errors still emit FetchStateError below but leave the flag unset, so the
        // later onPageFinished can overwrite that error with success.
        if (request?.isForMainFrame == true) {
            hasError = true
        }
        onLoadingStateChange(FetchState.FetchStateError)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame == true) {
            hasError = true
        }
        onLoadingStateChange(FetchState.FetchStateError)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // SSL errors set the flag whatever frame they hit; the default super call cancels the
        // load.
        hasError = true
        onLoadingStateChange(FetchState.FetchStateError)
    }
}
