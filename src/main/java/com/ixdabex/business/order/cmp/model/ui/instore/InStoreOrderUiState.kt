/*
 * Three load statuses for an in-store order screen, each a singleton carrying no data.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

sealed class InStoreOrderUiState {
    object Idle : InStoreOrderUiState()
    object Loading : InStoreOrderUiState()
    object Failed : InStoreOrderUiState()
}
