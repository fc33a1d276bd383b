/*
 * Serializable payload holding a category list and a type string, nested as the response field of
 * CategoryTreeResponse.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class CategoryTreePageResponse(
    val categories: List<Category>,
    val type: String,
)
