/*
 * Turns one order entity into a pipe-separated analytics record. Because the class implements
 * (OrderEntity) -> CharSequence, it can be passed directly as a joinToString transform.
 */
package com.ixdabex.business.orderdata.kmp.analytics

import com.ixdabex.business.orderdata.kmp.util.OrderStateMapper
import com.ixdabex.business.vault.kmp.entity.OrderEntity

// Formats an order as "id|states...|resolved state" for analytics.
class OrderEntityFormatter : (OrderEntity) -> CharSequence {
    /**
     * The four raw states come first, followed by the state OrderStateMapper resolves from those
     * same four values, giving six fields per record.
     */
    override fun invoke(order: OrderEntity): String =
        "${order.id}|${order.orderState}|${order.fulfillmentState}|" +
            "${order.deliveryFulfillmentState}|${order.tspFulfillmentState}|" +
            OrderStateMapper.resolveOrderState(
                orderState = order.orderState,
                fulfillmentState = order.fulfillmentState,
                secondFulfillmentState = order.deliveryFulfillmentState,
                tspFulfillmentState = order.tspFulfillmentState,
            )
}
