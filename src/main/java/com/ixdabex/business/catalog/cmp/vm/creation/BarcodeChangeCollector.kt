/*
 * Handles one settled barcode value. It first logs a barcode-entered analytics event, then either
 * starts a product lookup or resets the barcode search state.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CustomCreationScreenAnalytics

internal class BarcodeChangeCollector(private val viewModel: CustomCreationViewModel) {
    suspend operator fun invoke(value: String) {
        viewModel.analytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.BARCODE_ENTERED,
            properties = AnalyticsEventFactory.create(
                CustomCreationScreenAnalytics(
                    source = viewModel.source,
                    barcode = value,
                ),
            ),
        )
        // Three characters is the threshold. For example, "12" resets barcodeState to InitState,
        // while "123" calls checkProductsForBarcode. The event is tracked before this check, so
        // short values are logged too.
        if (value.length >= 3) {
            viewModel.checkProductsForBarcode(barcode = value)
        } else {
            viewModel.barcodeState.value = SearchState.InitState
        }
    }
}
