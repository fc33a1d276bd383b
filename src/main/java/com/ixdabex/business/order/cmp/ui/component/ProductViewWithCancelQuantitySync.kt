/*
 * Writes a new quantity into viewData's modifiedOrderQuantity when it is non-null and differs from
 * originalOrderQuantity.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.component.product.ProductViewData

internal fun ProductViewWithCancelQuantitySync(
    newQuantityCount: Int?,
    productData: ProductViewData,
    viewData: MutableState<ProductViewData>,
) {
    // For example, with an original of 5, a new value of 3 stores 3, while 5 or null leaves any
    // earlier modified value in place.
    when (newQuantityCount != productData.originalOrderQuantity) {
        true ->
            if (null != newQuantityCount) {
                viewData.value = viewData.value.copy(modifiedOrderQuantity = newQuantityCount)
            }

        else -> Unit
    }
}
