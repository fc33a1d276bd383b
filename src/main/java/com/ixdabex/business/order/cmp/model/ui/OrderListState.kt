/*
 * Order list is loading, empty, or loaded with live and past orders kept as separate lists.
 */
package com.ixdabex.business.order.cmp.model.ui

import com.ixdabex.business.designsystem.component.orderitem.OrderItem

sealed class OrderListState {
    object Loading : OrderListState()
    object Empty : OrderListState()
    data class Success(val liveOrders: List<OrderItem>, val pastOrders: List<OrderItem>) : OrderListState()
}
