/*
 * Wraps one product row of an order list as a callable object. Invoking it inside a lazy list item
 * renders a ProductViewContainer that is built from the stored product, order state, flags and
 * callbacks.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.orderdata.kmp.type.OrderState

internal class CategorisedOrderItem(
    private val product: ProductViewData,
    private val orderState: OrderState,
    private val expanded: Boolean,
    private val onSelectionChange: (String, Boolean) -> Unit,
    private val onProductClick: (ProductViewData) -> Unit,
    private val onProductAction: (ProductViewData) -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The expanded flag is passed on as isDisabled, so the row is disabled whenever expanded
        // is true. enabled becomes isEditEnabled. onProductAction handles the reset-quantity
        // click, and onSelectionChange receives item picks.
        ProductViewContainer(
            orderState = orderState,
            data = product,
            onEditProductClick = onProductClick,
            onResetProductQuantityClick = onProductAction,
            isDisabled = expanded,
            onItemPicked = onSelectionChange,
            isEditEnabled = enabled
        )
    }
}
