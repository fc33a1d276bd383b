/*
 * Fills in a price-details event from constructor values: five identity strings, four Int price
 * and quantity values, and two Long timestamps. Strings and Ints go through the builder's typed
 * put methods. The two Longs are placed directly into its attributes map.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.kmp.constant.AnalyticKeys
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.LongAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Builder block for a price-details event. The instance itself is the (AnalyticsInfoBuilder) ->
 * Unit lambda, so it can be handed directly to AnalyticsEventFactory.create.
 */
internal class PriceDetailsAnalytics(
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
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * Every field is non-null, so each of the eleven entries receives a real value on every
     * invocation.
     */
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.putString(StringAnalyticsConstants.pageId, this.pageId)
        analyticsInfo.putString(StringAnalyticsConstants.source, this.source)
        analyticsInfo.putString(StringAnalyticsConstants.productUnitId, this.productUnitId)
        analyticsInfo.putString(StringAnalyticsConstants.productListingId, this.productListingId)
        analyticsInfo.putString(StringAnalyticsConstants.identifier, this.identifier)
        // Prices and quantity are Ints stored with no conversion or scaling, so a selling price of
        // 4999 is reported as 4999.
        analyticsInfo.putInt(IntAnalyticsConstants.mrp, this.mrp)
        analyticsInfo.putInt(IntAnalyticsConstants.oldSellingPrice, this.oldSellingPrice)
        analyticsInfo.putInt(IntAnalyticsConstants.sellingPrice, this.sellingPrice)
        analyticsInfo.putInt(IntAnalyticsConstants.quantity, this.quantity)
        // Long values go straight into the attribute map under the key's name
        val startTimeKey: AnalyticKeys = LongAnalyticsConstants.startTime
        // The map entry is keyed by keyName, and the start and end times are stored separately:
        // startTime 1000 and endTime 1500 give two entries, and no difference of 500 is computed
        // here.
        analyticsInfo.attributes.put(startTimeKey.keyName, this.startTime)
        val endTimeKey: AnalyticKeys = LongAnalyticsConstants.endTime
        // endTime is written after startTime and the two are never compared, so an end earlier
        // than the start passes through unchanged.
        analyticsInfo.attributes.put(endTimeKey.keyName, this.endTime)
    }
}
