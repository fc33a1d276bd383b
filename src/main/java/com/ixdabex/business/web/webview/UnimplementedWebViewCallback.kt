package com.ixdabex.business.web.webview

abstract class UnimplementedWebViewCallback : WebViewCallback {
    final override fun onClose() {
        TODO("Not yet implemented")
    }

    final override fun onBackPressed() {
        TODO("Not yet implemented")
    }
}
