/*
 * Serializable category and sub-category of an item; each is null when missing.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoryInServiceProviderItem(
    val category: String? = null,
    val subCategory: String? = null,
)
