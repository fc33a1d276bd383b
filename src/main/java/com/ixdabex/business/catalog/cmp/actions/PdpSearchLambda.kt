package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import java.lang.reflect.Constructor

/**
 * Single-argument callback that dispatches on [caseIndex] to the captured [target].
 *
 * Cases 0-2: vendor search, analytics info and printer settings callbacks
 * Other cases: exception constructor helper
 */
class PdpSearchLambda(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> { // Filters vendor options once the query has at least two characters
            val q = arg as String
            val currentList = (target as PDPV2ViewModel).vendorDetailsState.value
            val currentOptionListState = (target as PDPV2ViewModel).catalogVendorDetails
            // A query of zero or one character shows the full vendor list unfiltered.
            if (q.length >= 2) {
                // contains is case-sensitive, so "ab" does not match a vendor named "Abc".
                val filtered = currentList.filter { it.vendorName.contains(q) }
                if (filtered.isNotEmpty()) {
                    val radioOptions = filtered.map { CatalogVendorDetailsRadioOption(vendorDetails = it, uiText = it.vendorName, name = it.vendorName) }
                    currentOptionListState.value = OptionListState.Success(radioOptions)
                } else {
                    // A query of two or more characters with no match gives Error, not an empty
                    // Success.
                    currentOptionListState.value = OptionListState.Error
                }
            } else {
                val radioOptions = currentList.map { CatalogVendorDetailsRadioOption(vendorDetails = it, uiText = it.vendorName, name = it.vendorName) }
                currentOptionListState.value = OptionListState.Success(radioOptions)
            }
            Unit
        }
        1 -> {
            val builder = arg as AnalyticsInfoBuilder
            builder.put(StringAnalyticsConstants.tabIdentifier, target as String); Unit
        }
        2 -> {
            val s = arg as String
            val viewModel = target as PrinterSettingsViewModel
            // The name is kept in state and stored with the other settings on save.
            viewModel.setPrinterName(s)
        }
        else -> (target as Constructor<*>).newInstance(arg as Throwable) as Throwable
    }
}
