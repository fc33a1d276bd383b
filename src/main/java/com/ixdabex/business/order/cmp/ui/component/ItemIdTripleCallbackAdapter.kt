/*
 * Forwards the item id and quantity to a three-argument callback with null in between, discarding
 * the position.
 */
package com.ixdabex.business.order.cmp.ui.component

class ItemIdTripleCallbackAdapter(
    private val callback: (String, Any?, Int) -> Unit,
) : (String, Int, Int) -> Unit {
    override fun invoke(
        itemId: String,
        position: Int,
        quantity: Int,
    ) {
        callback(itemId, null, quantity)
    }
}
