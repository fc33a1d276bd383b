/*
 * Collects the repository's state flow for this order, passing every emitted state to
 * OrderStateChangeCollector; the call suspends while the flow stays active.
 */
package com.ixdabex.business.order.cmp.vm

internal suspend fun BaseOrderDetailsScreenViewModel.listenForOrderStateChange() {
    orderDataRepository.observeOrderState(orderId).collect(OrderStateChangeCollector(this))
}
