/*
 * Packs three unrelated callbacks into one function type. The constructor's kind picks which
 * branch runs and how target and the argument are cast. Callers must pair each kind with matching
 * types, because every branch casts both values and a mismatch throws ClassCastException when the
 * callback runs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

internal class MultiActionCallback(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    // kind 0: tab selection, 1: order id for analytics info, otherwise: printer settings input.
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val tab =
                    p1 as TabData
                (target as SellerCatalogProductListingViewModel).pageIndex.value = tab.tabIndex
            }

            1 -> {
                val builder =
                    p1 as AnalyticsInfoBuilder
                // In this branch target is the order id itself, which is added to the builder
                // under the orderId key.
                builder.put(StringAnalyticsConstants.orderId, target as String)
            }

            else -> {
                val value =
                    p1 as String
                (target as PrinterSettingsViewModel).onGstInChange(value)
            }
        }
    }
}
