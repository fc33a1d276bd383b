/*
 * Shows the order info card as the only entry of the expanded right column; a tap copies the order
 * id, and the redirect opens the order with the disputed item's itemId.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeOrderInfoCard

internal class ExpandedDisputeRightItem(
    private val actions: DisputeDetailsActions,
    private val details: DisputeDetailsDisplayData
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // No modifier is passed; the right column supplies all padding.
        DisputeOrderInfoCard(
            details.orderDetails,
            onOrderClick = { actions.onCopyClick(it) },
            onOrderRedirect = { actions.navigateToOrder(it, details.item.itemId) }
        )
    }
}
