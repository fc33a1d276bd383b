/*
 * Packs three unrelated callbacks into one Function1 and picks one by arity. Arity 0 adds page id
 * and identifier strings to an AnalyticsInfoBuilder, arity 1 handles a selling-price text edit,
 * and any other arity passes an in-store order's id to fn2. Each branch casts fn2, item and the
 * argument, so values that do not fit the chosen arity fail at runtime.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData

// What fn2 and item hold depends on arity.
class CatalogActionLambda(
    val arity: Int,
    val fn2: Any?,
    val item: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when(arity) {
            0 -> (p1 as AnalyticsInfoBuilder).apply {
                putString(
                    StringAnalyticsConstants.pageId,
                    fn2 as String
                )
                putString(
                    StringAnalyticsConstants.identifier,
                    item as String
                )
            }
            // An edit that fails isValidRupees is dropped, so the state keeps its old value and
            // the callback is not called.
            1 -> {
                val newVal = p1 as TextFieldValue
                // Only valid rupee amounts are accepted as the selling price.
                if (RupeeUtil.isValidRupees(newVal.annotatedString.text)) {
                    (item as MutableState<TextFieldValue>).value = newVal
                    (fn2 as (PriceAndTaxesFields, String) -> Unit)
                        .invoke(PriceAndTaxesFields.SELLING_PRICE, newVal.annotatedString.text)
                }
            }
            else -> (fn2 as (String) -> Unit).invoke((item as InStoreOrderListItemData).orderId)
        }

        // The when is only a statement, so the result is always Unit, even from the builder
        // branch.
        return Unit
    }
}
