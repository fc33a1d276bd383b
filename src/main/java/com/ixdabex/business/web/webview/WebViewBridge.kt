/*
 * Base for JavaScript interfaces that a WebView page calls to drive native screens. Each exposed
 * method runs on the thread JavaScript calls it from and hands the work to the given Handler, so
 * the callback always runs on that handler's thread.
 */
package com.ixdabex.business.web.webview

import android.os.Handler
import android.util.Base64
import android.webkit.JavascriptInterface
import com.ixdabex.business.web.models.OpenIntentModel
import kotlinx.serialization.json.Json

abstract class WebViewBridge(private val handler: Handler, callback: WebViewCallback) {

    protected val callback: WebViewCallback = callback

    @JavascriptInterface
    open fun navigateTo(url: String?, title: String?, hideStatusBar: String?) {
        // toBoolean gives true only for "true" in any letter case; null or any other text gives
        // false.
        handler.post { callback.onNavigate(url, title, hideStatusBar.toBoolean()) }
    }

    @JavascriptInterface
    fun onBackPressed() {
        handler.post { callback.onBackPressed() }
    }

    @JavascriptInterface
    fun openExternalIntent(openIntentEncoded: String?) {
        // The page sends the intent description as Base64 text, which is turned back into JSON
        // text here.
        val decoded = Base64.decode(openIntentEncoded, Base64.DEFAULT)
        val openIntentJson = String(decoded)
        // Parsing happens before posting, so malformed JSON throws here and the callback is never
        // reached.
        val openIntentModel = Json.decodeFromString<OpenIntentModel>(openIntentJson)
        handler.post {
            callback.onIntentOpened(
                openIntentModel.action,
                openIntentModel.packageName,
                openIntentModel.mimeType,
                openIntentModel.requestCode,
                openIntentModel.isBringToFront
            )
        }
    }
}
