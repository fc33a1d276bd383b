/*
 * Serializable pair of optional source and status name lists, with a factory for a preset default
 * filter.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class SourceFilters(
    var sources: List<String>? = null,
    var statuses: List<String>? = null
) {
    companion object {
        /**
         * Builds a new one-element list on each call, so callers get separate copies.
         */
        fun defaultFilters() = arrayListOf(
            SourceFilters(
                sources = arrayListOf("ARK", "ARK_API", "VERIFIED", "OATHKEEPER", "SETU"),
                statuses = arrayListOf("APPROVED", "UNDER_REVIEW", "APPROVED", "REJECTED")
            )
        )
    }
}
