/*
 * Builds the same custom-creation payload as CustomCreationAnalytics and adds an error message, so
 * a failure event can carry the whole form state together with the error. Each instance is a
 * function over AnalyticsInfoBuilder: values are captured at construction and written into
 * whatever builder invoke receives. The fixed page id comes first, then one entry per field.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

/**
 * Parameters match CustomCreationAnalytics in order and type, with errorMessage added last. A
 * field added to one class has to be added to the other by hand, or the two events stop matching
 * key for key.
 */
internal class CustomCreationFullAnalytics(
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
    private val errorMessage: String?,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * This is the same page literal as in the other custom-creation classes in this package; keep
     * them identical so both events fall under one page.
     */
    private val pageId: String = "CATALOG_CUSTOM_CREATION_SCREEN"
    override fun invoke(builder: AnalyticsInfoBuilder) {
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
            // This is the only entry not sent by CustomCreationAnalytics. It is nullable, so a
            // caller with no message can still build the event.
            addString(StringAnalyticsConstants.errorMessage, errorMessage)
        }
    }
}
