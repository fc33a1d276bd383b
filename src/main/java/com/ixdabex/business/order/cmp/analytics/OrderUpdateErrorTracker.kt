/*
 * Tracks every order action callback it receives as an ORDER_UPDATE_ERROR event. As an
 * OrderActionCallback, it gets the centre id, order id, action, action data and an optional
 * failure response. It writes them into a fresh AnalyticsInfoBuilder instead of going through
 * AnalyticsEventFactory.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.type.OrderAction

class OrderUpdateErrorTracker(
    val analytics: AnalyticsContract
) : OrderActionCallback {

    override fun onOrderAction(
        fulfilmentCentreId: String,
        orderId: String,
        action: OrderAction,
        actionData: BaseActionData,
        errorData: BaseActionFailureResponse?
    ) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_UPDATE_ERROR,
            AnalyticsInfoBuilder().apply {
                put(
                    StringAnalyticsConstants.fulfilmentCentreId,
                    fulfilmentCentreId
                )
                put(StringAnalyticsConstants.orderId, orderId)
                // The action and the action data are flattened with toString, so the payload holds
                // whatever their string forms produce.
                put(
                    StringAnalyticsConstants.actionType,
                    action.toString()
                )
                put(StringAnalyticsConstants.actionData, actionData.toString())
                // When errorData is null, the safe call passes null to put instead of the text
                // "null".
                put(StringAnalyticsConstants.errorData, errorData?.toString())
            }
        )
    }
}
