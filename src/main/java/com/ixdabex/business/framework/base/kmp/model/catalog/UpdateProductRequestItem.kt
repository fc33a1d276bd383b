/*
 * Serializable request body for updating one catalog item, carrying required identifiers and a
 * version plus optional fields.
 */
package com.ixdabex.business.framework.base.kmp.model.catalog

import kotlinx.serialization.Serializable

/**
 * Decoding fails if listingId, unitId or version is absent, while any other missing field falls
 * back to its null default.
 */
@Serializable
data class UpdateProductRequestItem(
    val inventory: Inventory? = null,
    val listingId: String,
    val price: CatalogItemPrice? = null,
    val status: Status? = null,
    val unitId: String,
    val version: String,
    val deactivationReason: String? = null,
    val maxQuantity: Int? = null,
    val providerItemId: String? = null,
    val taxDetails: CatalogHsnData? = null
)
