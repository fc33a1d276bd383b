/*
 * Shows the order's bill details in an OrderBillDetailsCard with vertical padding, as an item of a
 * lazy list.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.OrderBillDetailsCard

/**
 * The expanded flag is fixed at false here, so callers cannot open the card through this section.
 * The card receives orderBillDetails exactly as given.
 */
@Composable
internal fun LazyItemScope.OrderStatusSection(orderDetails: OrderDetailsViewData) {
    // Bill Details Card
    OrderBillDetailsCard(
        details = orderDetails.orderBillDetails,
        expanded = false,
        modifier = Modifier
            .padding(vertical = Dimens2.medium)
    )
}
