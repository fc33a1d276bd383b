/*
 * Exposes two script-callable jsFnCall overloads to the announcement page and hands each call to
 * the callback kept by WebViewBridge, cast to WebViewCallback; when that callback is the
 * AnnouncementWebViewImpl passed in, both routes end in its onNavigate.
 */
package com.ixdabex.business.announcements.kmp.webview

import android.os.Handler
import android.webkit.JavascriptInterface
import com.ixdabex.business.web.webview.WebViewBridge
import com.ixdabex.business.web.webview.WebViewCallback

class AnnouncementJsBridge(
    handler: Handler,
    impl: AnnouncementWebViewImpl,
) : WebViewBridge(
        handler,
        impl,
    ) {
    /**
     * The page's argument count selects the overload: five arguments reach onNavigate, six reach
     * onIntentOpened.
     */
    @JavascriptInterface
    fun jsFnCall(
        sessionId: String?,
        url: String?,
        type: String?,
        index: Int,
        shouldClearCounter: Boolean,
    ) {
        (callback as WebViewCallback).onNavigate(url, type, shouldClearCounter)
    }

    @JavascriptInterface
    fun jsFnCall(
        sessionId: String?,
        url: String?,
        clickType: String?,
        orderId: Int,
        shouldSendEvent: Boolean,
        isSquareTransaction: Boolean,
    ) {
        (callback as WebViewCallback).onIntentOpened(
            sessionId,
            url,
            clickType,
            orderId,
            shouldSendEvent,
        )
    }
}
