/*
 * Serves two unrelated events through one class. Each public constructor fixes a variant and
 * places its arguments into three shared slots. invoke then reads the variant to decide which
 * analytics keys those slots are written under.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Page id used by the seller constructor; it repeats the literal that the other custom-creation
 * analytics classes hold as pageId.
 */
private const val CUSTOM_CREATION_PAGE_ID = "CATALOG_CUSTOM_CREATION_SCREEN"

// Variant 0 reports seller data on the custom creation page; variant 1 reports dispute data.
internal class DisputeOrSellerAnalytics private constructor(
    private val variant: Int,
    private val pageIdOrDisputeId: String?,
    private val sourceOrOrderId: String?,
    private val sellerCodeOrActionType: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Seller form: source and sellerCode fill the second and third slots, and the first slot gets
     * the fixed page id, so callers cannot choose the page.
     */
    constructor(source: String?, sellerCode: String?) : this(
        variant = 0,
        pageIdOrDisputeId = CUSTOM_CREATION_PAGE_ID,
        sourceOrOrderId = source,
        sellerCodeOrActionType = sellerCode
    )

    /**
     * Dispute form: disputeId, orderId and actionType fill the first, second and third slots in
     * that order. Both public constructors take nullable Strings, so calls are told apart only by
     * argument count, two or three.
     */
    constructor(disputeId: String?, orderId: String?, actionType: String?) : this(
        variant = 1,
        pageIdOrDisputeId = disputeId,
        sourceOrOrderId = orderId,
        sellerCodeOrActionType = actionType
    )

    override fun invoke(builder: AnalyticsInfoBuilder) {
        when (variant) {
            0 -> builder.apply {
                addString(StringAnalyticsConstants.pageId, pageIdOrDisputeId)
                addString(StringAnalyticsConstants.source, sourceOrOrderId)
                addString(StringAnalyticsConstants.sellerCode, sellerCodeOrActionType)
            }
            else -> builder.apply {
                addString(StringAnalyticsConstants.disputeId, pageIdOrDisputeId)
                addString(StringAnalyticsConstants.orderId, sourceOrOrderId)
                addString(StringAnalyticsConstants.actionType, sellerCodeOrActionType)
            }
        }
    }
}
