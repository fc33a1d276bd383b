/*
 * Serializable subcategory with a required id and a nullable name and count.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class SubCategory(
    val id: String,
    val name: String?,
    val count: Int?
)
