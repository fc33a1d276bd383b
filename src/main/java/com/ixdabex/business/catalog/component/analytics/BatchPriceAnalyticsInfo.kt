/*
 * Holds a batch price and quantity edit as constructor values and writes them into an
 * AnalyticsInfoBuilder when invoked. It writes five strings (page, source, unit, listing and batch
 * ids), four prices as ints, old and new quantities as strings, and three change flags. Each value
 * goes under its own key from the String, Int or Boolean constant group, in constructor order.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * The change flags come from the caller and are not worked out from the old and new values here.
 * With mrp 120, oldMrp 100 and hasMrpChanged false, false is what gets written.
 */
class BatchPriceAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val sellableBatchId: String?,
    val mrp: Int?,
    val oldMrp: Int?,
    val oldSellingPrice: Int?,
    val sellingPrice: Int?,
    val oldQuantity: String?,
    val newQuantity: String?,
    val hasMrpChanged: Boolean,
    val hasQuantityChanged: Boolean,
    val hasSellingPriceChanged: Boolean
) : Function1<AnalyticsInfoBuilder, Unit> {
    override fun invoke(receiver: AnalyticsInfoBuilder) {
        with(receiver) {
            putString(
                StringAnalyticsConstants.pageId,
                pageId
            )
            putString(
                StringAnalyticsConstants.source,
                source
            )
            putString(
                StringAnalyticsConstants.productUnitId,
                productUnitId
            )
            putString(
                StringAnalyticsConstants.productListingId,
                productListingId
            )
            putString(
                StringAnalyticsConstants.sellableBatchId,
                sellableBatchId
            )
            // Prices use IntAnalyticsConstants keys, and a null price is passed to putInt
            // unchanged rather than defaulted.
            putInt(
                IntAnalyticsConstants.mrp,
                mrp
            )
            putInt(
                IntAnalyticsConstants.oldMrp,
                oldMrp
            )
            putInt(
                IntAnalyticsConstants.oldSellingPrice,
                oldSellingPrice
            )
            putInt(
                IntAnalyticsConstants.sellingPrice,
                sellingPrice
            )
            // Quantities are strings rather than ints, so they go through putString with the
            // StringAnalyticsConstants keys.
            putString(
                StringAnalyticsConstants.oldQuantity,
                oldQuantity
            )
            putString(
                StringAnalyticsConstants.newQuantity,
                newQuantity
            )
            // The three flags are non-null Booleans, so putBoolean always gets true or false,
            // unlike the nullable fields above.
            putBoolean(
                BooleanAnalyticsConstants.hasMrpChanged,
                hasMrpChanged
            )
            putBoolean(
                BooleanAnalyticsConstants.hasQuantityChanged,
                hasQuantityChanged
            )
            putBoolean(
                BooleanAnalyticsConstants.hasSellingPriceChanged,
                hasSellingPriceChanged
            )
        }
    }
}
