/*
 * Holds order-listing screen state: paged orders, an order total, refresh flags and a live-order
 * count stream.
 */
package com.ixdabex.business.order.cmp.model.ui

import androidx.paging.PagingData
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

data class OrderListingDisplayData(
    val orders: Flow<PagingData<OrderItem>> = flow {
        /**
         * The default stream emits a single empty PagingData and then completes.
         */
        emit(PagingData.empty())
    },
    val totalOrders: Int = 0,
    val shouldShowRefreshOrderButton: Boolean = false,
    val isRefreshing: Boolean = false,
    val liveOrdersCount: Flow<Int> = flow {
        emit(0)
    },
)
