/*
 * Writes the same batch inward payload as InwardBatchAnalytics, with the same keys in the same
 * order, from values fixed at construction. The only difference is that mrp is a non-null Int
 * here, so a caller must have a current MRP to build this event.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * The parameter list matches InwardBatchAnalytics in order, so a call site that always has a
 * non-null mrp can switch between the two classes by changing only the class name.
 */
internal class InwardBatchDetailAnalytics(
    private val pageId: String?,
    private val source: String?,
    private val productUnitId: String?,
    private val productListingId: String?,
    private val sellableBatchId: String?,
    private val inwardId: String?,
    private val mrp: Int,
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
            // A non-null Int goes to the same addInt that receives Int? values elsewhere in this
            // package, so addInt takes a nullable parameter.
            addInt(IntAnalyticsConstants.mrp, mrp)
            addInt(IntAnalyticsConstants.oldMrp, oldMrp)
            addString(StringAnalyticsConstants.barcode, barcode)
            addString(StringAnalyticsConstants.quantityString, quantityString)
            addString(StringAnalyticsConstants.oldQuantity, oldQuantity)
            // purchasePrice is required in both batch classes, unlike the custom creation classes,
            // where it may be null.
            addInt(IntAnalyticsConstants.purchasePrice, purchasePrice)
            addString(StringAnalyticsConstants.expiry, expiry)
            addString(StringAnalyticsConstants.batchNo, batchNo)
            addString(StringAnalyticsConstants.vendorName, vendorName)
            addString(StringAnalyticsConstants.gstIn, gstIn)
            addString(StringAnalyticsConstants.invoiceNumber, invoiceNumber)
        }
    }
}
