/*
 * Embeds an Android WebView in Compose and forwards the loading states reported by its client to
 * the caller's callback.
 */
package com.ixdabex.business.web.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import com.ixdabex.business.web.webview.clients.LoadingStateWebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdabex.business.framework.base.kmp.model.FetchState

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ComposeWebView(url: String, onLoadingStateChange: (FetchState) -> Unit) {
    // factory builds the view once and loads url, and update calls loadUrl with the current url on
    // that same view.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // The client receives onLoadingStateChange, so loading states reach the caller
                // without this composable keeping any state itself.
                webViewClient = LoadingStateWebViewClient(onLoadingStateChange)
                // Configure WebView Settings
                settings.javaScriptEnabled = true  // Enable JavaScript if needed
                settings.domStorageEnabled = true  // Enable DOM storage
                settings.mediaPlaybackRequiresUserGesture = false  // Autoplay media (optional)

                // Load the initial URL
                loadUrl(url)
            }
        },
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}
