/*
 * Groups the callbacks a dispute details screen calls for navigation, back, copy, retry and
 * dispute actions, so one value carries every handler.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType

/**
 * navigateToOrder takes the order id, then the item id. The DisputeNoResolutionType arguments tell
 * the handler which choice was acted on.
 */
data class DisputeDetailsActions(
    val navigateToNoResolutionScreen: (DisputeNoResolutionType) -> Unit,
    val navigateToNoResolutionDetailsScreen: () -> Unit,
    val onBackPress: () -> Unit,
    val navigateToOrder: (orderId: String, itemId: String) -> Unit,
    val onDisputeActionClicked: (DisputeNoResolutionType) -> Unit,
    val onDisputeActionPopupDeclined: (DisputeNoResolutionType) -> Unit,
    val onCopyClick: (String) -> Unit,
    val onRetryClick: () -> Unit
)
