/*
 * Turns a catalog change-request record into an ordered label-to-value map for display. The
 * companion builder reads from exactly one source: the original request details when no shopping
 * catalog request is given, otherwise the request alone, with details ignored. A label is added
 * only when its source value is non-null, and insertion order sets display order. Category labels
 * come from the shared CategoryNameStore tree, so when its state value is null the category and
 * super-category labels are left out.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.catalog.cmp.datastore.CategoryNameStore
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.formatPaise
import com.ixdabex.business.framework.base.kmp.util.formatPaiseDefault
import kotlinx.serialization.Serializable

/**
 * A catalog change request item, carrying either the original request details
 * or the shopping catalog request it was created from.
 */
@Serializable
data class CatalogCRItem(
    // ───────────────── Identity ─────────────────
    val workflowExecutionId: String,

    var unitId: String? = null,
    var listingId: String? = null,

    val images: List<Image>? = null,
    val name: String? = null,
    val displayMeasurement: String? = null,


    var requestTypes: List<String> = emptyList(),

    var status: String? = null,

    var originalRequestDetails: OriginalRequestDetails? = null,

    val shoppingCatalogRequest: ShoppingCatalogRequest? = null,


    var hasGlobalInfo: Boolean = false,

    var errors: List<CRErrorModel>? = emptyList(),

    var createdAt: Long? = null,
    var createdBy: String? = null


) {

    companion object {

        // ───────────────── Attribute Builder ─────────────────

        /**
         * Builds an ordered map of display labels to values, taken from the original
         * request details when no shopping catalog request is given, otherwise from
         * the shopping catalog request.
         */
        fun buildDisplayAttributes(
            details: OriginalRequestDetails?,
            request: ShoppingCatalogRequest?
        ): LinkedHashMap<String, String> {
            // LinkedHashMap keeps insertion order, so labels appear in the order assigned below.
            // Assigning an existing key again replaces the value but keeps its first position.
            val map = LinkedHashMap<String, String>()

            // ───────────────── Original request details ─────────────────
            if (request == null) {
                // These are all null when details is null, so no label is added and the result is
                // an empty map when both arguments are null.
                val product = details?.product
                val inventory = details?.inventory
                val providerItemId = details?.providerItemId
                val inwardBatch = details?.inwardBatch

                // Pricing
                product?.price?.price?.let { map["MRP"] = formatPaise(it, true, true) ?:"" }
                // When the formatter returns null, the label still appears with an empty string as
                // its value.
                product?.price?.sellingPrice?.let {
                    map["Selling Price"] = formatPaise(it, true, true) ?:"" }

                // Category hierarchy
                product?.categoryIds?.firstOrNull()?.let { subId ->
                    val categories = CategoryNameStore.categoryTreeState.value
                    // Searches every category under every super-category and takes the first whose
                    // sub-categories contain subId. For example, sub-category s1 under category c1
                    // gives catId c1.
                    val catId =
                        categories?.superCategoryList?.flatMap { it.categories }
                            ?.firstOrNull { cat ->
                                cat.subCategories.any { it.id == subId }
                            }?.id
                    // Repeats the search one level up and takes the first super-category holding
                    // that sub-category. In the example, s1 under c1 under sc1 gives sc1.
                    val superCatId = categories?.superCategoryList?.firstOrNull { superCat ->
                        superCat.categories.any { cat -> cat.subCategories.any { it.id == subId } }
                    }?.id

                    // An unknown id yields an empty string, and the isNotEmpty checks below then
                    // drop that label instead of showing a blank.
                    val subCategory = CategoryNameStore.getCategoryName(subId) ?: ""
                    val category = catId?.let { CategoryNameStore.getCategoryName(it) } ?: ""
                    val superCategory =
                        superCatId?.let { CategoryNameStore.getCategoryName(it) } ?: ""

                    // Inserts from broadest to narrowest, so the map lists super-category,
                    // category, then sub-category.
                    if (superCategory.isNotEmpty()) map["Super-category"] = superCategory
                    if (category.isNotEmpty()) map["Category"] = category
                    if (subCategory.isNotEmpty()) map["Sub-category"] = subCategory
                }

                // Product details
                product?.brand?.let { map["Brand"] = it }
                product?.productType?.let { map["Product Type"] = it }
                product?.attributes?.bundling?.let { map["Pack Size"] = it }
                product?.description?.let { map["Description"] = it }
                product?.attributes?.material?.let { map["Material"] = it }
                product?.attributes?.colorInfo?.let { map["Color"] = it }
                inwardBatch?.barcode?.let { map["Barcode"] = it }
                providerItemId?.let { map["Unique SKU ID"] = it }
                // Uses maxQuantity with a unit suffix, so a value of 5 becomes "5 units/order".
                product?.maxQuantity?.let { map["MOQ"] = "$it units/order" }
                product?.taxDetails?.hsn?.let { map["HSN Code"] = it }

                // Stock / inventory
                inwardBatch?.quantity?.let { map["Stock Count"] = it.toString() }

                // Purchase price uses formatPaiseDefault with 4, while MRP and selling price in
                // this branch use formatPaise.
                inwardBatch?.purchasePrice?.let {
                    map["Purchase Price"] = formatPaiseDefault(it, 4, true
                    )?:""

                }

                // Formats the timestamp as a day, short month and four-digit year. A null result
                // is stored as an empty string.
                inwardBatch?.expiry?.let { map["Expiry"] = DateTimeUtil.formatTimestamp("dd MMM yyyy",it) ?: "" }
                inwardBatch?.batchNumber?.let { map["Batch No."] = it }
                inwardBatch?.vendorDetails?.vendorName?.let{ map["Vendor Name"] = it }
                inwardBatch?.vendorDetails?.gstin?.let {  map["Vendor GSTIN"] = it }
                inwardBatch?.invoiceNumber?.let { map["Invoice No."] = it }


                // External status takes precedence over internal status
                product?.status?.externalStatus?.let { map["Status"] = it }
                    ?: product?.status?.internalStatus?.let { map["Status"] = it }


                // Inventory count is a separate label from the batch Stock Count added above, so
                // both can appear together.
                inventory?.count?.let { map["Inventory"] = it.toString() }

            } else {
                // ───────────────── ShoppingCatalogRequest ─────────────────
                // ------------------- Pricing -------------------
                request.barcode?.let  { map["Barcode"] = it }
                request.mrp?.let  {  map["MRP"] = formatPaiseDefault(it, 4, true) ?: "" }
                request.sellingPrice?.let  {
                    map["Selling Price"] = formatPaiseDefault(it, 4, true) ?: "" }
                // ------------------- Stock / Quantity -------------------
                request.quantity?.let {
                    // In the STOCK_ALTER flow the label shows the change, not the new level:
                    // oldQuantity 10 and quantity 7 give "3". If oldQuantity is null, changeQty is
                    // null and is written into the string as null.
                    if (request.updateFlow == "STOCK_ALTER") {
                        val changeQty = request.oldQuantity?.minus(it)
                        map["Stock Count"] = "$changeQty"

                    } else {
                        // In every other flow the requested quantity is shown as it is.
                        map["Stock Count"] = "$it"

                    }
                }

                // ------------------- Purchase / Batch -------------------
                request.purchasePrice?.let { map["Purchase Price"] = formatPaiseDefault(it, 4, true) ?: "" }
                request.expiry?.let { map["Expiry"] = DateTimeUtil.formatTimestamp("dd MMM yyyy",it) ?: "" }
                request.batchNumber?.let { map["Batch No."] = it }



                // ------------------- Vendor Info -------------------
                request.vendorDetails?.vendorName?.let { map["Vendor Name"] = it }
                request.vendorDetails?.gstin?.let { map["Vendor GSTIN"] = it }

                // ------------------- Invoice / Other -------------------
                request.invoiceNumber?.let { map["Invoice No."] = it }

                // Reason is added only in this branch and comes last in display order.
                request.reasonCode?.let { map["Reason"] = it }
            }

            // The map may be empty when the chosen source has no non-null values.
            return map
        }
    }

}
