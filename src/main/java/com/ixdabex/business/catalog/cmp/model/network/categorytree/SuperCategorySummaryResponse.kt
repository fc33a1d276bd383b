/*
 * Wraps the super category summaries, which are read from a required data key.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class SuperCategorySummaryResponse(
    val data: List<SuperCategorySummaryData>
)
