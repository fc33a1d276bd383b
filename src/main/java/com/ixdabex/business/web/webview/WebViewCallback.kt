/*
 * Receiver of page events; WebViewBridge delivers navigation, back and intent requests through its
 * handler, but never onClose.
 */
package com.ixdabex.business.web.webview

interface WebViewCallback {
    fun onNavigate(url: String?, title: String?, hideStatusBar: Boolean)
    fun onClose()
    fun onBackPressed()
    fun onIntentOpened(action: String?,
                              packageName: String?,
                              _mimeType: String?,
                              _requestCode: Int,
                              _isBringToFront: Boolean)
}
