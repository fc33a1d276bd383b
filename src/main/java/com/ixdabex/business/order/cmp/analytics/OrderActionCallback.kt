package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.type.OrderAction

/**
 * Being a fun interface, it can be given as a lambda, and both result arguments arrive non-null.
 */
fun interface OrderActionCallback {

    fun onOrderAction(
        orderId: String,
        orderStatus: String,
        action: OrderAction,
        successData: BaseActionData,
        failureData: BaseActionFailureResponse
    )
}
