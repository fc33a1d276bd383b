package com.ixdabex.business.web.webview

/** Base for callbacks that need only navigation and intents: close and back do nothing unless overridden. */
abstract class UnimplementedWebViewCallback : WebViewCallback {
    override fun onClose() {
    }

    override fun onBackPressed() {
    }
}
