/*
 * Holds one product's detail payload as a serializable data class, with nested images, price,
 * status, measurement and attributes types.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import com.ixdabex.business.catalog.cmp.model.network.Image
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogItemPrice
import kotlinx.serialization.Serializable

/**
 * In kotlinx.serialization, fields without defaults (id, price, name, unitType, status) must
 * appear in the input, or decoding fails; every other field defaults to null when absent.
 */
@Serializable
data class GlobalProductDetailsResponse(
    val id: String,

    val displayName: String? = null,

    val active: Boolean? = null,

    val description: String? = null,

    val brand: String? = null,

    val images: List<Image>? = null,

    val displayMeasurement: String? = null,

    val productType: String? = null,

    val price: CatalogItemPrice,

    val maxQuantity: Int? = null,

    val categoryIds: List<String>? = null,

    val name: String,

    val unitType: String,

    val status: ProductStatus,

    val unitStatus: ProductStatus? = null,

    val baseMeasurement: BaseMeasurement? = null,

    val sellableBatchIds: List<String>? = null,

    val attributes: ProductAttributes? = null
)
