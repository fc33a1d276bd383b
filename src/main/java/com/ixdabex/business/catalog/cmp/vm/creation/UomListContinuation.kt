/*
 * Calls the view model's unit-of-measure list loader.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

internal class UomListContinuation(private val viewModel: CustomCreationViewModel) {
    suspend fun run() {
        viewModel.getUOMList()
    }
}
