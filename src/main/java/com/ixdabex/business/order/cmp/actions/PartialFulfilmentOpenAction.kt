/*
 * When invoked, it navigates to the partial fulfilment route for this order.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData

internal class PartialFulfilmentOpenAction(
    private val navController: NavController?,
    private val orderDetails: OrderDetailsViewData
) : () -> Unit {
    override fun invoke() {
        // Fills the route template with the order id; for example, id 42 gives
        // order/partial_fulfilment/42. With a null controller, nothing navigates.
        val path = "order/partial_fulfilment/{orderId}".replace("{orderId}", orderDetails.orderId)
        navController?.navigate(path)
    }
}
