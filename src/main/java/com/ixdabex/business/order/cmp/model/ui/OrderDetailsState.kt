/*
 * Represents order details as loading, failed, or loaded; only Success carries view data, so
 * Loading and Error are singletons.
 */
package com.ixdabex.business.order.cmp.model.ui

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData

sealed class OrderDetailsState {
    object Loading : OrderDetailsState()
    object Error : OrderDetailsState()
    data class Success constructor(
        val orderDetailsData: OrderDetailsViewData,
    ) : OrderDetailsState()
}
