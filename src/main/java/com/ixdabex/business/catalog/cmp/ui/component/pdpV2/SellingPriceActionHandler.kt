/*
 * Dispatches on branch, casting owner, extra and input per branch. Branch 0 validates
 * selling-price edits, and branch 1 runs a callback while a sheet is hidden. Branch 2 adds order
 * and page ids to an analytics builder, and any other value forwards printer text to onSecondary.
 * A branch given arguments of the wrong type fails with a ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.printer.component.actions.PrinterActions

class SellingPriceActionHandler(
    val branch: Int,
    val owner: Any,
    val extra: Any,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                val value = input as TextFieldValue
                val text = value.annotatedString
                // Only text accepted by RupeeUtil.isValidRupees is stored and reported as
                // SELLING_PRICE. Anything else is dropped, and the field keeps its previous value.
                if (RupeeUtil.isValidRupees(text.text)) {
                    (extra as MutableState<TextFieldValue>).value = value
                    (owner as Function2<PriceAndTaxesFields, String, Unit>)
                        .invoke(PriceAndTaxesFields.SELLING_PRICE, text.text)
                }
                Unit
            }

            1 -> {
                // The callback in extra runs only when the sheet state is not visible.
                val isVisible = (owner as SheetState).isVisible
                if (!isVisible) {
                    (extra as () -> Unit).invoke()
                }
                Unit
            }

            2 -> {
                // The cast makes input usable as the builder for the two put calls. owner must be
                // the order id and extra the page id, both as strings.
                input as AnalyticsInfoBuilder
                input.put(StringAnalyticsConstants.orderId, owner as String)
                input.put(StringAnalyticsConstants.pageId, extra as String)
                Unit
            }

            else -> {
                // Every edit is stored without filtering and its text is forwarded to
                // onSecondary.
                val value = input as TextFieldValue
                (
                    extra as MutableState<TextFieldValue>
                ).value = value
                (owner as PrinterActions).onSecondary.invoke(value.annotatedString.text)
                Unit
            }
        }
    }
}
