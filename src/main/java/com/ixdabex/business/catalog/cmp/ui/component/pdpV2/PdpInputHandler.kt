/*
 * Handles three callbacks picked by kind: a product description field with input gating, a net
 * amount field, and an analytics writer for bid and fcId. Each text branch writes the state in
 * second first. It then calls the Function2 in first with its field key and the text.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.framework.base.kmp.util.InputValidationUtil

class PdpInputHandler(
    val kind: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // (TextFieldValue) -> Unit for PRODUCT_DESCRIPTION
                val new = p1 as TextFieldValue
                val text = new.text
                // Accept an empty value, or valid text of at most 2000 characters
                if (text.isEmpty() ||
                    (text.length <= 2000 &&
                        androidx.camera.core.impl.utils.d.e(text, InputValidationUtil.validTextPattern))
                ) {
                    // Reached only when the check passes. A rejected edit leaves both the state
                    // and the callback untouched, so the field keeps its old text. For example,
                    // 2001 characters fail the length test and are dropped, while clearing the
                    // field to empty is always accepted.
                    val state = second as MutableState<TextFieldValue>
                    state.value = new
                    val callback = first as Function2<BasicInfoFields, String, Unit>
                    callback(BasicInfoFields.PRODUCT_DESCRIPTION, text)
                }
            }
            // Unlike kind 0, net amount text is stored and reported with no length or pattern
            // check.
            1 -> {
                // (TextFieldValue) -> Unit
                val updated = p1 as TextFieldValue

                val state = second as MutableState<TextFieldValue>
                state.value = updated
                val callback = first as Function2<StockDetailsFields, String, Unit>
                callback(StockDetailsFields.NET_AMOUNT, updated.text)
            }
            else -> {
                // (AnalyticsInfoBuilder) -> Unit
                val builder = p1 as AnalyticsInfoBuilder
                // Every kind other than 0 or 1 comes here; first is the bid and second the fcId.
                builder.putString(StringAnalyticsConstants.bid, first as String)
                builder.putString(StringAnalyticsConstants.fcId, second as String)
            }
        }
    }
}
