/*
 * Sets the seller-code-mandatory flag from whether the current fulfilment centre's details, read
 * from its data store on each run, have a supported integration mode.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper

internal class SellerCodeMandatoryCheck(private val viewModel: CustomCreationViewModel) {
    suspend fun run() {
        viewModel.isSellerCodeMandatory.value = FulfilmentCenterMapper.hasSupportedIntegrationMode(
            details = viewModel.currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails(),
        )
    }
}
