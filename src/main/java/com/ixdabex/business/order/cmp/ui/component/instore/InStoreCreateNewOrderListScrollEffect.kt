/*
 * Animates the list to its end unless the product count shrank, then stores the count for the next
 * call.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData

suspend fun scrollToNewProduct(
    productList: List<InStoreCreateNewOrderProductData>,
    isEnabled: Boolean,
    scrollState: ScrollState,
    prevProductCount: MutableState<Int>,
) {
    // Equal counts pass too: 3 after 3 scrolls, 3 after 4 does not.
    if (prevProductCount.value <= productList.size) {
        if (isEnabled) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    prevProductCount.value = productList.size
}
