/*
 * Handles four input kinds by branch: a plain text field, a manual barcode submit, a dispute
 * search box and a serviceability radius box. Each writes to the shared state and to target, which
 * is cast to a callback or a view model for that branch. The state's value type differs by branch:
 * branch 1 stores a Boolean, and the others store TextFieldValue.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.EanAnalytics
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel

internal class PdpTextInputListener(
    private val target: Any,
    private val state: MutableState<Any?>,
    private val branch: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any? = when (branch) {
        0 -> {
            val v = o1 as TextFieldValue
            // The state is updated before the callback sees the text.
            state.value = v
            (target as (String) -> Unit)(v.text)
        }

        1 -> {
            // This branch receives a String, not a TextFieldValue.
            val barcode = o1 as String
            val vm = target as CatalogListingsByBarcodeViewModel
            // The manual submit is tracked first. Then the input is closed and the barcode is
            // stored and the listings loaded (onBarcodeEntered).
            vm.analyticsContract.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.SUBMIT_BARCODE_MANUALLY,
                AnalyticsEventFactory.create(EanAnalytics(vm.getPageId(), vm.source.value, barcode)),
            )
            // Here state is a visibility flag, so false is written rather than text.
            state.value = false
            vm.onBarcodeEntered(barcode)
            Unit
        }

        2 -> {
            val v = o1 as TextFieldValue
            val query = v.text
            val vm = target as DisputeSearchLandingScreenViewModel
            // The query reaches the view model before the field state changes.
            vm.searchQuery.value = query
            state.value = v
            Unit
        }

        else -> {
            val v = o1 as TextFieldValue
            val inputText = v.text
            // Accept at most two characters that are blank or form an integer
            if (inputText.length <= 2 && (inputText.isBlank() || inputText.trim().toIntOrNull() != null)) {
                state.value = v
                // Examples: "7" gives 7, and " 5" trims to 5. "" or " " gives 0. "123" is
                // rejected, leaving state and radius unchanged. "-1" has length 2 and parses, so
                // the radius becomes -1.
                val radius = inputText.trim()
                val vm = target as FCServiceabilityViewModel
                if (radius.isBlank()) {
                    vm.mutableSelectedRadius.value = 0
                } else {
                    vm.mutableSelectedRadius.value = radius.toInt()
                }
            }
            Unit
        }
    }
}
