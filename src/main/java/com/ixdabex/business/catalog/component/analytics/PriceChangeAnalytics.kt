/*
 * Captures an edit to a batch's MRP, selling price and quantity. It holds old and new values side
 * by side, with one changed flag per field, and writes all of them to an AnalyticsInfoBuilder on
 * invoke.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * The has...Changed flags are passed in, not derived from the old and new values, so they are sent
 * exactly as given. For example, mrp 100, oldMrp 100 and hasMrpChanged true are reported as those
 * three values.
 */
internal class PriceChangeAnalytics(
    private val pageId: String?,
    private val source: String?,
    private val productUnitId: String?,
    private val productListingId: String?,
    private val sellableBatchId: String?,
    private val mrp: Int?,
    private val oldMrp: Int?,
    private val oldSellingPrice: Int?,
    private val sellingPrice: Int?,
    private val oldQuantity: String?,
    private val newQuantity: String?,
    private val hasMrpChanged: Boolean,
    private val hasQuantityChanged: Boolean,
    private val hasSellingPriceChanged: Boolean
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.productUnitId, productUnitId)
            addString(StringAnalyticsConstants.productListingId, productListingId)
            addString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
            addInt(IntAnalyticsConstants.mrp, mrp)
            addInt(IntAnalyticsConstants.oldMrp, oldMrp)
            addInt(IntAnalyticsConstants.oldSellingPrice, oldSellingPrice)
            addInt(IntAnalyticsConstants.sellingPrice, sellingPrice)
            // Quantities are strings while prices are nullable ints, so a quantity change is
            // reported as text.
            addString(StringAnalyticsConstants.oldQuantity, oldQuantity)
            addString(StringAnalyticsConstants.newQuantity, newQuantity)
            // The flags run in the order MRP, quantity, selling price. The value entries above put
            // selling price before quantity.
            addBoolean(BooleanAnalyticsConstants.hasMrpChanged, hasMrpChanged)
            addBoolean(BooleanAnalyticsConstants.hasQuantityChanged, hasQuantityChanged)
            addBoolean(BooleanAnalyticsConstants.hasSellingPriceChanged, hasSellingPriceChanged)
        }
    }
}
