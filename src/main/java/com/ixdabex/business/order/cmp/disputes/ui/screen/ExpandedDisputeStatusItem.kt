package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputedItemCard

/**
 * Expanded counterpart of the compact status item. It uses large top padding to match the expanded
 * list's large spacing. A copied dispute id goes to onCopyClick.
 */
internal class ExpandedDisputeStatusItem(
    private val details: DisputeDetailsDisplayData,
    private  val onImageClick: (index: Int, images: List<String>) -> Unit,
    private val actions: DisputeDetailsActions
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        DisputedItemCard(
            Modifier.padding(top = LocalSpacing.current.large),
            details.item,
            onImageClick = onImageClick,
            onDisputeIdCopied = {
                actions.onCopyClick(it)
            }
        )
    }

}
