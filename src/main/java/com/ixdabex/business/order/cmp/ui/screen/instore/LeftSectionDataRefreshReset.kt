package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the data refreshing flag and shows the search results.
 */
internal class LeftSectionDataRefreshReset(
    private val onShowSearchResult: () -> Unit,
    private val isDataRefreshing: MutableState<Boolean>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The flag is cleared first, so it is already false when the results are shown.
        isDataRefreshing.value = false
        onShowSearchResult()
    }
}
