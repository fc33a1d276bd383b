/*
 * Serializable category-list payload; its data list is nullable, so callers must null-check it.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class SuperSubCategoryListResponse(
    val data: List<SuperSubCategoryData>?
)
