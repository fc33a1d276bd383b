/*
 * Sets the UI to the loading state, waits 100 ms, then asks the view model to update product
 * details with null.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import kotlinx.coroutines.delay

internal class CleanupRoutine(private val viewModel: CustomCreationViewModel) {
    suspend fun run() {
        viewModel._uiState.value = ProductDetailsState.ProductDetailsLoadingState
        delay(100L)
        viewModel.updateProductDetailsIfPossible(null)
    }
}
