/*
 * Draws the disputed item card as the first compact list entry, passing image taps up to the
 * screen and copied dispute ids to the shared actions.
 */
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
 * First compact entry. It adds medium top padding because the list pads only horizontally. A copied
 * dispute id goes to onCopyClick.
 */
internal class CompactDisputeStatusItem(
    private val details: DisputeDetailsDisplayData,
    private  val onImageClick: (index: Int, images: List<String>) -> Unit,
    private val actions: DisputeDetailsActions
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // details.item is passed whole; the header entry later reads its itemId to open the order.
        // The padding token comes from LocalSpacing, while the list spaces entries with
        // PincodeBusinessThemeV2.spacing.
        DisputedItemCard(
            Modifier.padding(top = LocalSpacing.current.medium),
            details.item,
            onImageClick = onImageClick,
            onDisputeIdCopied = {
                actions.onCopyClick(it)
            }
        )
    }

}
