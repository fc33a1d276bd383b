/*
 * Bundles every callback that an order list screen may invoke. Each callback defaults to a no-op,
 * so a caller can pass only the ones its screen uses.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.designsystem.component.orderitem.OrderItem

/**
 * `onAcceptOrderClick` and `acceptOrder` take the same type. In `rememberOrderListActions`, the
 * first may show a pop-up before accepting, while the second calls the view model's accept
 * directly, for example after a pop-up is confirmed.
 */
data class OrderListActions(
    val onOrderItemClick: (OrderItem) -> Unit = {},
    val onAcceptOrderClick: (OrderItem.Created) -> Unit = {},
    val onRejectOrderClick: (OrderItem.Created) -> Unit = {},
    val onPackOrderClick: (OrderItem.Accepted) -> Unit = {},
    val onCallClick: (String) -> Unit = {},
    val viewLocationOnMapClick: (Double, Double) -> Unit = { _, _ -> },
    val acceptOrder: (OrderItem.Created) -> Unit = {},
    val logNextDayOrderPopUpSelected: (String, Boolean) -> Unit = { _, _ -> },
    val onOrderIdClicked: (String) -> Unit = {},
    val onLogisticsPlacementPopUpShown: (String, String) -> Unit = { _, _ -> },
    val onLogisticsPlacementInitiationConfirmed: (String, String) -> Unit = { _, _ -> },
    val onLogisticsPlacementInitiationCancelled: (String, String) -> Unit = { _, _ -> },
)
