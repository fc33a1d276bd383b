/*
 * Calls the view model's barcode product check with a null barcode.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

internal class CheckProductsForBarcodeContinuation(private val viewModel: CustomCreationViewModel) {
    suspend fun run() {
        viewModel.checkProductsForBarcode(null)
    }
}
