/*
 * Sends order screen events through one analytics contract. Every method builds a payload object
 * from its arguments and hands it to AnalyticsEventFactory.create. It then tracks the result under
 * the ORDER category with its own event. No method keeps state between calls, so they can be
 * called in any order.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionLambda

class OrderAnalyticsTracker(
    val analytics: AnalyticsContract
) {
    /**
     * Both properties return the same contract that was passed to the constructor and add no
     * behavior of their own.
     */
    val analyticsManager: AnalyticsContract get() = analytics
    val analyticsContract: AnalyticsContract get() = analytics

    /**
     * Both counts and the source go into the payload as given. Nothing checks that the
     * counts add up.
     */
    fun trackImageUploadSuccess(
        orderId: String,
        status: String,
        successCount: Int,
        failureCount: Int,
        source: String
    ) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_IMAGE_UPLOAD_SUCCESS,
            AnalyticsEventFactory.create(
                OrderUploadAnalytics(
                    orderId,
                    status,
                    successCount,
                    failureCount,
                    source
                )
            )
        )
    }

    /**
     * Tracks ORDER_ALL_IMAGE_UPLOAD_FAILED with only the order id and status, without the counts
     * or source that the success event carries.
     */
    fun trackAllImageUploadFailed(orderId: String, status: String) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_ALL_IMAGE_UPLOAD_FAILED,
            AnalyticsEventFactory.create(
                OrderFailureAnalytics(orderId, status)
            )
        )
    }

    /**
     * Unlike the failed-tag event below, this success event also carries the image url in its
     * payload.
     */
    fun trackImageTagSuccess(orderId: String, status: String, url: String) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_IMAGE_TAG_SUCCESS,
            AnalyticsEventFactory.create(
                OrderStatusAnalyticsLambda(orderId, status, url)
            )
        )
    }

    /**
     * The payload is PdpActionLambda from the catalog package, built with 1 as its first argument
     * and then the order id and status.
     */
    fun trackImageTagFailed(orderId: String, status: String) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_IMAGE_TAG_FAILED,
            AnalyticsEventFactory.create(
                PdpActionLambda(1, orderId, status)
            )
        )
    }

    /**
     * The pack, accept and accepted-success events all take the same order id, page id and
     * delivery type. Each uses its own payload class.
     */
    fun trackOrderPack(orderId: String, pageId: String, deliveryType: String) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_PACK_CLICKED,
            AnalyticsEventFactory.create(
                OrderPageDeliveryAnalytics(orderId, pageId, deliveryType)
            )
        )
    }

    /**
     * success and message may be null and go into the payload as given. The other three arguments
     * match those of trackOrderPack.
     */
    fun trackOrderAccept(
        orderId: String,
        pageId: String,
        deliveryType: String,
        success: Boolean?,
        message: String?
    ) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_ACCEPT_CLICKED,
            AnalyticsEventFactory.create(
                TimerBreachAnalytics(
                    orderId,
                    pageId,
                    deliveryType,
                    success,
                    message
                )
            )
        )
    }

    fun trackOrderAcceptedSuccess(orderId: String, pageId: String, deliveryType: String) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_ACCEPTED_SUCCESS,
            AnalyticsEventFactory.create(
                OrderDeliveryTypeAnalytics(
                    orderId,
                    pageId,
                    deliveryType
                )
            )
        )
    }

    /**
     * Reset and edit take the same arguments except the last one, status here and action in
     * trackEditClicked, and they use different payload classes. source may be null.
     */
    fun trackResetClicked(
        available: Int,
        orderId: String,
        itemId: String,
        source: String?,
        status: String
    ) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.RESET_CLICKED,
            AnalyticsEventFactory.create(
                ItemStatusAnalytics(
                    available,
                    orderId,
                    itemId,
                    source,
                    status
                )
            )
        )
    }

    /**
     * The arguments are reordered for the payload, with the cancellation reason first and the
     * order id last. Because orderId is a String, this call resolves to the analytics constructor
     * of ItemRejectionAnalyticsInfo, not the request one.
     */
    fun trackItemRejectContinue(
        orderId: String,
        cancellationReason: String,
        productListingId: String?,
        productUnitId: String?,
        itemName: String
    ) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ITEM_REJECT_CONTINUE_CLICKED,
            AnalyticsEventFactory.create(
                ItemRejectionAnalyticsInfo(
                    cancellationReason,
                    productListingId,
                    productUnitId,
                    itemName,
                    orderId
                )
            )
        )
    }

    /**
     * Sent under EDIT_CLICKED. available and the ids pass through unchanged, with no range or
     * empty checks.
     */
    fun trackEditClicked(
        available: Int,
        orderId: String,
        itemId: String,
        source: String?,
        action: String
    ) {
        analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.EDIT_CLICKED,
            AnalyticsEventFactory.create(
                ItemActionAnalytics(
                    available,
                    orderId,
                    itemId,
                    source,
                    action
                )
            )
        )
    }
}
