/*
 * Serializable filter set that requires a source type and a service provider id, while statuses
 * and owners default to empty lists when omitted.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import kotlinx.serialization.Serializable

@Serializable
data class RequestSourceFilters(
    val sourceType: String,
    val serviceProviderId: ServiceProviderId,
    val statuses: List<String> = emptyList(),
    val owners: List<String> = emptyList()
)
