/*
 * Builds the bottom content for a return-to-origin order from its ID, amount, item count and
 * delivery fields only.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReturnToOriginOrderItemBottomContent(
    item: OrderItem.ReturnToOrigin,
    modifier: Modifier,
    quantity: Long,
    onItemClick: (OrderItem.ReturnToOrigin) -> Unit,
) {
    // No isSelected or timer arguments are given, so AdaptiveOrderItemView's defaults apply to
    // them; timerNow is null.
    AdaptiveOrderItemView(
        item,
        item.orderId,
        item.amount,
        item.itemCount,
        item.deliveryType,
        item.deliveryTime,
        modifier = modifier,
        onItemClick = {
            onItemClick(item)
        },
        timerNow = null)
}
