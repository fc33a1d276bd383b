/*
 * Copies fourteen product values into the AnalyticsInfoBuilder that invoke receives, each under
 * the key constant that shares its name. Three go in as int entries: mrp, sellingPrice and
 * purchasePrice. The other eleven go in as strings, expiry included.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ProductDetailsAnalyticsInfo(
    val pageId: String,
    val source: String,
    val productUnitId: String,
    val productListingId: String,
    val mrp: Int,
    val sellingPrice: Int,
    val barcode: String,
    val quantityString: String,
    val purchasePrice: Int,
    val expiry: String,
    val batchNo: String,
    val vendorName: String,
    val gstIn: String,
    val invoiceNumber: String,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any other argument throws at this cast, before any entry is written.
        val builder = p1 as AnalyticsInfoBuilder
        // Entries are written in constructor order, so a new field needs a new put call here as
        // well as a constructor parameter.
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.productUnitId, productUnitId)
        builder.putString(StringAnalyticsConstants.productListingId, productListingId)
        // Prices are held as Int, so any fractional part has to be dealt with before the object is
        // built.
        builder.putInt(IntAnalyticsConstants.mrp, mrp)
        builder.putInt(IntAnalyticsConstants.sellingPrice, sellingPrice)
        builder.putString(StringAnalyticsConstants.barcode, barcode)
        builder.putString(StringAnalyticsConstants.quantityString, quantityString)
        // Unlike mrp and sellingPrice, purchasePrice comes after the barcode and quantity entries,
        // following the constructor.
        builder.putInt(IntAnalyticsConstants.purchasePrice, purchasePrice)
        builder.putString(StringAnalyticsConstants.expiry, expiry)
        builder.putString(StringAnalyticsConstants.batchNo, batchNo)
        builder.putString(StringAnalyticsConstants.vendorName, vendorName)
        builder.putString(StringAnalyticsConstants.gstIn, gstIn)
        builder.putString(StringAnalyticsConstants.invoiceNumber, invoiceNumber)
        return Unit
    }
}
