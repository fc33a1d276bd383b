/*
 * Drives model.hsnListState as a small state machine that the UI observes: each call ends in
 * Empty, or passes through Loading before settling on Success or Error.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.catalog.cmp.model.network.CatalogHsnDetailsResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogSearchHsnRequest
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.network.utils.ApiResult

/**
 * Performs the HSN autocomplete search: loading state, the search call, and mapping to the
 * success list or error state. Queries shorter than two characters reset the list to empty.
 */
internal class HsnSearchHandler(
    internal val model: CustomCreationViewModel,
) {
    suspend fun search(query: String) {
        // A one-character query such as "a" goes straight to Empty without calling the repository.
        if (query.isEmpty() || query.length < 2) {
            model.hsnListState.value = HsnListState.Empty
        } else {
            // Set before the suspending search call, so observers see Loading for as long as the
            // request waits.
            model.hsnListState.value = HsnListState.Loading
            val result = model.batchRepository.searchHsn(
                CatalogSearchHsnRequest(query),
            )
            // Safe casts turn a non-success ApiResult, or a payload of another type, into null.
            val response = (result as? ApiResult.Success<*>)?.data as? CatalogHsnDetailsResponse
            // A null response, or one with success false, falls through to Error.
            if (response != null && response.success) {
                model.hsnListState.value = HsnListState.Success(
                    response.data.map {
                        // A null hsn gives empty strings for both uiText and name.
                        CatalogHsnRadioOption(
                            hsnData = it,
                            uiText = it.hsn.orEmpty(),
                            name = it.hsn.orEmpty(),
                        )
                    },
                )
            } else {
                model.hsnListState.value = HsnListState.Error
            }
        }
    }
}
