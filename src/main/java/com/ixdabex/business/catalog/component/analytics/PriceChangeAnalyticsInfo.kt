/*
 * Writes a price, quantity and change-flag snapshot plus an error message into an
 * AnalyticsInfoBuilder when invoked. Its fields and key order match BatchPriceAnalyticsInfo, with
 * one extra field, errorMessage, placed right after sellableBatchId. Strings, ints and booleans go
 * through putString, putInt and putBoolean under the matching constant groups, one call per field.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * errorMessage is nullable, so an instance can be built without one; whatever is given is passed
 * to putString as is.
 */
class PriceChangeAnalyticsInfo(
    val pageId: String?,
    val source: String?,
    val productUnitId: String?,
    val productListingId: String?,
    val sellableBatchId: String?,
    val errorMessage: String?,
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
            // errorMessage is the one field not found in BatchPriceAnalyticsInfo, and it is
            // written between the id strings and the prices.
            putString(
                key = StringAnalyticsConstants.errorMessage,
                value = errorMessage
            )
            // Prices are nullable ints and are passed to putInt without defaults.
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
            // Old and new quantities are strings, not numbers, so they use
            // StringAnalyticsConstants keys.
            putString(
                StringAnalyticsConstants.oldQuantity,
                oldQuantity
            )
            putString(
                StringAnalyticsConstants.newQuantity,
                newQuantity
            )
            // The flags are taken from the caller as given. With oldSellingPrice 50, sellingPrice
            // 45 and hasSellingPriceChanged false, false is what gets written.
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
