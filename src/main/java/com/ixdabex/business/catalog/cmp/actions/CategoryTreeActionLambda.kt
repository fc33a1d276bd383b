/*
 * Adapts a no-argument callback to one of two actions chosen by kind. With 0, it logs a
 * barcode-icon click with the view model's page id and then navigates to the barcode scan route.
 * With any other value, it passes owner, as an OrderItem, to target as a function.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import com.ixdabex.business.designsystem.component.orderitem.OrderItem

/**
 * The constructor takes kind first, and owner's type depends on it: a NavController for kind 0, an
 * OrderItem otherwise.
 */
class CategoryTreeActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val owner: Any,
) : Function0<Any?> {

    override fun invoke(): Any? {
        if (this.kind != 0) {
            (this.target as Function1<OrderItem, Any?>).invoke(this.owner as OrderItem)
        } else {
            val viewModel = this.target as GlobalItemCategoryTreeViewModel
            val tracker = viewModel.analytics.pdpAnalytics
            val pageId = viewModel.getPageId()
            // The event is tracked before navigate, so the click is recorded even if navigation
            // then fails.
            tracker.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_BARCODE_ICON_CLICKED,
                AnalyticsEventFactory.create { putString(StringAnalyticsConstants.pageId, pageId) },
            )
            val route = CatalogDeepLinkRoute.BarcodeScanScreen.barcodeScanScreen.buildRoute(CatalogScreen.GLOBAL_CATALOG_CATEGORY_TREE_SCREEN.screenName)
            (this.owner as NavController).navigate(route)
        }
        return Unit
    }
}
