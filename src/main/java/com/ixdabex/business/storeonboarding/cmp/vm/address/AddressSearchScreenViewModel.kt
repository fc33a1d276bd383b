/*
 * Turns typed address text into place suggestions: the screen writes into searchQuery, a coroutine
 * started in init samples it once per second and asks AtlasRepository for matching places, and the
 * mapped rows are published to suggestions, which the screen reads through the read-only state
 * flows.
 */
package com.ixdabex.business.storeonboarding.cmp.vm.address

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingScreen
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.framework.base.kmp.atlas.AtlasRepository
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class AddressSearchScreenViewModel(
    analytics: AnalyticsContract,
    repository: AtlasRepository,
) : BasePageViewModel(analytics) {

    val searchQuery = MutableStateFlow("")

    val searchQueryState = searchQuery.asStateFlow()

    val suggestions = MutableStateFlow(emptyList<AddressSearchResultRenderData>())

    val suggestionsState = suggestions.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // sample(1000) passes on at most the latest query per second, and collectLatest
            // cancels a request still running when a newer query arrives.
            searchQuery.sample(1000).collectLatest { query ->
                // Skip queries shorter than two characters
                if (query.trim().length < 2) {
                    // Returning here keeps the previous suggestions, so a short query does not
                    // clear the list.
                    return@collectLatest
                }
                val response = repository.getPlaceSuggestions(query.trim(), null, null)
                // Failed results are ignored, which also keeps the last list.
                if (response is ApiResult.Success) {
                    // Null entries are dropped, a null places list becomes an empty list, and a
                    // missing title or subtitle shows as an empty string.
                    suggestions.value = response.data.places?.filterNotNull()?.map {
                        AddressSearchResultRenderData(
                                id = it.placeId,
                                title = it.title ?: "",
                                subTitle = it.subTitle ?: "",
                                navData = it
                        )
                    } ?: emptyList()
                }
            }
        }
    }

    override fun getPageAnalytics(): ScreenAnalytics = OnboardingScreen.ADDRESS_SEARCH


}
