/*
 * Load status for the in-store orders list.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData

sealed class InStoreOrdersUiState {
    object Loading : InStoreOrdersUiState()
    object Failed : InStoreOrdersUiState()
    /**
     * Only the success case carries data, with orders split into present-day and past lists.
     */
    data class Success(
        val presentDayOrders: List<InStoreOrderListItemData>,
        val pastOrders: List<InStoreOrderListItemData>
    ) : InStoreOrdersUiState()
}
