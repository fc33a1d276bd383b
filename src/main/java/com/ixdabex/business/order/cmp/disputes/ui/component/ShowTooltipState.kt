package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

/**
 * Shows [tooltipState] with the default mutate priority, suspending until it is dismissed.
 */
internal suspend fun showTooltipState(tooltipState: TooltipState) {
    // At Default priority, a later show call of equal or higher priority cancels this one.
    tooltipState.show(MutatePriority.Default)
}
