/*
 * Binds one order's view data so that an (item id, picked) callback forwards each pick to
 * onItemPicked together with that order; a changed order needs a new instance.
 */
package com.ixdabex.business.order.cmp.ui.screen

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData

internal class ItemSelectionHandler(
    private val actions: OrderDetailsActions, private val orderDetails: OrderDetailsViewData
) :
    Function2<String, Boolean, Unit> {
    override fun invoke(itemId: String, isPicked: Boolean) {
        actions.onItemPicked(itemId, isPicked, orderDetails)
    }

}
