/*
 * Analytics callback that records a stock adjustment in an AnalyticsInfoBuilder as ten strings:
 * product and batch identifiers, an error message, the old, new and adjusted quantities, and a
 * reason.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class StockAdjustmentAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val sellableBatchId: String,
    val errorMessage: String,
    val oldQuantity: String,
    val newQuantity: String,
    val quantity: String,
    val reason: String
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        info.putString(StringAnalyticsConstants.productListingId, productListingId)
        info.putString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
        info.putString(StringAnalyticsConstants.errorMessage, errorMessage)
        // All quantities are strings, so they are written exactly as given. For example, "10"
        // stays "10", and no parsing or arithmetic is done here.
        info.putString(StringAnalyticsConstants.oldQuantity, oldQuantity)
        info.putString(StringAnalyticsConstants.newQuantity, newQuantity)
        // The adjusted quantity uses quantityString, the same key ProductDetailsAnalytics uses for
        // its quantity.
        info.putString(StringAnalyticsConstants.quantityString, quantity)
        info.putString(StringAnalyticsConstants.reason, reason)
    }
}
