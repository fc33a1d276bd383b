/*
 * Runs one of four click actions chosen by kind, and casts target and payload to whatever that
 * action needs. Kind 0 reports the out-of-stock count from the view data, and kind 1 hands a
 * pending image state to the edit callback. Kind 2 tracks a manual-barcode analytics event and
 * updates two flags, and any other kind confirms a facet selection and then pops the back stack. A
 * mismatch between kind and the argument types fails with ClassCastException only when the action
 * is invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.PageSourceAnalytics
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel
import com.ixdabex.business.cmp.facets.vm.FacetViewModel

/**
 * Handler for zero-parameter lambda actions
 */
internal class CatalogHomeActionHandler(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Out-of-stock count click
            0 -> {
                (target as com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks)
                    .onOosCountCardClick((payload as CatalogHomeViewData).oosCount)
            }
            // Deliver the pending image state, then clear it
            1 -> {
                val stateRef = target as MutableState<ProductDetailsFormImageState?>
                stateRef.value?.let { state ->
                    (payload as ImageEditCallbacks).onImageEdit.invoke(state)
                }
                // The state is cleared even when it was already null, so a second call finds
                // nothing and skips the callback. Clearing comes after the callback, so the
                // callback still receives the state.
                stateRef.value = null
            }
            // Enter barcode manually button click
            2 -> {
                val vm = target as ScanBarcodeViewModel

                with(vm) {
                    analytics.actionAnalytics.tracker.track(
                        category = PincodeBusinessAnalyticsCategory.CATALOG,
                        event = PincodeBusinessAnalyticsEvent.ENTER_BARCODE_MANUALLY_CTA_CLICKED,
                        properties = AnalyticsEventFactory.create(
                            PageSourceAnalytics(
                                pageId = CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName,
                                source = mutableBarcode.value
                            )
                        )
                    )
                    // The in-progress flag goes false before the payload flag goes true. The
                    // event's source is the barcode value at the moment of the click.
                    mutableInProgress.value = false
                }
                (payload as MutableState<Boolean>).value = true
            }
            // Confirm facet selection and navigate back
            else -> {
                // Any kind other than 0, 1 or 2, such as 3 or -1, lands here.
                val vm = target as FacetViewModel
                val navController = payload as NavController

                // The selection is confirmed on the view model before navController.popBackStack() runs; keep
                // this order.
                vm.confirmSelection()
                navController.popBackStack()
            }
        }
    }
}
