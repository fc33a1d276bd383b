/*
 * Waits for barcode edits to pause for 1.5 seconds, then passes each settled value to a new
 * BarcodeChangeCollector. collectLatest cancels a handler that is still running when a newer value
 * arrives.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

internal class BarcodeChangeListener(private val viewModel: CustomCreationViewModel) {
    suspend fun run() {
        viewModel.barcodeFlow
            .debounce(timeoutMillis = 1500L)
            .collectLatest { value ->
                BarcodeChangeCollector(viewModel = viewModel).invoke(value = value)
            }
    }
}
