/*
 * Packs the fields of a custom product creation form into an analytics payload. The class is a
 * function object over AnalyticsInfoBuilder, so an instance can go wherever a builder lambda is
 * expected. When invoked, it writes a fixed page id and then one keyed entry for each captured
 * value. All values are fixed at construction, so the payload shows the form as it was when the
 * instance was made, not when invoke runs.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Text fields are nullable, but imageCount, mrp and sellingPrice are plain Int, so those three
 * always carry a number. maxOrderQuantity and purchasePrice may be null and are handed to addInt
 * as they are.
 */
internal class CustomCreationAnalytics(
    private val source: String?,
    private val barcode: String?,
    private val sellerCode: String?,
    private val imageCount: Int,
    private val productName: String?,
    private val categoryId: String?,
    private val productMeasurement: String?,
    private val uom: String?,
    private val hsn: String?,
    private val maxOrderQuantity: Int?,
    private val mrp: Int,
    private val sellingPrice: Int,
    private val quantityString: String?,
    private val purchasePrice: Int?,
    private val expiry: String?,
    private val batchNo: String?,
    private val vendorName: String?,
    private val gstIn: String?,
    private val invoiceNumber: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * The page id is a constant, not a parameter, so every event from this class is tagged with
     * the same page. The same literal appears in ListingCountAnalytics and as
     * CUSTOM_CREATION_PAGE_ID in DisputeOrSellerAnalytics; changing one without the others would
     * tag events from one screen differently.
     */
    private val pageId: String = "CATALOG_CUSTOM_CREATION_SCREEN"
    override fun invoke(builder: AnalyticsInfoBuilder) {
        // The page id is written first, then each field through the adder that matches its Kotlin
        // type. apply returns the builder, but invoke discards it because the caller already holds
        // that builder.
        builder.apply {
            addString(StringAnalyticsConstants.pageId, pageId)
            addString(StringAnalyticsConstants.source, source)
            addString(StringAnalyticsConstants.barcode, barcode)
            addString(StringAnalyticsConstants.sellerCode, sellerCode)
            addInt(IntAnalyticsConstants.imageCount, imageCount)
            addString(StringAnalyticsConstants.productName,productName)
            addString(StringAnalyticsConstants.categoryId, categoryId)
            addString(StringAnalyticsConstants.productMeasurement, productMeasurement)
            addString(StringAnalyticsConstants.uom, uom)
            addString(StringAnalyticsConstants.hsn,hsn)
            addInt(IntAnalyticsConstants.maxOrderQuantity,maxOrderQuantity)
            addInt(IntAnalyticsConstants.mrp,mrp)
            addInt(IntAnalyticsConstants.sellingPrice,sellingPrice)
            addString(StringAnalyticsConstants.quantityString,quantityString)
            addInt(IntAnalyticsConstants.purchasePrice,purchasePrice)
            addString(StringAnalyticsConstants.expiry,expiry)
            addString(StringAnalyticsConstants.batchNo,batchNo)
            addString(StringAnalyticsConstants.vendorName,vendorName)
            addString(StringAnalyticsConstants.gstIn,gstIn)
            addString(StringAnalyticsConstants.invoiceNumber,invoiceNumber)
        }
    }

}
