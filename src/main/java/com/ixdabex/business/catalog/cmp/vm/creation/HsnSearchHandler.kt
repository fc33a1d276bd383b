package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.catalog.cmp.model.network.CatalogSearchHsnRequest
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState

/**
 * Performs the HSN autocomplete search: loading state, the search call, and mapping to the
 * success list or error state. Queries shorter than two characters reset the list to empty.
 */
internal class HsnSearchHandler(
    internal val model: CustomCreationViewModel,
) {
    suspend fun search(query: String) {
        // A one-character query such as "a" also resets the list without a network call.
        if (query.isEmpty() || query.length < 2) {
            model.hsnListState.value = HsnListState.HsnListEmpty
        } else {
            // Loading is set before the suspending search so the list shows progress while the
            // request runs.
            model.hsnListState.value = HsnListState.HsnListLoading
            val result = model.catalogBatchRepository.searchHsn(
                CatalogSearchHsnRequest(query),
            )
            val response = result.data
            // A null response and a response with success false both end in HsnListError.
            if (response != null && response.success) {
                model.hsnListState.value = HsnListState.HsnListSuccess(
                    result.data?.data?.map {
                        CatalogHsnRadioOption(
                            data = it,
                            hsnCode = it.hsn.orEmpty(),
                            hsnCodeToDisplay = it.hsn.orEmpty(),
                        )
                    }.orEmpty(),
                )
            } else {
                model.hsnListState.value = HsnListState.HsnListError
            }
        }
    }
}
