/*
 * Analytics callback that copies a product's pricing, stock and supplier details into an
 * AnalyticsInfoBuilder. Price-like values go through putInt and the remaining details through
 * putString, so each field's declared type decides how it is stored. One instance writes all
 * sixteen keys on every call.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductDetailsAnalytics(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val mrp: Int,
    val sellingPrice: Int,
    val barcode: String,
    val quantity: String,
    val purchasePrice: Int,
    val expiry: String,
    val batchNo: String,
    val vendorName: String,
    val gstIn: String,
    val invoiceNumber: String,
    val sellerCode: String,
    val hsn: String,
    val maxOrderQuantity: Int?
) : (AnalyticsInfoBuilder) -> Unit {

    override fun invoke(info: AnalyticsInfoBuilder) {
        info.putString(StringAnalyticsConstants.pageId, pageId)
        info.putString(StringAnalyticsConstants.source, source)
        info.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        // mrp, sellingPrice and purchasePrice are Ints, so only whole amounts can be recorded. A
        // value such as 49.5 must be converted by the caller before construction.
        info.putInt(IntAnalyticsConstants.mrp, mrp)
        info.putInt(IntAnalyticsConstants.sellingPrice, sellingPrice)
        info.putString(StringAnalyticsConstants.barcode, barcode)
        // Quantity is free text, so it uses the string quantityString key and not an integer key.
        info.putString(StringAnalyticsConstants.quantityString, quantity)
        info.putInt(IntAnalyticsConstants.purchasePrice, purchasePrice)
        info.putString(StringAnalyticsConstants.expiry, expiry)
        info.putString(StringAnalyticsConstants.batchNo, batchNo)
        info.putString(StringAnalyticsConstants.vendorName, vendorName)
        info.putString(StringAnalyticsConstants.gstIn, gstIn)
        info.putString(StringAnalyticsConstants.invoiceNumber, invoiceNumber)
        info.putString(StringAnalyticsConstants.sellerCode, sellerCode)
        info.putString(StringAnalyticsConstants.hsn, hsn)
        // maxOrderQuantity is the only nullable field here, and a null is passed to putInt as
        // given.
        info.putInt(IntAnalyticsConstants.maxOrderQuantity, maxOrderQuantity)
    }
}
