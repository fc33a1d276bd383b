package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.network.CatalogSearchHsnRequest
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState

public suspend fun PDPV2ViewModel.runHsnSearch(q: String) {
  // Queries under two characters clear the list without tracking or calling the repository.
  if (q.isEmpty() || q.length < 2) {
    hsnListUiState = HsnListState.HsnListEmpty
    return
  }

  analytics.catalogTracker.trackSearchHsn(CatalogScreen.PDP_V2_SCREEN.screenName, source, unitId, listingId, q)

  hsnListUiState = HsnListState.HsnListLoading

  val result = pdpRepository.searchHsn(
    CatalogSearchHsnRequest(
      filter = q
    )
  )

  hsnListUiState = when {
    // Anything but success == true, including a null body, shows an error. A successful response
    // with a null list shows an empty list.
    result.data != null && result.data?.success == true -> {
      HsnListState.HsnListSuccess(
        result.data?.data?.map {
          CatalogHsnRadioOption(
            data = it,
            value = it.hsn.orEmpty(),
            title = it.hsn.orEmpty()
          )
        } ?: emptyList()
      )
    }

    else -> {
      HsnListState.HsnListError
    }
  }
}
