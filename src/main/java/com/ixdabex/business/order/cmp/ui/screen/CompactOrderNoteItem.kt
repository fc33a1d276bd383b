/*
 * Renders the order's instructions text in a ChristmasGiftCard with vertical padding, as an item
 * of a lazy list.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.ChristmasGiftCard

/**
 * Null and empty instructions emit nothing, so the item takes no space. Any other string, even one
 * of only spaces, becomes the card's giftDescription.
 */
@Composable
internal fun LazyItemScope.OrderNoteSection(orderDetails: OrderDetailsViewData) {
    // Shown only when the order has non-empty instructions
    orderDetails.instructions?.takeIf { it.isNotEmpty() }?.let { gift ->
        ChristmasGiftCard(
            modifier = Modifier.padding(vertical = Dimens2.medium),
            giftDescription = gift
        )
    }
}
