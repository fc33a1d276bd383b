/*
 * Holds one snapshot of the product details form as a serializable value: the typed field text,
 * the three chosen category levels and unit, validation error flags with their messages, the
 * dropdown option lists, change-request status data and images.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import kotlinx.serialization.Serializable

/**
 * The nine parameters without defaults, including the nullable dropdown selections, must appear
 * when decoding, even as explicit null. Every parameter with a default may be left out of the
 * input. With the default Json configuration, values equal to their defaults are also left out
 * when encoding.
 */
@Serializable
data class ProductDetailsFormStateShareable(
    val status: ProductDetailsFormStateStatus,
    val productName: String,
    val baseQuantity: String,
    val selectedUnit: ProductDetailsDropdownFieldItem?,
    val mrp: String,
    val sellingPrice: String,
    val selectedSuperCategory: ProductDetailsDropdownFieldItem?,
    val selectedCategory: ProductDetailsDropdownFieldItem?,
    val selectedSubCategory: ProductDetailsDropdownFieldItem?,
    val productDescription: String? = null,
    val productType: String? = null,
    val packSize: String? = null,
    val ean: String? = null,
    val sellerCode: String? = null,
    val hasErrorInBaseQuantity: Boolean = false,
    val errorMessageForBaseQuantity: String = "",
    val hasErrorInSellingPrice: Boolean = false,
    val hasErrorInMrp: Boolean = false,
    val errorMessageForPrice: String = "",
    val categories: List<ProductDetailsDropdownFieldItem> = emptyList(),
    val subCategories: List<ProductDetailsDropdownFieldItem> = emptyList(),
    val crStatus: String? = null,
    val crErrorList: List<String>? = null,
    val crStatusToMessageMap: Map<String, StatusToMessageMapMeta>? = null,
    val crStatusTagMeta: Map<String, StatusTagMeta>? = null,
    val imagesList: List<ProductDetailsFormImageStateShareable>?= null,
)
