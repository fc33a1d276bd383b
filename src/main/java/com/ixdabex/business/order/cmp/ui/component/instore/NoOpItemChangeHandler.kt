/*
 * Provides an item-change callback that does nothing with the product and Float value it receives,
 * for places that need a handler but should not react.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData

class NoOpItemChangeHandler : (InStoreCreateNewOrderProductData, Float) -> Unit {
    // Intentionally ignores the change.
    override fun invoke(
        p1: InStoreCreateNewOrderProductData,
        p2: Float
    ) {
    }
}
