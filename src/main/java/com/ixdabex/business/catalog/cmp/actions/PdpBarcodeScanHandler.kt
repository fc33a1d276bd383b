/*
 * Builds callbacks for the PDP V2 screen. One reports a scanned barcode to analytics along with
 * the view model's source, unit id and listing id. One writes edited text into a Compose state,
 * and one forwards a number to the order call-customer action.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions

internal object PdpBarcodeScanHandler {
    /**
     * Only tracks the barcode; the value is not stored.
     */
    fun onBarcodeResult(viewModel: PDPV2ViewModel): (String) -> Unit = { barcode ->
        viewModel.analytics.actionAnalytics.apply {
            trackSellerCodeSuccess(
                CatalogScreen.PDP_V2_SCREEN.screenName,
                viewModel.getSource(),
                viewModel.getUnitId(),
                viewModel.getListingId(),
                barcode
            )
        }
    }

    fun onBarcodeValueChange(barcodeState: MutableState<TextFieldValue>): (TextFieldValue) -> Unit = {
        barcodeState.value = it
    }

    fun onCallCustomerAction(orderActions: OrderDetailsActions): (String) -> Unit = { number ->
        orderActions.onCallCustomerClicked(false, number)
    }
}
