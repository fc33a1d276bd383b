/*
 * Runs one of three parameterless click actions chosen by kind, so a single Function0 class can
 * serve as several callbacks. Kind 0 forwards extra as the selected category. Kind 1 logs an
 * edit-barcode click and sets the Boolean state in extra to true. Any other kind logs a home
 * toggle click, stores the screen name in pageInfo and navigates the NavController in extra to the
 * store settings route.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.component.analytics.CatalogUiLambda
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.home.cmp.analytics.AnalyticsDispatchLambda
import com.ixdabex.business.home.cmp.navigation.HomeDeepLinkRoute
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel

/**
 * target and extra must hold the types cast for the given kind, or invoke throws
 * ClassCastException.
 */
internal class CustomProductCreationCallback(
    private val kind: Int,
    private val target: Any,
    private val extra: Any?,
) : Function0<Unit> {
    override fun invoke() {
        // Any kind other than 0 or 1 takes the last branch, so kind 5 behaves exactly like kind 2.
        when (kind) {
            0 -> (target as SelectProductCategoryAdaptiveScreenActions).onCategorySelected.invoke(extra as CatalogCategoryViewData)
            1 -> {
                val vm = target as CatalogListingsByBarcodeViewModel
                // The click is tracked with the view model's page id and current source value
                // before the Boolean state is set.
                vm.analyticsContract.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.EDIT_BARCODE_ICON_CLICKED,
                    AnalyticsEventFactory.create(CatalogUiLambda(0, vm.getPageId(), vm.source.value)),
                )
                (extra as MutableState<Boolean>).value = true
            }
            else -> {
                val vm = target as HomeScreenViewModel
                vm.analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.HOME,
                    PincodeBusinessAnalyticsEvent.TOGGLE_TURN_ON_CLICKED,
                    AnalyticsEventFactory.create(AnalyticsDispatchLambda(0)),
                )
                vm.pageInfo.value = vm.getPageAnalytics().screenName
                (extra as NavController).navigate(HomeDeepLinkRoute.StoreSettingsRoute.ROUTE.route)
            }
        }
    }
}
