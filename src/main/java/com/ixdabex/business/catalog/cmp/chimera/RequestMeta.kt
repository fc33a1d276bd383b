/*
 * Serializable request metadata whose source filter list can be reassigned and decodes as empty
 * when omitted.
 */
package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.catalog.cmp.model.network.SourceFilters
import kotlinx.serialization.Serializable

@Serializable
data class RequestMeta(
    var sourceFilters: List<SourceFilters> = emptyList(),
)
