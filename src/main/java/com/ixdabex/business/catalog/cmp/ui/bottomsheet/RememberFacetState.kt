/*
 * Gets the FacetViewModel stored on the current navigation back stack entry under
 * facetUniqueIdentifier, and routes its analytics events to an AnalyticsEventCollector. It copies
 * each new non-null selection state into the screen view model and reinitialises the screen from
 * it. It returns a ComposableHolder that draws the compact or expanded facet sheet only once the
 * screen reports facets ready.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.vm.listings.BaseCatalogProductListingsViewModel
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun rememberFacetState(
    facetUniqueIdentifier: String,
    navController: NavController,
    screenViewModel: BaseCatalogProductListingsViewModel,
    categoryId: String?,
    onFacetViewModelChanged: (FacetViewModel) -> Unit,
): ComposableHolder {
    val isFacetReady by screenViewModel.facetsReady.collectAsState()
    // Precondition: this must run inside a navigation destination, because the cast throws if the
    // current ViewModelStoreOwner is not a NavBackStackEntry.
    val backStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry
    // The same entry and the same key return the same view model instance, so two sheets need
    // different identifiers to keep separate state.
    val facetsVM = koinViewModel<FacetViewModel>(viewModelStoreOwner = backStackEntry, key = facetUniqueIdentifier)

    // Keyed on the view model instance, so a new instance restarts it. The callback has to come
    // before collect, because collect suspends for as long as the effect stays active.
    LaunchedEffect(facetsVM) {
        onFacetViewModelChanged(facetsVM)
        facetsVM.analyticsEvents.asSharedFlow().collect(
            AnalyticsEventCollector(
                screenViewModel = screenViewModel, categoryId = categoryId
            )
        )
    }
    val facetsState = facetsVM.selectionState.collectAsState().value
    // Update VM when sheet state changes
    LaunchedEffect(facetsState) {
        // A null selection state is skipped.
        val state = facetsState ?: return@LaunchedEffect
        // Comparing first stops an equal state from starting another initialiseState.
        if (screenViewModel.facetsState != state) {
            screenViewModel.facetsState = state
            screenViewModel.initialiseState(true)
        }
    }

    return ComposableHolder {
        // Until facets are ready the holder draws nothing.
        if (isFacetReady) {
            // Each factory call returns a composable that is invoked at once, for the compact view
            // and for the expanded view.
            AdaptiveViewWrapper(compactView = {
                FacetSheetContent(facetsVM, navController, facetUniqueIdentifier)()
            }, expandedView = {
                FacetSheetAltContent(facetsVM, navController, facetUniqueIdentifier)()
            })
        }
    }
}
