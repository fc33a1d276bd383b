/*
 * Renders the dispute's resolution log as one compact list entry and turns each no-resolution
 * choice into a dialog request or a direct navigation. As a composable function of LazyItemScope,
 * it is built and called inside item.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionLogDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeResolutionLogView

internal class CompactDisputeActionsItem(
    private val details: DisputeDetailsDisplayData,
    private val actions: DisputeDetailsActions,
    private val onNoResolutionConfirm: (Pair<Boolean, DisputeNoResolutionType?>) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null disputeResolutionLogDetails is swapped for DisputeResolutionLogDisplayData() with
        // default arguments, so the log view always receives a value.
        DisputeResolutionLogView(Modifier, details.disputeResolutionLogDetails ?: DisputeResolutionLogDisplayData()) {
            // AGREE_PARTIALLY and DISAGREE only raise the confirmation dialog through
            // onNoResolutionConfirm(true to it). Every other type goes straight to
            // navigateToNoResolutionScreen.
            when (it) {
                // For example, a DISAGREE tap sends true to DISAGREE, which the screen stores in
                // showDialog.
                DisputeNoResolutionType.AGREE_PARTIALLY,
                DisputeNoResolutionType.DISAGREE -> onNoResolutionConfirm(true to it)
                else -> actions.navigateToNoResolutionScreen(it)
            }
        }
    }

}
