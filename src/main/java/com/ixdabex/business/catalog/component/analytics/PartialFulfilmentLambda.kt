/*
 * Packs two callbacks into one Function1, chosen by arity. Arity 0 fills an AnalyticsInfoBuilder
 * with four string entries: page id, source, product unit id and product listing id. Any other
 * arity handles an item edit. It reports the ProductViewData to the view model, then writes it and
 * two flags into Compose states, which recomposes whatever reads them. Unlike the sibling lambdas,
 * arity comes last in the constructor, and all four values are non-null Any.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

// What the four values hold depends on arity.
class PartialFulfilmentLambda(
    val fn2: Any,
    val item: Any,
    val fn1: Any,
    val onEditClicked: Any,
    val arity: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The edit branch expects fn2 to be a PartialFulfilmentScreenViewModel, item a
        // ProductViewData state, and fn1 and onEditClicked Boolean states. The argument must be a
        // ProductViewData.
        when(arity) {
            0 -> (p1 as AnalyticsInfoBuilder).apply {
                putString(
                    StringAnalyticsConstants.pageId,
                    fn2 as String
                )
                putString(
                    StringAnalyticsConstants.source,
                    item as String
                )
                putString(
                    StringAnalyticsConstants.productUnitId,
                    fn1 as String
                )
                putString(
                    StringAnalyticsConstants.productListingId,
                    onEditClicked as String
                )
            }

            else -> {
                // The edit is tracked first, then the item is stored and both flags are set to
                // true. The last flag is nullable.
                val newItem = p1 as ProductViewData
                (fn2 as PartialFulfilmentScreenViewModel).trackItemEdit(newItem)
                (item as MutableState<ProductViewData?>).value = newItem
                (fn1 as MutableState<Boolean>).value = true
                (onEditClicked as MutableState<Boolean?>).value = true
            }
        }

        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
