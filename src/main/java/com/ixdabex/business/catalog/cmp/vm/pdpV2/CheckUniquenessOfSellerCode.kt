/*
 * Checks a seller code against the current fulfilment centre's listings and reports the outcome
 * through the action state: Failure if the code is taken or the lookup fails, otherwise Success.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.cmp.model.network.GetListingBySellerCodeRequest
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.network.utils.ApiResult

internal suspend fun PDPV2ViewModel.checkUniquenessOfSellerCode(sellerCode: String) {
    // Clears any earlier result before the lookup starts.
    _actionState.value = Action2.Idle

    when (
        val response = catalogRepository.getListingBySellerCode(
            GetListingBySellerCodeRequest(
                serviceProviderListingId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().listingId,
                skuCode = sellerCode
            )
        )
    ) {
        is ApiResult.Success -> {
            // A returned listing means the code is already in use; null data falls through to
            // Success.
            if (response.data != null) {
                val message = "Seller code already linked to a different product."
                _actionState.value = Action2.Failure(message)
                return
            }
        }

        else -> {
            val message = "Failed to check uniqueness of Seller Code, Please try entering again."
            _actionState.value = Action2.Failure(message)
            return
        }
    }
    _actionState.value = Action2.Success(null)
}
