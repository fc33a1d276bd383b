/*
 * Dispatches a one-argument callback to one of three view-model actions, chosen by variant.
 * Variant 0 records an add-catalog FAB click with the FAB state. Variant 1 records a PDP variant
 * tap, and when the tapped variant differs from the current one it stores it and reloads product
 * details for its unit. Any other variant forwards an email string to printer settings. Each
 * branch casts the captured viewModel and the argument to its own types, so a mismatched variant
 * throws a ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.FabStatusLambda
import com.ixdabex.business.catalog.component.analytics.ProductUnitAnalyticsInfo2
import com.ixdabex.business.catalog.cmp.model.ui.variants.SelectedVariantProductData
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

/**
 * Runs one of several callbacks, chosen by [variant], on the captured [viewModel].
 */
class CatalogFabActionHandler(
    val viewModel: BasePageViewModel,
    val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // The FAB state is wrapped in FabStatusLambda, so the event properties are built
                // from it when AnalyticsEventFactory creates them.
                val state = arg as PBExpandableFABState
                val homeViewModel = viewModel as CatalogHomeScreenViewModel
                val catalogEvents = homeViewModel.catalogAnalytics.pdpAnalytics
                catalogEvents.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.ADD_CATALOG_CLICKED,
                    AnalyticsEventFactory.create(FabStatusLambda(state, 0)),
                )
            }

            1 -> {
                // The tap is tracked before the equality check below, so a tap on the already
                // selected variant is still recorded but causes no reload.
                val selectedVariant = arg as SelectedVariantProductData
                val pdpViewModel = viewModel as PDPV2ViewModel
                val pdpLoadingTracker = pdpViewModel.analytics.listingAnalytics
                val screenName = CatalogScreen.PDP_V2_SCREEN.screenName
                val source = pdpViewModel.getSource()
                pdpLoadingTracker.tracker.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG,
                    event = PincodeBusinessAnalyticsEvent.PDP_VARIANT_CLICKED,
                    properties =
                        AnalyticsEventFactory.create(
                            ProductUnitAnalyticsInfo2(
                                pageId = screenName,
                                source = source,
                                productUnitId = selectedVariant.unitId,
                                productListingId = selectedVariant.listingId,
                            ),
                        ),
                )
                // This is an equals comparison on SelectedVariantProductData. An equal variant
                // leaves boolState, loadingState and selectedVariant untouched.
                if (pdpViewModel.selectedVariant != selectedVariant) {
                    pdpViewModel.boolState.value = true
                    // selectedVariant must be assigned before the let block below, because that
                    // block reads it back to get the unit id for the fetch.
                    pdpViewModel.selectedVariant = selectedVariant

                    // loadingState is set to true before getProductDetailsForBrowse starts, so the
                    // screen can show loading for the new unit.
                    pdpViewModel.loadingState.value = true
                    // selectedVariant was just set from a non-null arg. The variant info is skipped so
                    // the response does not replace the tapped variant.
                    pdpViewModel.selectedVariant?.let {
                        pdpViewModel.getProductDetailsForBrowse(unitId = it.unitId, skipVariantInfo = true)
                    }
                }
            }

            else -> {
                // Every variant other than 0 and 1 lands here, so arg must be a String or the cast
                // throws.
                val selectedEmail = arg as String
                (viewModel as PrinterSettingsViewModel).onSupportEmailChange(selectedEmail)
            }
        }
    }
}
