package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeOrderInfoCard

/**
 * Last compact entry, so its bottom padding keeps the card off the list's bottom edge. A tap on the
 * order id copies it and the bottom row opens the order.
 */
internal class CompactDisputeHeaderItem(
    private val actions: DisputeDetailsActions,
    private val details: DisputeDetailsDisplayData
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        DisputeOrderInfoCard(
            details.orderDetails,
            modifier = Modifier.padding(bottom = LocalSpacing.current.medium),
            onOrderClick = { actions.onCopyClick(it) },
            onOrderRedirect = { actions.navigateToOrder(it, details.item.itemId) }
        )
    }
}
