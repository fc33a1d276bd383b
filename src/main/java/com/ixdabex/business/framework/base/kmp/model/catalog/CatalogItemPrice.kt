/*
 * Serializable pair of whole-number sellingPrice and price values; both default to null when
 * absent.
 */
package com.ixdabex.business.framework.base.kmp.model.catalog

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemPrice(
    val sellingPrice: Int? = null,
    val price: Int? = null,
)
