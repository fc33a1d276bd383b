/*
 * Serializable category node: id is non-null, while name, count and subCategories may be null.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: String,
    val name: String?,
    val count: Int?,
    val subCategories: List<SubCategory>?
)
