package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

/**
 * Kind 0 adds [target] as the order id to the analytics info; any other kind stores the
 * received text in the [PrinterSettingsViewModel] held by [target].
 */
class OrderIdOrPrinterTextAction(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Both branches cast without checks, so an input or target that does not fit the
                // kind throws ClassCastException.
                val analyticsInfo = input as AnalyticsInfoBuilder
                analyticsInfo.addString(StringAnalyticsConstants.orderId, target as String)
                return Unit
            }
            else -> {
                val text = input as String
                val viewModel = target as PrinterSettingsViewModel
                // Every non-zero kind ends up here, and the received text replaces the footer note
                // unchanged.
                viewModel.setFooterNote(text)
                return Unit
            }
        }
    }
}
