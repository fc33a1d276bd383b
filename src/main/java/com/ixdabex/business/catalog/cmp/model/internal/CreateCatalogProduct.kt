/*
 * Models the request body for creating a catalog product as a kotlinx-serialization data class, in
 * which every field except the unit type is nullable and defaults to null.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogItemPrice
import com.ixdabex.business.framework.base.kmp.model.catalog.Status
import kotlinx.serialization.Serializable

/**
 * When this is decoded, keys absent from the input take these defaults; for example, input without
 * a unitType key yields "SHOPPING_PRODUCT".
 */
@Serializable
data class CreateCatalogProduct(
    val unitType: String = "SHOPPING_PRODUCT",
    val price: CatalogItemPrice? = null,
    val status: Status? = null,
    val maxQuantity: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val images: List<Image>? = null,
    val categoryIds: List<String>? = null,
    val productType: String? = null,
    val attributes: CreateCatalogAttributes? = null,
    val measurement: CreateCatalogMeasurement? = null,
    val brand: String? = null,
    val taxDetails: CatalogHsnData? = null,
    val identifiers: List<CreateCatalogIdentifier>? = null
)
