/*
 * Packs four callbacks into one Function1 and picks one by arity. Arity 0 tags an
 * AnalyticsInfoBuilder, arity 1 handles a seller-code edit, and arity 2 handles a category search
 * edit. Any higher arity reads from a ReadableByteChannel into the argument ByteBuffer. The two
 * text branches update the same kind of state but in opposite order relative to their callbacks.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.ProductCodesFields
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref

// What fn1 and item hold depends on arity.
class SellerCodeLambda(
    val arity: Int,
    val fn1: Any,
    val item: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any arity above 2 stores read's byte count in the IntRef; that count is -1 once the
        // channel reaches end of stream.
        when (arity) {
            0 -> (p1 as AnalyticsInfoBuilder).apply {
                putString(
                    StringAnalyticsConstants.pageId,
                    fn1 as String
                )
                putString(
                    StringAnalyticsConstants.identifier,
                    item as String
                )
            }

            1 -> {
                val newVal = p1 as TextFieldValue
                (item as MutableState<TextFieldValue>).value = newVal
                // This bare cast throws if fn1 holds anything else. Otherwise it smart-casts fn1,
                // so the next line can call it as a function.
                fn1 as (ProductCodesFields, String) -> Unit
                fn1.invoke(ProductCodesFields.SELLER_CODE, newVal.annotatedString.text)
            }

            // Here the query reaches onSearchQueryChanged before the field state is updated, the
            // reverse of the seller-code branch.
            2 -> {
                val newVal = p1 as TextFieldValue
                (fn1 as SelectProductCategoryAdaptiveScreenActions)
                    .onSearchQueryChanged(newVal.annotatedString.text)
                (item as MutableState<TextFieldValue>).value = newVal
            }

            else -> (fn1 as Ref.IntRef).element = (item as ReadableByteChannel).read(p1 as ByteBuffer)
        }
        return Unit
    }
}
