/*
 * Decoded super category summary; none of the fields has a default, so a missing key fails
 * decoding.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class SuperCategorySummaryData(
    val id: String,
    val displayName: String,
    val outgoingCategories: List<String>
)
