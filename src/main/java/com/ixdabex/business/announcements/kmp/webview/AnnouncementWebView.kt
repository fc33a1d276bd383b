/*
 * A WebView whose back key walks its own page history before falling back to default key handling.
 */
package com.ixdabex.business.announcements.kmp.webview

import android.content.Context
import android.view.KeyEvent
import android.webkit.WebView

class AnnouncementWebView(
    context: Context,
) : WebView(context) {
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Returning true consumes the back key here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
