package com.ixdabex.business.order.cmp.ui.component.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem

/**
 * Accepts any item and value and does nothing with them.
 */
class NoOpItemChangeHandler : (InStoreOrderItem, Float) -> Unit {
    // Intentionally ignores the change.
    override fun invoke(
        p1: InStoreOrderItem,
        p2: Float
    ) {
    }
}
