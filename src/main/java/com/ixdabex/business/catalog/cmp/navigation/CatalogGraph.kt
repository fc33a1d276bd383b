/*
 * Builds the nested "catalog" navigation graph, which starts at the catalog home, and registers
 * each route through the private screen helper. That helper passes the route's path and deep links
 * to composable and hands the animated scope and back stack entry to the content. Most
 * destinations build a route object from nav and invoke it with that scope and entry. The barcode
 * scan, listings-by-barcode, stock inward and edit batch destinations are written inline and read
 * their string arguments from the entry. The stock inward screen and StockInwardImagePreviewRoute
 * both resolve CatalogStockInwardViewModel against the "catalog" entry, so they share one instance
 * while that entry stays on the back stack.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogEditBatchScreen
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogListingsByBarcodeAdaptiveScreen
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute as R

/**
 * The "catalog" graph: each catalog route under the graph entry that the shared view models are
 * read from (getBackStackEntry("catalog")), starting at the catalog home.
 */
fun NavGraphBuilder.catalogGraph(nav: NavController) {
    // The route "catalog" is the key that getBackStackEntry("catalog") looks up, both here and in
    // the route classes, so renaming it breaks every shared view model lookup.
    navigation(startDestination = R.HomeScreen.homeScreen.route, route = "catalog") {
        // Each call builds a new route object during composition and invokes it at once with the
        // scope s and the entry e.
        screen(R.HomeScreen.homeScreen) { s, e -> CatalogHomeRouteContent(nav)(s, e) }
        screen(R.CatalogListing.catalogListing) { s, e -> ComposableScreenLambda(0, nav)(s, e) }
        screen(R.GlobalCategoryBrowseScreen.globalCategoryBrowseScreen) { s, e -> CatalogListingRouteComposable(nav)(s, e) }
        screen(R.CustomProductListing.customProductListing) { s, e -> CustomCatalogListingRouteComposable(nav)(s, e) }
        screen(R.OutOfStockScreen.outOfStockScreen) { s, e -> SellerOosListingDestination(nav)(s, e) }
        screen(R.SearchScreen.searchScreen) { s, e -> CatalogListingSearchEntry(nav)(s, e) }
        screen(R.GlobalSearchScreen.globalSearchScreen) { s, e -> CatalogListingSearchRouteComposable(nav)(s, e) }
        screen(R.CatalogListingSearch.catalogListingSearch) { s, e -> SearchListingDestination(nav)(s, e) }
        screen(R.CustomProductListingSearch.customProductListingSearch) { s, e -> CustomListingSearchEntry(nav)(s, e) }
        screen(R.CategoryTreeScreen.categoryTreeScreen) { s, e -> CategoryTreeRoute(nav)(s, e) }
        screen(R.GlobalCategoryTreeScreen.globalCategoryTreeScreen) { s, e -> GlobalCategoryTreeRoute(nav)(s, e) }
        screen(R.CategoryBrowseScreen.categoryBrowseScreen) { s, e -> SellerCatalogListingsDestination(nav)(s, e) }
        screen(R.BrowseRequestsScreen.browseRequestsScreen) { s, e -> BrowseRequestsComposableEntry(nav)(s, e) }
        screen(R.SearchRequestsScreen.searchRequestsScreen) { s, e -> SearchChangeRequestsEntry(nav)(s, e) }
        screen(R.RequestsHistoryScreen.requestsHistoryScreen) { s, e -> ChangeRequestsHistoryDestination(nav)(s, e) }
        screen(R.SelectProductCategoryScreen.selectProductCategoryScreen) { s, e -> SelectProductCategoryRoute(nav)(s, e) }
        screen(R.AddCustomProductScreen.addCustomProductScreen) { s, e -> CustomCreationRouteContent(nav)(s, e) }
        screen(R.ProductImageCaptureScreen.productImageCaptureScreen) { s, e -> CustomCreationImageCaptureRouteContent(nav)(s, e) }
        screen(R.AddCustomProductImagePreviewScreen.addCustomProductImagePreviewScreen) { s, e -> CustomCreationPreviewImagesRouteContent(nav)(s, e) }
        screen(R.CustomCreationForInstore.customCreationForInstore) { s, e -> ProductDetailsFormRoute(nav)(s, e) }
        screen(R.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen) { s, e -> ScanBarcodeRoute(nav)(s, e) }
        screen(R.ListingsByBarcodeForCustomCreation.listingsByBarcodeForCustomCreation) { s, e -> BarcodeListingRouteLambda(nav)(s, e) }
        // The "source" argument is passed as is and is null when absent. koinViewModel() with no
        // owner uses this destination's entry, so the view model is not shared.
        screen(R.BarcodeScanScreen.barcodeScanScreen) { _, e ->
            NavigationScreenResolver(NavItem.CATALOG) { CatalogScanBarcodeContent(e.arguments?.getString("source"), nav, koinViewModel())() }
        }
        screen(R.ListingsByBarcode.listingsByBarcode) { _, e ->
            NavigationScreenResolver(NavItem.CATALOG) {
                // Both "source" and "barcode" may be null here, and no default is applied.
                CatalogListingsByBarcodeAdaptiveScreen(e.arguments?.getString("source"), nav, koinViewModel(), e.arguments?.getString("barcode"))
            }
        }
        screen(R.PdpV2Screen.pdpV2Screen) { s, e -> PdpV2Entry(nav)(s, e) }
        screen(R.StockAlterationScreen.stockAlterationScreen) { s, e -> TabRouteContent(nav, 0)(s, e) }
        screen(R.ImageCaptureScreen.imageCaptureScreen) { s, e -> PdpImageCaptureRoute(nav)(s, e) }
        screen(R.ImagePreviewScreen.imagePreviewScreen) { s, e -> CatalogOrderDestination(nav, 0)(s, e) }
        screen(R.ViewItemDetailsScreen.viewItemDetailsScreen) { s, e -> ComposableScreenLambda(nav, 0)(s, e) }
        screen(R.SellItemOnlineAdaptiveScreen.sellItemOnlineAdaptiveScreen) { s, e -> SellItemOnlineOrderRoute(nav, 0)(s, e) }
        // Inside with, s.content(e) calls content as a member extension of the route object, with
        // the scope as its receiver.
        screen(R.SearchListingAdaptiveScreen.searchListingAdaptiveScreen) { s, e -> with(ComposableDestinationLambda(nav, 0)) { s.content(e) } }
        screen(R.StockInwardScreen.stockInwardScreen) { _, e ->
            // Shares the inward view model with its image routes through the "catalog" entry.
            val parent = remember(e) { nav.getBackStackEntry("catalog") }
            // Because the graph entry owns it, the view model outlives this destination and is the
            // same instance that StockInwardImagePreviewRoute gets.
            val vm: CatalogStockInwardViewModel = koinViewModel(viewModelStoreOwner = parent)
            // An absent or empty argument gives null. Otherwise decodeBase64 yields null for
            // invalid Base64, and valid input such as "e30=" becomes the text "{}".
            val details = e.arguments?.getString("productDetails")?.takeIf { it.isNotEmpty() }?.decodeBase64()?.utf8()
            NavigationScreenResolver(NavItem.CATALOG) {
                CatalogStockInwardContent(e.arguments?.getString("source"), details, vm, nav)()
            }
        }
        screen(R.EditBatchScreen.editBatchScreen) { _, e ->
            val details = e.arguments?.getString("productDetails")?.takeIf { it.isNotEmpty() }?.decodeBase64()?.utf8()
            NavigationScreenResolver(NavItem.CATALOG) {
                // orEmpty turns each missing argument into an empty string before the call, and
                // the view model is scoped to this entry only.
                CatalogEditBatchScreen(e.arguments?.getString("source").orEmpty(), e.arguments?.getString("sellable_batch").orEmpty(), details.orEmpty(), koinViewModel(), nav)
            }
        }
        screen(R.StockInwardImageCaptureScreen.stockInwardImageCaptureScreen) { s, e -> DetailRouteContent(nav, 0)(s, e) }
        screen(R.StockInwardImagePreviewScreen.stockInwardImagePreviewScreen) { s, e -> StockInwardImagePreviewRoute(nav)(s, e) }
        screen(R.StockInwardHistoryScreen.stockInwardHistoryScreen) { s, e -> StockInwardHistoryRouteLambda(nav)(s, e) }
        screen(R.StockInwardHistoryItemScreen.stockInwardHistoryItemScreen) { s, e -> SwitchableComposableRoute(nav, 0)(s, e) }
        screen(R.StockInwardHistoryImageCaptureScreen.stockInwardHistoryImageCaptureScreen) { s, e -> MultiRouteComposable(nav, 0)(s, e) }
        screen(R.StockInwardHistoryImagePreviewScreen.stockInwardHistoryImagePreviewScreen) { s, e -> NavGraphRouteBuilder(nav, 0)(s, e) }
        screen(R.PdpSelectAnOfferScreen.pdpSelectAnOfferScreen) { s, e -> PdpSelectAnOfferRoute(nav)(s, e) }
        // This uses the same member-extension form as the search listing route above.
        screen(R.PdpOfferDetailsScreen.pdpOfferDetailsScreen) { s, e -> with(PdpOfferDestinationLambda(nav)) { s.content(e) } }
    }
}

/** Registers [r] under its route and deep links. */
private fun NavGraphBuilder.screen(
    r: R,
    content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit,
) = composable(r.route, deepLinks = r.deepLinks) { content(this, it) }
