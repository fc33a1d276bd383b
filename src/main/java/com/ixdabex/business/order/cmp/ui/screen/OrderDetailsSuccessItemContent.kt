/*
 * Builds the item for the currently selected product by passing it to SelectedProductContent
 * together with two callback objects wired to the actions and to the visibility flag.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ixdabex.business.designsystem.component.product.ProductCardData
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.ui.component.SelectedProductContent

/**
 * Shows the currently selected product; its callbacks go to [actions] and update [visibleState].
 */
internal class OrderDetailsSuccessItemContent(
    private val actions: OrderDetailsActions,
    private val selectedProduct: MutableState<ProductCardData?>,
    private val visibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(it: () -> Unit) {
        // Invoking this while nothing is selected throws NullPointerException, so callers must set
        // selectedProduct before this item is composed.
        val product = selectedProduct.value!!

        // Because remember is keyed on actions, both callback instances are reused across
        // recompositions until actions changes identity.
        val onAddStockItem = remember(actions) { AddStockItemCallback(actions, visibleState) }
        val onAddMinQuantityItem = remember(actions) { AddMinQuantityItemCallback(actions, visibleState) }
        SelectedProductContent(
            product,
            onAddStockItem,
            onAddMinQuantityItem,
        )
    }
}
