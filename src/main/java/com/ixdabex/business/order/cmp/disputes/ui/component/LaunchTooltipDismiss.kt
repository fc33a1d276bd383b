package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in [scope] that dismisses [tooltipState].
 */
internal fun launchTooltipDismiss(scope: CoroutineScope, tooltipState: TooltipState) {
    // dismiss() suspends, so launching lets non-suspending callers such as click handlers trigger
    // it.
    scope.launch { tooltipState.dismiss() }
}
