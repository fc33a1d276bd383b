/*
 * Searches HSN codes for the PDP and reports progress through hsnListUiState: Empty for short
 * queries, otherwise Loading, then Success with radio options or Error.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.network.CatalogHsnDetailsResponse
import com.ixdabex.business.catalog.cmp.model.network.CatalogSearchHsnRequest
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.network.utils.ApiResult

public suspend fun PDPV2ViewModel.runHsnSearch(q: String) {
  // The length check alone already covers empty input, so "" and one-character queries such as "a"
  // return Empty with no analytics event and no network call.
  if (q.isEmpty() || q.length < 2) {
    hsnListUiState = HsnListState.Empty
    return
  }

  analytics.actionAnalytics.trackSearchHsn(CatalogScreen.PDP_V2_SCREEN.screenName, getSource(), getUnitId(), getListingId(), q)

  hsnListUiState = HsnListState.Loading

  val result = pdpRepository.searchHsn(
    CatalogSearchHsnRequest(
      query = q
    )
  )
  // A failed ApiResult, or success data of another type, becomes null here.
  val response = (result as? ApiResult.Success<*>)?.data as? CatalogHsnDetailsResponse

  hsnListUiState = when {
    // Anything but success == true, including a null body, shows an error.
    response != null && response.success -> {
      HsnListState.Success(
        response.data.map {
          // A null hsn code gives "" as both the label and the name.
          CatalogHsnRadioOption(
            hsnData = it,
            uiText = it.hsn.orEmpty(),
            name = it.hsn.orEmpty()
          )
        }
      )
    }

    else -> {
      HsnListState.Error
    }
  }
}
