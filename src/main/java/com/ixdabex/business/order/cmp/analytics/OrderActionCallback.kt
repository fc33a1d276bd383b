package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.type.OrderAction

/**
 * Being a fun interface, it can be given as a lambda, and the error data may be null.
 */
fun interface OrderActionCallback {

    fun onOrderAction(
        fulfilmentCentreId: String,
        orderId: String,
        action: OrderAction,
        actionData: BaseActionData,
        errorData: BaseActionFailureResponse?
    )
}
