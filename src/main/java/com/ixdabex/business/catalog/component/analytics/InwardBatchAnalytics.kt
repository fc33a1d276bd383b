/*
 * Records a batch inward event. It captures ids for the product unit, listing, sellable batch and
 * inward record, along with mrp and oldMrp, quantityString and oldQuantity, and purchase, vendor
 * and invoice details. When invoked, it writes them into an AnalyticsInfoBuilder. Unlike the
 * custom-creation classes, the caller supplies the page id, so one class can be used from
 * different screens.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Here mrp is nullable and purchasePrice is not, the reverse of CustomCreationAnalytics, where
 * purchasePrice is Int? and mrp is Int. InwardBatchDetailAnalytics differs from this class only in
 * making mrp non-null.
 */
internal class InwardBatchAnalytics(
    private val pageId: String?,
    private val source: String?,
    private val productUnitId: String?,
    private val productListingId: String?,
    private val sellableBatchId: String?,
    private val inwardId: String?,
    private val mrp: Int?,
    private val oldMrp: Int?,
    private val barcode: String?,
    private val quantityString: String?,
    private val oldQuantity: String?,
    private val purchasePrice: Int,
    private val expiry: String?,
    private val batchNo: String?,
    private val vendorName: String?,
    private val gstIn: String?,
    private val invoiceNumber: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.productUnitId, productUnitId)
            addString(StringAnalyticsConstants.productListingId, productListingId)
            addString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
            addString(StringAnalyticsConstants.inwardId, inwardId)
            // Current and old MRP are sent under separate keys. The payload carries both values
            // and no difference between them.
            addInt(IntAnalyticsConstants.mrp, mrp)
            addInt(IntAnalyticsConstants.oldMrp, oldMrp)
            addString(StringAnalyticsConstants.barcode, barcode)
            // Both new and old quantities are strings, so they are reported exactly as the caller
            // formatted them.
            addString(StringAnalyticsConstants.quantityString, quantityString)
            addString(StringAnalyticsConstants.oldQuantity, oldQuantity)
            addInt(IntAnalyticsConstants.purchasePrice, purchasePrice)
            addString(StringAnalyticsConstants.expiry, expiry)
            addString(StringAnalyticsConstants.batchNo, batchNo)
            addString(StringAnalyticsConstants.vendorName, vendorName)
            addString(StringAnalyticsConstants.gstIn, gstIn)
            addString(StringAnalyticsConstants.invoiceNumber, invoiceNumber)
        }
    }
}
