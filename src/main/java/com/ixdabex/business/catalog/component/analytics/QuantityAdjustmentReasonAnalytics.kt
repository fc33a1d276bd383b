/*
 * Records the reason chosen for a quantity adjustment of a sellable batch. Invoking it writes nine
 * string properties to an AnalyticsInfoBuilder, with the same keys and in the same order as
 * QuantityAdjustmentAnalytics.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class QuantityAdjustmentReasonAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val sellableBatchId: String,
    val oldQuantity: String,
    val newQuantity: String,
    val quantityString: String,
    val reason: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        builder.putString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
        // The old and new quantities stay strings, so the builder receives them as given, without
        // conversion.
        builder.putString(StringAnalyticsConstants.oldQuantity, oldQuantity)
        builder.putString(StringAnalyticsConstants.newQuantity, newQuantity)
        builder.putString(StringAnalyticsConstants.quantityString, quantityString)
        // The reason is the last key written. Any later put with the same key depends on how the
        // builder handles repeats.
        builder.putString(StringAnalyticsConstants.reason, reason)
    }
}
