/*
 * Adapts a three-argument update callback to the two-argument function type by forwarding the item
 * id and request and passing null as the third argument.
 */
package com.ixdabex.business.order.cmp.ui.component

import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem

class ItemUpdateHandler(val onUpdate: (String, UpdateProductRequestItem, Nothing?) -> Unit) : (String, UpdateProductRequestItem) -> Unit {
    override fun invoke(itemId: String, updateRequest: UpdateProductRequestItem) {
        return onUpdate(itemId, updateRequest, null)
    }
}
