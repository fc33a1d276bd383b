/*
 * Shows an empty-orders error card, with an image, title and description, as one lazy-list item
 * when the given order list is empty.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.provider.OrderDrawables
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun LazyItemScope.OrderTabEmptyStateItem(
    tabState: HomeScreenState.Success,
    orderItems: List<OrderItem>
) {
    // The second operand alone makes the condition true, so the card shows for any selected tab
    // whenever orderItems is empty; e.g. an empty list on a tab other than ACCEPTED still shows
    // it. When the list is non-empty, nothing is drawn and the item stays empty.
    if ((tabState.selectedOrderTab == OrderHeaderTabType.ACCEPTED && orderItems.isEmpty()) ||
        orderItems.isEmpty()
    ) {
        // The icon size is fixed at 152 dp and the card gets a bare Modifier, so its width and
        // placement come from the card's own defaults.
        PBErrorCard(
            icon = painterResource(OrderDrawables.emptyOrdersImage.value),
            title = stringResource(OrderStrings.emptyOrdersTitle.value),
            subTitle = stringResource(OrderStrings.emptyOrdersDescription.value),
            modifier = Modifier,
            iconSize = 152.dp
        )
    }
}
