/*
 * Writes a stock entry's seventeen values into the AnalyticsInfoBuilder that invoke receives.
 * oldMrp and oldQuantity carry prior values beside mrp and quantityString. Compared with
 * ProductDetailsAnalyticsInfo, there is no sellingPrice, and sellable batch, inward and old values
 * are added. Five fields are nullable and go to the builder unchanged.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class StockEntryAnalyticsInfo(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String?,
    val sellableBatchId: String?,
    val inwardId: String?,
    val mrp: Int,
    val oldMrp: Int?,
    val barcode: String,
    val quantityString: String,
    val oldQuantity: String?,
    val purchasePrice: Int,
    val expiry: String,
    val batchNo: String,
    val vendorName: String,
    val gstIn: String,
    val invoiceNumber: String,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any other argument throws at this cast before any entry is written.
        val builder = p1 as AnalyticsInfoBuilder
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        // productListingId, sellableBatchId and inwardId may be null and are passed to putString
        // as they are.
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        builder.putString(StringAnalyticsConstants.sellableBatchId, sellableBatchId)
        builder.putString(StringAnalyticsConstants.inwardId, inwardId)
        builder.putInt(IntAnalyticsConstants.mrp, mrp)
        // oldMrp is the only nullable Int; mrp and purchasePrice always carry a value.
        builder.putInt(IntAnalyticsConstants.oldMrp, oldMrp)
        builder.putString(StringAnalyticsConstants.barcode, barcode)
        builder.putString(StringAnalyticsConstants.quantityString, quantityString)
        // oldQuantity keeps the String type of quantityString, just as oldMrp keeps the Int type
        // of mrp.
        builder.putString(StringAnalyticsConstants.oldQuantity, oldQuantity)
        builder.putInt(IntAnalyticsConstants.purchasePrice, purchasePrice)
        // Expiry goes in as a string, not a parsed date, so its format is whatever the caller
        // supplies.
        builder.putString(StringAnalyticsConstants.expiry, expiry)
        builder.putString(StringAnalyticsConstants.batchNo, batchNo)
        builder.putString(StringAnalyticsConstants.vendorName, vendorName)
        builder.putString(StringAnalyticsConstants.gstIn, gstIn)
        builder.putString(StringAnalyticsConstants.invoiceNumber, invoiceNumber)
        return Unit
    }
}
