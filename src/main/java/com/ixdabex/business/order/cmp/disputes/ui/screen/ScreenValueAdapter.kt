/*
 * Turns a target into a one-argument function, chosen by branch. Branch 0 forwards an Int index to
 * onReasonSelect, and 1 loads the target string as a URL into the given WebView.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import android.webkit.WebView
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions

class ScreenValueAdapter(private val target: Any, private val branch: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val selectedIndex = (p1 as Int)
            (target as DisputeNoResolutionFlowActions).onReasonSelect.invoke(selectedIndex)
        }
        1 -> {
            val webView = (p1 as WebView)
            webView.loadUrl((target as String))
        }
        // Any other branch reads the match group at the given index.
        else -> (target as MatchGroupCollection)[p1 as Int]
    }
}
