package com.ixdabex.business.order.cmp.model.ui

import androidx.paging.PagingData
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Both flows default to empty flows that emit nothing.
data class OrderListingDisplayData(
    val orderItems: Flow<PagingData<OrderItem>> = flow { },
    val orderCount: Flow<Int> = flow { },
)
