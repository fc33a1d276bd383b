/*
 * Adapts one product row in the cancel list. It checks the product's id against partialItems twice
 * and asks quantityOf for its quantity, then passes those results and the product-bound select and
 * remove callbacks to ProductViewWithCancel.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.K
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction

@Composable
fun LazyItemScope.ProductCancelItemContent(
    product: ProductViewData,
    onSelect: (ProductViewData) -> Unit,
    onRemove: (ProductViewData) -> Unit,
    partialItems: List<PartialFulfilmentAction>,
    quantityOf: (String) -> Int?,
    enabled: Boolean,
) {
    val id = product.baseProductData.id
    val isItemPicked = K.e(id, partialItems)
    val isOrderDeclined = K.f(id, partialItems)
    // quantityOf may return null for an id, and that null goes straight on as customQuantity.
    val quantity = quantityOf(id)
    ProductViewWithCancel(
        productViewData = product,
        onSelect = { onSelect(product) },
        onRemove = { onRemove(product) },
        isItemPicked = isItemPicked,
        isOrderDeclined = isOrderDeclined,
        customQuantity = quantity,
        enabled = enabled,
    )
}
