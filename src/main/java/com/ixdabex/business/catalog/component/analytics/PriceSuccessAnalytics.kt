/*
 * Builds the properties of a price outcome from the same identity strings, price and quantity Ints
 * and Long start and end times as PriceDetailsAnalytics, plus an isSuccess flag. The instance is
 * itself the builder function, so invoking it with an AnalyticsInfoBuilder writes all twelve
 * values, with the flag written last.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.kmp.constant.AnalyticKeys
import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.LongAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Because the class is internal, only code in the same module can construct it, and all twelve
 * parameters are required and non-null.
 */
internal class PriceSuccessAnalytics(
    private val pageId: String,
    private val source: String,
    private val productUnitId: String,
    private val productListingId: String,
    private val identifier: String,
    private val mrp: Int,
    private val oldSellingPrice: Int,
    private val sellingPrice: Int,
    private val quantity: Int,
    private val startTime: Long,
    private val endTime: Long,
    private val isSuccess: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.identifier, identifier)
        analyticsInfo.putInt(IntAnalyticsConstants.mrp, mrp)
        analyticsInfo.putInt(IntAnalyticsConstants.oldSellingPrice, oldSellingPrice)
        analyticsInfo.putInt(IntAnalyticsConstants.sellingPrice, sellingPrice)
        analyticsInfo.putInt(IntAnalyticsConstants.quantity, quantity)
        // Long values go straight into the attribute map under the key's name
        val startTimeKey: AnalyticKeys = LongAnalyticsConstants.startTime
        // As in PriceDetailsAnalytics, the Long times bypass the typed putters and go into
        // attributes keyed by keyName, each stored as the raw Long given.
        analyticsInfo.attributes.put(startTimeKey.keyName, startTime)
        val endTimeKey: AnalyticKeys = LongAnalyticsConstants.endTime
        analyticsInfo.attributes.put(endTimeKey.keyName, endTime)
        // The flag is written after the timestamps, and false is handed to putBoolean exactly as
        // true is, since nothing here skips it.
        analyticsInfo.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
    }
}
