package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper

/**
 * Return to origin order item — displays return order details
 * (order ID, amount, items, delivery partner).
 */
@Composable
fun ReturnToOriginOrderItem(
    item: OrderItem.ReturnToOrigin,
    modifier: Modifier = Modifier,
    quantity: Long,
    onItemClick: (OrderItem.ReturnToOrigin) -> Unit,
) {
    // Mobile renders the Top content and desktop renders the Bottom content. onItemClick receives
    // the ReturnToOrigin item itself.
    AdaptiveViewWrapper(
        {
            ReturnToOriginOrderItemTopContent(item, modifier, quantity, onItemClick)

        },
        {
            ReturnToOriginOrderItemBottomContent(item, modifier, quantity, onItemClick)
        },
        {})
}
