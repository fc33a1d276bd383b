/*
 * Bundles three click actions from the listing screens into one function object, choosing the
 * action by the integer kind and casting the two untyped fields to the types that action needs.
 * Kind 0 tracks a barcode-icon click and opens the barcode scan route, kind 1 clears a boolean
 * state and then links a product, and any other kind follows an icon grid deeplink. The casts
 * happen only when invoke runs, so a wrong subject or target type fails with ClassCastException at
 * click time rather than at construction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.PageIdOrStateSetter
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.framework.base.kmp.util.navigateTo
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridViewParams

// Shared no-argument action; [kind] selects which action runs on [subject] and [target]
class ListingCallback(
    val kind: Int,
    val subject: Any,
    val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // For kind 0, subject must be a CatalogListingViewModel and target must be a
            // NavController.
            0 -> {
                val vm = subject as CatalogListingViewModel
                val tracker = vm.analytics.pdpAnalytics
                val pageId = vm.getPageId()
                // The analytics event is tracked before navigating, so the click is recorded even
                // if building the route or navigating fails.
                tracker.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_BARCODE_ICON_CLICKED,
                    AnalyticsEventFactory.create(PageIdOrStateSetter(pageId, 0)),
                )
                val route = CatalogDeepLinkRoute.BarcodeScanScreen.barcodeScanScreen.buildRoute(vm.getPageId())
                (target as NavController).navigate(route)
            }
            // The flag is set to false before linkProduct runs, so it stays false even if
            // linkProduct throws.
            1 -> {
                (target as MutableState<Boolean>).value = false
                (subject as CatalogSearchListingViewModel).linkProduct()
            }
            else -> {
                // This branch takes every kind other than 0 and 1, negative values included.
                val params = subject as State<IconGridViewParams>
                val url = params.value.deeplink
                // A null or empty deeplink makes the click a no-op, with no navigation.
                if (!url.isNullOrEmpty()) {
                    (target as NavController).navigateTo(url)
                }
            }
        }
    }
}
