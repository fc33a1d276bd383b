/*
 * Loads every offer for one product unit and publishes the outcome as a ProductOffersState flow.
 * fetchAllProductOffers sets LoadingState first. It then sets SuccessState, with the offer list
 * and any selected offer, or ErrorState. The flow starts at NotApplicableState until the first
 * fetch.
 */
package com.ixdabex.business.catalog.cmp.vm.pdp

import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestRegistry
import com.ixdabex.business.catalog.cmp.model.ui.pdp.ProductOffersState
import com.ixdabex.business.catalog.cmp.repository.CatalogProductOffersRepository
import com.ixdabex.business.network.utils.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class ProductOffersManager(
    private val offersRepository: CatalogProductOffersRepository,
    val updateItemAction: OfferRequestRegistry,
) {

    private val _uiState = MutableStateFlow<ProductOffersState>(ProductOffersState.NotApplicableState)
    /**
     * Exposes the same MutableStateFlow instance as _uiState, so anything holding uiState can also
     * write to it.
     */
    val uiState: MutableStateFlow<ProductOffersState> = _uiState

    suspend fun fetchAllProductOffers(unitId: String) {
        try {
            _uiState.value = ProductOffersState.LoadingState
            when (val response = offersRepository.getAllProductOffers(unitId)) {
                is ApiResult.Success -> {
                    val discountedPrices = response.data.listingPrice.price.discountedPrices

                    // An offer is selected only when the response names a campaign and that id
                    // matches. If selectedCampaignId is null, no offer is selected, even one whose
                    // own campaignId is null.
                    val selectedOffer = discountedPrices.firstOrNull {
                        response.data.selectedCampaignId != null &&
                            response.data.selectedCampaignId == it.campaignId
                    }
                    _uiState.value = ProductOffersState.SuccessState(
                        offers = discountedPrices,
                        selectedOffer = selectedOffer,
                    )
                    // Returns early so the ErrorState assignment below is skipped.
                    return
                }
                else -> {}
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the fetch instead of being reported
            // as ErrorState.
            throw e
        } catch (e: Exception) {
            // Any failure falls through to the error state below
        }
        // Reached when the result is not ApiResult.Success or when any other exception was caught.
        _uiState.value = ProductOffersState.ErrorState
    }
}
