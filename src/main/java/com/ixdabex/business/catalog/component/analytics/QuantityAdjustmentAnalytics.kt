/*
 * Records a quantity adjustment for a sellable batch. Invoking it writes nine strings to an
 * AnalyticsInfoBuilder: the page, source, unit, listing and batch identifiers, then the old
 * quantity, the new quantity, the quantity text and the reason.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class QuantityAdjustmentAnalytics(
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
        // The quantities are Strings, so they are recorded as given rather than as numbers, and no
        // difference is computed.
        builder.putString(StringAnalyticsConstants.oldQuantity, oldQuantity)
        builder.putString(StringAnalyticsConstants.newQuantity, newQuantity)
        builder.putString(StringAnalyticsConstants.quantityString, quantityString)
        // The reason is written whatever it contains, including an empty string.
        builder.putString(StringAnalyticsConstants.reason, reason)
    }
}
