/*
 * Writes the full set of fields entered for a new custom product as one analytics payload. The
 * page id is fixed, and every other value comes from the constructor. Numbers go through putInt
 * and text through putString.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CustomProductCreationAnalytics(
    val source: String,
    val barcode: String,
    val sellerCode: String,
    val imageCount: Int,
    val productName: String,
    val categoryId: String,
    val productMeasurement: String,
    val uom: String,
    val hsn: String,
    val maxOrderQuantity: Int?,
    val mrp: Int,
    val sellingPrice: Int,
    val quantityString: String,
    val purchasePrice: Int?,
    val expiry: String,
    val batchNo: String,
    val vendorName: String,
    val gstIn: String,
    val invoiceNumber: String,
) : (AnalyticsInfoBuilder) -> Unit {

    /**
     * This is a fixed screen id, not a constructor parameter, so callers cannot override it.
     */
    val pageId = "CATALOG_CUSTOM_CREATION_SCREEN"
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.barcode, barcode)
        builder.putString(StringAnalyticsConstants.sellerCode, sellerCode)
        // imageCount is the only count in the payload. The remaining Int values are quantities or
        // prices.
        builder.putInt(IntAnalyticsConstants.imageCount, imageCount)
        builder.putString(StringAnalyticsConstants.productName, productName)
        builder.putString(StringAnalyticsConstants.categoryId, categoryId)
        builder.putString(StringAnalyticsConstants.productMeasurement, productMeasurement)
        builder.putString(StringAnalyticsConstants.uom, uom)
        builder.putString(StringAnalyticsConstants.hsn, hsn)
        // maxOrderQuantity is nullable and goes to putInt unchanged, so how a missing value is
        // recorded depends on the builder.
        builder.putInt(IntAnalyticsConstants.maxOrderQuantity, maxOrderQuantity)
        // mrp, sellingPrice and purchasePrice are whole Ints. Any fractional amount must be
        // rounded or scaled before construction.
        builder.putInt(IntAnalyticsConstants.mrp, mrp)
        builder.putInt(IntAnalyticsConstants.sellingPrice, sellingPrice)
        builder.putString(StringAnalyticsConstants.quantityString, quantityString)
        // purchasePrice is also nullable and, like maxOrderQuantity, goes to putInt unchanged.
        builder.putInt(IntAnalyticsConstants.purchasePrice, purchasePrice)
        builder.putString(StringAnalyticsConstants.expiry, expiry)
        builder.putString(StringAnalyticsConstants.batchNo, batchNo)
        builder.putString(StringAnalyticsConstants.vendorName, vendorName)
        builder.putString(StringAnalyticsConstants.gstIn, gstIn)
        // The text values are written exactly as given, with no trimming or validation here.
        builder.putString(StringAnalyticsConstants.invoiceNumber, invoiceNumber)

    }
}
