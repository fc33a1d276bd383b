/*
 * Builds the item content lambda that a lazy list uses to render one product through
 * ProductViewContainer.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * The returned lambda runs inside LazyItemScope when the item is composed. It passes every
 * argument straight to ProductViewContainer under that component's own parameter names, and the
 * selection callback receives a String and a Boolean.
 */
fun productRowItemContent(
    product: ProductViewData,
    orderState: OrderState,
    editable: Boolean,
    onSelectionChanged: (String, Boolean) -> Unit,
    onProductClick: (ProductViewData) -> Unit,
    onProductAction: (ProductViewData) -> Unit,
    showActions: Boolean
): @Composable LazyItemScope.() -> Unit = {
    ProductViewContainer(
        data = product,
        orderState = orderState,
        isDisabled = editable,
        onItemPicked = onSelectionChanged,
        onEditProductClick = onProductClick,
        onResetProductQuantityClick = onProductAction,
        isEditEnabled = showActions
    )
}
