/*
 * Watches order state emissions and reloads the details once the order's state changes. It acts
 * only after a successful load has recorded a baseline state, and it switches the screen to
 * Loading before fetching again.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStateChangeCollector(
    private val model: BaseOrderDetailsScreenViewModel,
) : FlowCollector<OrderState> {

    override suspend fun emit(value: OrderState) {
        // Emissions that arrive while the screen is loading or showing an error are ignored.
        if (model.uiStateFlow.value is OrderDetailsState.Success) {
            // A null orderState means no successful load has recorded a baseline yet, so nothing
            // is compared.
            model.orderState?.let { orderState ->
                // The order moved to another state: reload the details.
                if (value != orderState) {
                    // Setting Loading here also blocks further reloads until the next Success
                    // arrives, so a burst of state changes starts only one fetch.
                    model.uiStateFlow.value = OrderDetailsState.Loading
                    model.initOrderDetailsFetch()
                }
            }
        }
    }
}
