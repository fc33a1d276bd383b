package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.component.renderOrderInfoCard

/**
 * Last compact entry, so its bottom padding keeps the card off the list's bottom edge. FAB clicks
 * and base URL requests are forwarded to actions unchanged.
 */
internal class CompactDisputeHeaderItem(
    private val actions: DisputeDetailsActions,
    private val details: DisputeDetailsDisplayData
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        details.orderDetails.renderOrderInfoCard(
            modifier = Modifier.padding(bottom = LocalSpacing.current.medium),
            fabClicked = { actions.onFabClicked(it) },
            baseUrlRequired = { actions.onBaseUrlRequired(it) }
        )
    }
}
