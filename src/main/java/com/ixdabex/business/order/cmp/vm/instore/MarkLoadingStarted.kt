package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState

/**
 * Puts the [InStoreCreateNewOrderViewModel] [InStoreCreateNewOrderUIState.CreateOrderState] state into loading,
 * clearing its checkout id and item flag. No-op when the state is not [InStoreCreateNewOrderUIState.CreateOrderState].
 */
internal fun InStoreCreateNewOrderViewModel.markLoadingStarted() {
    val state = uiState.value
    // Any other state is left as is, so loading only shows while the order is being built.
    if (state.uiState is InStoreCreateNewOrderUIState.CreateOrderState) {
        // A new state drops the old checkout id and item flag.
        _uiState.value =
            state.copy(
                uiState =
                    InStoreCreateNewOrderUIState.CreateOrderState(
                        checkoutId = null,
                        isCtaEnabled = false,
                        isFetchingPrice = true,
                    ),
            )
    }
}
