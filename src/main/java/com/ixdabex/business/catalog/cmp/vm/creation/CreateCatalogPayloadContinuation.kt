/*
 * Calls the view model's create-catalog payload builder with a null argument.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

internal class CreateCatalogPayloadContinuation(private val viewModel: CustomCreationViewModel) {
    suspend fun run() {
        viewModel.getCreateCatalogPayload(null)
    }
}
