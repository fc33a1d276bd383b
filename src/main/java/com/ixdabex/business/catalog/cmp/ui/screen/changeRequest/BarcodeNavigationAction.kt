/*
 * Implements a no-argument callback whose `kind` selects one of two actions. Kind 0 clears the
 * selected item of a search-requests view model and writes false to a boolean state passed in as
 * `navController`. Any other kind records a scan-barcode analytics event and then navigates to the
 * scan-barcode result route. Because `viewModel` and `navController` are cast per branch, the
 * caller must pair each kind with matching types, or invocation throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel

/**
 * Zero-argument callback whose behaviour is chosen by [kind]: clears the search selection,
 * or tracks the event and opens the barcode number screen from stock inward.
 */
class BarcodeNavigationAction(
    private val viewModel: BaseCatalogViewModel,
    private val navController: Any,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // In this branch `navController` is a MutableState<Boolean>, not a NavController. The
            // selection is cleared before the flag is set to false.
            0 -> {
                (viewModel as CatalogSearchRequestsViewModel).clearSelectedItem()
                (navController as MutableState<Boolean>).value = false
            }

            else -> {
                val vm = viewModel as CatalogStockInwardViewModel
                val tracker: CatalogAnalyticsTracker = vm.analytics.actionAnalytics
                val screen = CatalogScreen.PDP_STOCK_INWARD_SCREEN
                // Page source, unit id and listing id are read from the view model at tap time, so
                // the event reflects the product shown when the tap happens.
                tracker.trackScanBarcodePressed(
                    screen.screenName,
                    vm.pageSource,
                    vm.productDetails.unitId,
                    vm.productDetails.listingId
                )
                // Reuses the screen name from the tracked event and adds the literal
                // "PDP_BARCODE_NUMBER". The event is therefore sent before navigation starts.
                val route = CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen.buildRoute(
                    screen.screenName,
                    "PDP_BARCODE_NUMBER"
                )
                (navController as NavController).navigate(route)
            }
        }
    }
}
