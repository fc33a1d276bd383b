/*
 * Decoded category entry; parentId may be absent or null, and in both cases it stays null.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class SuperSubCategoryData(
    val id: String,
    val name: String,
    val categoryType: String,
    val parentId: String? = null
)
