/*
 * Renders the catalog listing screen as a Scaffold whose top bar reads the browse config from the
 * view model and whose body hosts the faceted listing. Loading starts in the body. When the facet
 * view hands over its facet view model, ListingFacetsHandler decodes the query into the view
 * model. The bar then takes its title, subtitle and search mode from the collected
 * browseConfigState. Search taps go through SearchClickAction, and barcode taps go through the
 * remembered capture dialog state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingScreenSource
import com.ixdabex.business.catalog.cmp.ui.component.listings.CatalogListingsAppBar
import com.ixdabex.business.catalog.cmp.ui.component.listings.CatalogListingsWithFacetsView
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpClickDispatcher
import com.ixdabex.business.catalog.cmp.ui.component.scanbarcode.rememberBarcodeCaptureDialogState
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Catalog listing screen: a top bar with title, search and barcode scan,
 * and the listing with facets below it.
 *
 * @param source screen source used for analytics and for the search screen route.
 * @param query serialized browse products page config; nothing is loaded when it is null or empty.
 * @param viewModel the ViewModel managing state for this screen.
 */
@Composable
fun CatalogListingsAdaptiveScreen(
    source: CatalogListingScreenSource,
    navController: NavController,
    query: String?,
    viewModel: CatalogListingViewModel,
) {
    // Reading value from collectAsState subscribes this composable, so the bar recomposes on each
    // new config. The value is null until a config exists.
    val browseConfig = viewModel.browseConfigState.collectAsState().value
    // The comparison with true turns a null config into false, so the bar shows search-icon mode
    // until a config with the flag arrives.
    val shouldShowSearchBar = browseConfig?.shouldShowSearchBar == true
    // The state is remembered per composition with the navController and page id. The trailing
    // lambda is its callback.
    val barTransitionAction = rememberBarcodeCaptureDialogState(navController, viewModel.getPageId()) {
        // A ListingCallback is built with kind 0 and invoked at once each time the callback fires.
        ListingCallback(0, viewModel, navController)()
    }

    // The same background is set on the Scaffold and the Column, and the Scaffold padding goes to
    // the Column so the listing starts below the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.color01),
        topBar = {
            val heading = browseConfig?.title ?: ""
            CatalogListingsAppBar(
                title = heading,
                subtitle = browseConfig?.subTitle,
                onBackButtonClicked = { navController.popBackStack() },
                onSearchClicked = SearchClickAction(shouldShowSearchBar, viewModel, query, navController, source),
                onBarcodeSearchClicked = PdpClickDispatcher(barTransitionAction, 1) as () -> Unit,
                isSearchMode = shouldShowSearchBar,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(PincodeBusinessThemeV2.colors.color01),
        ) {
            // onFacetViewModelChanged is the only place the query is handed to the view model, so
            // the listing loads only after the facet view supplies its view model.
            CatalogListingsWithFacetsView(
                modifier = Modifier,
                navController = navController,
                source = source.screen,
                screenViewModel = viewModel,
                facetUniqueIdentifier = "FACETS_CUSTOM_LISTING_CATALOG",
                onFacetViewModelChanged = ListingFacetsHandler(viewModel, source, query),
            )
        }
    }
}
