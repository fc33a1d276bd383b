/*
 * Calls the view model's vendor details list initialiser.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

internal class VendorDetailsInitContinuation(private val viewModel: CustomCreationViewModel) {
    suspend fun run() {
        viewModel.initialiseVendorDetailsList()
    }
}
