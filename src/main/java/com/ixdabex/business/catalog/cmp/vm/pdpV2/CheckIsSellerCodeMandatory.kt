/*
 * Publishes, as the seller-code-mandatory state, whether the current fulfilment centre's details
 * have a supported integration mode.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper

internal suspend fun PDPV2ViewModel.checkIsSellerCodeMandatory() {
    val fcDetails = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
    _sellerCodeMandatoryState.value = FulfilmentCenterMapper.hasSupportedIntegrationMode(fcDetails)
}
