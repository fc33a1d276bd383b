/*
 * Runs one of three actions picked by the index fixed at construction: index 0 logs a PDP stock
 * alteration CTA click with the product's source, unit id and listing id, index 1 sets the given
 * boolean state to false, and any other index forwards an edit-invoice-number click to the order
 * details actions. The receiver is cast on each call, so a receiver of the wrong type for its
 * index throws when invoked.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductUnitListingAnalyticsInfo
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions

class PdpStockAlterationCtaAction(private val receiver: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> (receiver as PDPV2ViewModel).run {
                val screenName = CatalogScreen.PDP_V2_SCREEN.screenName
                val payload = AnalyticsEventFactory.create(
                    ProductUnitListingAnalyticsInfo(screenName, getSource(), getUnitId(), getListingId()),
                )
                analytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_STOCK_ALTERATION_CTA_CLICKED,
                    payload,
                )
            }
            1 -> (receiver as MutableState<Boolean>).value = false
            else -> {
                (receiver as OrderDetailsActions).onEditInvoiceNumberClick()
            }
        }
    }
}
