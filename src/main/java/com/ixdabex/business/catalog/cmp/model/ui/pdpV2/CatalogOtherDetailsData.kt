/*
 * Holds a product's descriptive attributes as immutable values, so an instance can be built from
 * just the fields a caller has.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData

/**
 * Non-nullable text fields default to an empty string, the optional fields default to null, and
 * shouldShowHeading defaults to true.
 */
data class CatalogOtherDetailsData(
    val sellerCode: String = "",
    val hsn: CatalogHsnData? = null,
    val moq: Int? = null,
    val productName: String = "",
    val categorisation: String = "",
    val baseQuantity: String = "",
    val unitOfMeasurement: String = "",
    val brand: String = "",
    val displayDrugComposition: String? = null,
    val drugBrandMarketer: String? = null,
    val productDescription: String = "",
    val productMaterial: String? = null,
    val productColorInfo: String? = null,
    val shouldShowHeading: Boolean = true
)
