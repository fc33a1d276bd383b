/*
 * Serializable holder of four nullable string-option lists, each defaulting to null so any of them
 * may be omitted from decoded input.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductDetailsPageConfig(
    val reportOptions: List<String>? = null,
    val stopSellingOptions: List<String>? = null,
    val stockEditReason: List<String>? = null,
    val stockAlterationReason: List<String>? = null,
)
