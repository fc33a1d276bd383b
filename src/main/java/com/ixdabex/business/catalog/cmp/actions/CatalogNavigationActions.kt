/*
 * Runs one of five no-argument actions picked by caseId, each combining target with a second
 * object from defaultArguments. They log a next-day-order popup choice and clear the held order.
 * They reset a scan and go back, or open the live product count. They can also log a seller-code
 * scan press on the product page and navigate to the scanner. The last case calls a grid-item
 * lambda.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductListingVisitAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.actions.OrderListActions
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData

/**
 * Unlike the other action classes here, caseId comes first. defaultArguments holds whichever
 * second object the case needs: a state, a NavController, home view data or a grid item.
 */
class CatalogNavigationActions(
    val caseId: Int, val target: Any?, val defaultArguments: Any?
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            3 -> {
                // logNextDayOrderPopUpSelected is a function-typed property that is read here and
                // then called with the order id and false.
                val first = (target as OrderListActions).logNextDayOrderPopUpSelected
                val state = (defaultArguments as MutableState<Pair<Boolean, OrderItem.Created?>>)
                // Only the second element of the pair is read; the Boolean is overwritten below
                // without being checked.
                val creation = state.value.second
                // Logs with the stored order id, empty when no order is held. It then
                // resets the pair to (false, null) so the order is not reused.
                first(creation?.orderId.orEmpty(), false)
                state.value = Pair(false, null)
            }

            // The scan state is reset on the view model before popBackStack, and the Boolean
            // popBackStack returns is ignored.
            2 -> {
                (target as ScanBarcodeAndGetResultViewModel).resetScanState()
                (defaultArguments as NavController).popBackStack()
            }

            // Only the liveProductCount field of the home view data is handed to the card click
            // callback.
            1 -> (target as CatalogActionCallbacks).onLiveCountCardClick((defaultArguments as CatalogHomeViewData).liveProductCount)

            // The press is logged with the PDP source, unit and listing ids before navigating. The
            // scanner route carries the PDP_V2 screen as source and PDP_SELLER_CODE as use case.
            0 -> {
                val vm = target as PDPV2ViewModel
                val actionAnalytics = vm.analytics.actionAnalytics
                // Source, unit id and listing id are read from the view model at the moment of the
                // press, so the event shows the product shown then.
                val payload = AnalyticsEventFactory.create(
                    ProductListingVisitAnalytics(
                        pageId = CatalogScreen.PDP_V2_SCREEN.screenName,
                        source = vm.getSource(),
                        productUnitId = vm.getUnitId(),
                        productListingId = vm.getListingId()
                    )
                )
                // Tracking runs before navigate, so if track throws, no navigation happens.
                actionAnalytics.tracker.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_SCAN_SELLER_CODE_PRESSED,
                    payload
                )

                (defaultArguments as NavController).navigate(
                    route = CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen
                        .scanBarcodeAndGetResultScreen
                        .buildRoute(
                            source = CatalogScreen.PDP_V2_SCREEN.screenName,
                            useCase = "PDP_SELLER_CODE"
                        )
                )
            }

            else -> (target as (IconGridUiData) -> Unit).invoke(defaultArguments as IconGridUiData)
        }
    }
}
