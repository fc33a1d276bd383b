/*
 * Packs three unrelated callbacks into one function type so callers can hand over a single object.
 * The constructor's kind picks the branch, and first and second carry the values that branch
 * needs, cast on every call.
 */
package com.ixdabex.business.designsystem.component.product

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.announcements.kmp.ui.AnnouncementPlatformUtils
import com.ixdabex.business.framework.base.kmp.model.FetchState
import com.ixdabex.business.web.webview.clients.LoadingStateWebViewClient
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.content.Context

/**
 * Shared callback: [kind] 0 forwards a checkbox change for a product,
 * 1 stores the measured height, anything else builds a WebView for a URL.
 */
@Suppress("UNCHECKED_CAST")
class ProductCallbackLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Each cast is unchecked until the lambda runs, so a mismatched arg, first or
                // second fails here with a ClassCastException, not at construction.
                val isChecked = arg as Boolean
                val id = (second as ProductViewData).baseProductData.id
                (first as (String, Boolean) -> Any?)(id, isChecked)
                return Unit
            }
            1 -> {
                val coordinates = arg as LayoutCoordinates
                // Converts pixels to Dp through the given Density; for example, 300 px at density
                // 2.0 gives 150 dp.
                val height = with(first as Density) { coordinates.size.height.toDp() }
                (second as MutableState<Dp>).value = height
                return Unit
            }
            else -> {
                val context = arg as Context
                val view = WebView(context)
                val settings: WebSettings = view.settings
                settings.useWideViewPort = true
                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
                settings.allowContentAccess = true
                // The helper is called only on API level 26 or higher; older devices skip it.
                if (Build.VERSION.SDK_INT >= 26) {
                    AnnouncementPlatformUtils.enableSafeBrowsing(settings)
                }
                view.loadUrl(first as String)
                // Loading progress reaches the FetchState callback held in second through this
                // client.
                view.webViewClient = LoadingStateWebViewClient(second as (FetchState) -> Unit)
                // This is the only branch that returns something other than Unit.
                return view
            }
        }
    }
}
