/*
 * Sends in-store order events through the shared analytics contract. Each method packs its
 * arguments into a payload object and passes it to AnalyticsEventFactory.create. It then tracks
 * the result under the IN_STORE_ORDER category with its own event.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

class InStoreOrderAnalytics(
    val analytics: AnalyticsContract
) {
    fun choosePaymentMethod(
        paymentMode: String,
        orderId: String,
        collectedCash: String?,
        returnedCash: String?
    ) {
        // The fourth payload argument is always null here, and orderId goes last, after the
        // collected and returned cash.
        analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            PincodeBusinessAnalyticsEvent.CHOOSE_PAYMENT_METHOD,
            AnalyticsEventFactory.create(
                PaymentAnalyticsLambda(
                    paymentMode,
                    collectedCash,
                    returnedCash,
                    null,
                    orderId
                )
            )
        )
    }

    fun addItemToCart(
        previousQuantity: Int,
        quantity: Int,
        itemName: String,
        unitId: String,
        listingId: String,
        initialRate: String,
        initialPrice: String,
        finalPrice: String,
        mrp: String,
        sellableBatchId: String
    ) {
        // Arguments follow the payload's order, not this method's: finalPrice goes last, after mrp
        // and sellableBatchId. Keep the two lists aligned when editing either one.
        analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            PincodeBusinessAnalyticsEvent.ADD_ITEM_CART,
            AnalyticsEventFactory.create(
                ItemDetailsAnalytics(
                    previousQuantity,
                    quantity,
                    itemName,
                    unitId,
                    listingId,
                    initialRate,
                    initialPrice,
                    mrp,
                    sellableBatchId,
                    finalPrice
                )
            )
        )
    }
}
