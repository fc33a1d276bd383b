/*
 * Drops the position and forwards the item id with null and 0 to a three-argument callback.
 */
package com.ixdabex.business.order.cmp.ui.component

class ItemIdCallbackAdapter(
    private val callback: (String, Any?, Int) -> Unit,
) : (String, Int) -> Unit {
    override fun invoke(
        itemId: String,
        position: Int,
    ) {
        callback(itemId, null, 0)
    }
}
