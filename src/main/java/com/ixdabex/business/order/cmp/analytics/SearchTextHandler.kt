package com.ixdabex.business.order.cmp.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel
import com.ixdabex.business.staffmanagement.cmp.StaffInputPatterns

/**
 * Kind 0 adds [target] as the discount amount to the analytics info, kind 1 passes the entered
 * text as search query to the [InStoreOrderSearchViewModel] held by [target], and any other kind
 * stores the entered value in the state held by [target] when its text matches the input pattern.
 */
class SearchTextHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val analyticsInfo = input as AnalyticsInfoBuilder
                analyticsInfo.addString(StringAnalyticsConstants.discountAmount, target as String)
                return Unit
            }
            1 -> {
                val value = input as TextFieldValue
                // Only the plain text reaches the view model, and the selection of the field value
                // is dropped.
                val query = value.annotatedString.text
                val viewModel = target as InStoreOrderSearchViewModel
                viewModel.searchQuery.value = query
                return Unit
            }
            else -> {
                val value = input as TextFieldValue
                // matches() tests the whole text, so the value is stored only when all of it fits
                // digitsRegex, and otherwise the state keeps its previous value.
                if (StaffInputPatterns.digitsRegex.matches(value.annotatedString.text)) {
                    // The type argument cannot be checked at runtime, so target must really be a
                    // MutableState<TextFieldValue>.
                    @Suppress("UNCHECKED_CAST")
                    (target as MutableState<TextFieldValue>).value = value
                }
                return Unit
            }
        }
    }
}
