package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState

/**
 * Puts the [InStoreCreateNewOrderViewModel] [InStoreCreateNewOrderUIState.Ready] state into loading,
 * clearing its checkout id and item flag. No-op when the state is not [InStoreCreateNewOrderUIState.Ready].
 */
internal fun InStoreCreateNewOrderViewModel.markLoadingStarted() {
    val state = uiState.value
    // Any state other than Ready is left as is, so loading only shows once the screen is Ready.
    if (state.uiState is InStoreCreateNewOrderUIState.Ready) {
        // A new Ready drops the old checkout id and item flag.
        _uiState.value =
            state.copy(
                uiState =
                    InStoreCreateNewOrderUIState.Ready(
                        checkoutId = null,
                        hasItems = false,
                        isLoading = true,
                    ),
            )
    }
}
