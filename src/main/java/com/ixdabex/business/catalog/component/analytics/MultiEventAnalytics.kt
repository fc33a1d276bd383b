/*
 * Analytics callback that records one of three event shapes, and opType chooses which. The
 * five-argument constructor always sets opType to 2, which gives the location-error shape with an
 * Int distance and Double coordinates. The six-argument constructor takes opType from the caller
 * along with all-String values, for product selection (0) or order decline (1). The same three
 * Any? fields hold different types in each shape, and invoke casts them back when it runs.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class MultiEventAnalytics : (AnalyticsInfoBuilder) -> Unit {
    // 0 product selection, 1 order decline, anything else location error
    val opType: Int
    /**
     * variant, finalStatus and detail are Any? because their runtime type depends on the
     * constructor used: Strings from the six-argument one, Int? and Double? from the five-argument
     * one.
     */
    val variant: Any?
    val orderId: String?
    val finalStatus: Any?
    val detail: Any?
    val status: String

    constructor(variant: Int?, orderId: String?, finalStatus: Double?, detail: Double?, status: String) {
        opType = 2
        this.variant = variant
        this.orderId = orderId
        this.finalStatus = finalStatus
        this.detail = detail
        this.status = status
    }

    /**
     * The caller's opType should be 0 or 1. Any other value falls into the else branch, which
     * casts the String variant to Int? and throws ClassCastException.
     */
    constructor(orderId: String, status: String, variant: String, finalStatus: String, detail: String, opType: Int) {
        this.opType = opType
        this.orderId = orderId
        this.status = status
        this.variant = variant
        this.finalStatus = finalStatus
        this.detail = detail
    }

    override fun invoke(info: AnalyticsInfoBuilder) {

        when (opType) {
            0 -> {
                // In the product-selection shape, orderId carries the page id and status carries
                // the source.
                info.putString(StringAnalyticsConstants.pageId, orderId)
                info.putString(StringAnalyticsConstants.source, status)
                info.putString(StringAnalyticsConstants.productUnitId, variant as String)
                info.putString(StringAnalyticsConstants.productListingId, finalStatus as String)
                info.putString(StringAnalyticsConstants.selectedProductUnitId, detail as String)
            }

            1 -> {
                info.putString(StringAnalyticsConstants.orderId, orderId)
                info.putString(StringAnalyticsConstants.status, status)
                info.putString(StringAnalyticsConstants.declineCode, variant as String)
                info.putString(StringAnalyticsConstants.declineReason, finalStatus as String)
                info.putString(StringAnalyticsConstants.deliveryType, detail as String)
            }

            else -> {
                // The distance may be null, and it is passed to putInt as given.
                info.putInt(IntAnalyticsConstants.distance, variant as Int?)
                info.putString(StringAnalyticsConstants.fcId, orderId)
                // toString on a nullable Double gives the text "null" for a missing coordinate.
                // For example, 12.5 becomes "12.5".
                info.putString(StringAnalyticsConstants.lat, (finalStatus as Double?).toString())
                info.putString(StringAnalyticsConstants.long, (detail as Double?).toString())
                info.putString(StringAnalyticsConstants.errorMessage, status)
            }
        }
    }
}
