/*
 * Holds two unrelated zero-argument callbacks picked by `kind`, casting `target` and `argument`
 * per branch. Kind 0 logs a barcode-icon click for the item category tree page. It then builds the
 * barcode scan route from the category tree screen's name and navigates there. Any other kind
 * unwraps a successful API result. When its data is a non-null address selection render data, that
 * data goes to the callback held in `argument`. Otherwise nothing is called.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData

@Suppress("UNCHECKED_CAST")
class CatalogBarcodeSearchAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val vm = target as ItemCategoryTreeViewModel
                val navController = argument as NavController
                val tracker = vm.analytics.pdpAnalytics
                val pageId = vm.getPageId()
                // As with the back action, the page id travels under the orderId analytics key.
                tracker.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_BARCODE_ICON_CLICKED,
                    AnalyticsEventFactory.create { putString(StringAnalyticsConstants.orderId, pageId) }
                )
                // The category tree screen's name is the only value passed to buildRoute.
                val route =
                    CatalogDeepLinkRoute.BarcodeScanScreen.barcodeScanScreen.buildRoute(
                        CatalogScreen.SELLER_CATALOG_CATEGORY_TREE_SCREEN.screenName
                    )
                navController.navigate(route = route)
            }

            else -> {
                // The cast to the nullable type lets null data skip the callback quietly. A result
                // that is not Success, or data of another type, throws ClassCastException.
                val address = (target as ApiResult.Success<Any>).data as AddressSelectionRenderData?
                if (address != null) {
                    (argument as Function1<AddressSelectionRenderData, Unit>).invoke(address)
                }
                // Returns Unit whether or not the callback ran.
                Unit
            }
        }
}
