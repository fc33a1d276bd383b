package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.catalog.cmp.model.network.Image
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts missing keys: text fields become empty,
 * expiryDate null, and the edit, fraction and empty-vendor-list flags true.
 */
@Serializable
data class CatalogStockDetailsData(
    val barcode: String = "",
    val stockCount: String = "",
    val purchasePrice: String = "",
    val hasErrorInPurchasePrice: Boolean = false,
    val netAmount: String = "",
    val expiryDate: Long? = null,
    val batchNo: String = "",
    val vendorDetails: String = "",
    val gstIn: String = "",
    val invoiceNo: String = "",
    val isVendorDetailsViewEditable: Boolean = true,
    val canEditStockImages: Boolean = true,
    val allowFractionalQuantity: Boolean = true,
    val imagesList: List<Image> = emptyList(),
    val isVendorListEmpty: Boolean = true,
)
