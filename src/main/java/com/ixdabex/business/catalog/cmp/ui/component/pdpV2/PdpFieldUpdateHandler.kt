/*
 * Routes one callback slot to one of three handlers chosen by kind: two text-field handlers and
 * one analytics writer. The text branches first store the new TextFieldValue in the state held in
 * second. They then call the Function2 in first with a field key and the plain text, so the
 * callback sees the state already updated.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields

class PdpFieldUpdateHandler(
    val kind: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // (TextFieldValue) -> Unit
                val updated = p1 as TextFieldValue
                (second as MutableState<TextFieldValue>).value = updated
                val callback = first as Function2<BasicInfoFields, String, Unit>
                callback(BasicInfoFields.PRODUCT_COLOR_INFO, updated.text)
            }
            // Same flow as kind 0, but keyed by StockDetailsFields.EXPIRY_DATE; the text is passed
            // through unchecked.
            1 -> {
                // (TextFieldValue) -> Unit
                val updated = p1 as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                state.value = updated
                val callback = first as Function2<StockDetailsFields, String, Unit>
                callback(StockDetailsFields.EXPIRY_DATE, updated.text)
            }
            else -> {
                // (AnalyticsInfoBuilder) -> Unit
                val builder = p1 as AnalyticsInfoBuilder
                // Any kind other than 0 or 1 lands here; first must be the order id and second the
                // status string.
                builder.putString(StringAnalyticsConstants.orderId, first as String)
                builder.putString(StringAnalyticsConstants.status, second as String)
            }
        }
    }
}
