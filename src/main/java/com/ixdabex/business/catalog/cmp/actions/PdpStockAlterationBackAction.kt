/*
 * Handles a back press chosen by the index fixed at construction: index 0 logs the PDP stock
 * alteration back-icon click and then switches the stock alteration sheet back to batch selection,
 * while any other index sets the given boolean state to true.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductUnitListingAnalyticsInfo
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationViewType
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

class PdpStockAlterationBackAction(private val receiver: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> (receiver as PDPV2ViewModel).run {
                val screenName = CatalogScreen.PDP_V2_SCREEN.screenName
                // The payload is built at click time from the view model's current source, unit id
                // and listing id.
                val payload = AnalyticsEventFactory.create(
                    ProductUnitListingAnalyticsInfo(screenName, getSource(), getUnitId(), getListingId()),
                )
                analytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_STOCK_ALTERATION_BACK_ICON_CLICKED,
                    payload,
                )
                // Going back from the stock alteration sheet returns to batch selection
                val currentState = _uiState.value
                // Only a Success state carries stock alteration data, so other states are left
                // untouched; a null catalogStockAlterationData stays null through the safe call.
                if (currentState is PDPV2UiState.Success) {
                    // The whole state is replaced with a copy rather than edited in place.
                    _uiState.value = currentState.copy(
                        catalogStockAlterationData = currentState.catalogStockAlterationData
                            ?.copy(viewType = CatalogStockAlterationViewType.SELECT_BATCH),
                    )
                }
            }
            else -> (receiver as MutableState<Boolean>).value = true
        }
    }
}
