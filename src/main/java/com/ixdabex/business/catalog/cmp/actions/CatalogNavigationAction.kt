/*
 * Gathers four unrelated zero-argument callbacks behind one function object, choosing by `kind`
 * and casting `target` and `argument` per branch. Kind 0 logs a search-bar click and opens listing
 * search for live products that are already added, with the page config sent as JSON inside the
 * route. Kind 1 asks the PDP screen actions to open offer selection for the loaded product. Kind 2
 * logs a barcode-scan press and opens the scan-and-return screen. Any other kind converts outgoing
 * Ktor content into an OkHttp request body under the given coroutine context. A kind paired with
 * the wrong objects fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import io.ktor.client.engine.okhttp.convertToOkHttpBody
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST", "LongMethod")
class CatalogNavigationAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val vm = target as ItemCategoryTreeViewModel
            val navController = argument as NavController
            val tracker = vm.analytics.pdpAnalytics
            val pageId = vm.getPageId()
            tracker.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_BAR_CLICKED,
                AnalyticsEventFactory.create { putString(StringAnalyticsConstants.orderId, pageId) }
            )
            // The config is encoded with the view model's Json instance, so it travels as text
            // inside the route. It has the title "Live products", a null second field and a
            // listing context limited to live statuses.
            val route = CatalogDeepLinkRoute.CatalogListingSearch.catalogListingSearch.buildRoute(
                "SELLER_CATALOG_TREE",
                vm.json.encodeToString(
                    BrowseProductsPageConfig.serializer(),
                    BrowseProductsPageConfig(
                        "Live products",
                        null,
                        ProductListingsContext(
                            statuses = CatalogProductStatus.liveProductStatuses()
                        ),
                        allowedProductState = "ONLY_ADDED_PRODUCTS"
                    )
                )
            )
            navController.navigate(route)
        }

        // Valid only while the UI state is Success. Any other state throws ClassCastException
        // before the screen actions are reached.
        1 -> run {
            (target as PDPV2ScreenActions).openSelectAnOfferScreen(
                (argument as PDPV2UiState.Success).productDetails
            )
        }

        2 -> run {
            val vm = target as CatalogStockInwardHistoryViewModel
            val navController = argument as NavController
            // Analytics receive the page id, the source screen, and the product's unit and listing
            // ids before navigation starts.
            vm.analyticsTracker.actionAnalytics.trackScanBarcodePressed(
                vm.getPageId(),
                vm.sourceScreen,
                vm.productDetails.unitId,
                vm.productDetails.listingId
            )
            // The route carries two arguments: the page id and the PDP_BARCODE_NUMBER tag.
            val route = CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen.buildRoute(
                vm.getPageId(),
                "PDP_BARCODE_NUMBER"
            )
            navController.navigate(route = route)
        }

        else -> (argument as OutgoingContent).convertToOkHttpBody(target as CoroutineContext)
    }
}
