/*
 * Runs one of three actions picked by branch, with the single captured value action1 typed per
 * branch. It records a FAB state name for analytics, hides the software keyboard, or passes copied
 * text to the dispute actions.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions

/**
 * The captured value comes before branch in this constructor, the reverse of CatalogUiLambda's
 * order.
 */
class FabStatusLambda(
    private val action1: Any?,
    private val branch: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (branch) {
            0 -> {
                // The status field gets fabStatus.name, so the reported value follows that name
                // exactly.
                val fabStatus = action1 as PBExpandableFABState
                arg as AnalyticsInfoBuilder
                arg.putString(StringAnalyticsConstants.status, fabStatus.name)
            }
            1 -> {
                // Keyboard action: dismisses the captured controller, if there is one
                val keyboardController1 = action1 as androidx.compose.ui.platform.SoftwareKeyboardController?
                keyboardController1?.hide()
            }
            else -> {
                // Any other branch expects the argument to be the copied string.
                val copiedText = arg as String
                (action1 as DisputeDetailsActions).onCopyClick(copiedText)
            }
        }
    }
}
