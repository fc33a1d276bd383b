/*
 * Request payload narrowing sources by a type string, a text query and a service provider, encoded
 * via kotlinx.serialization.
 */
package com.ixdabex.business.order.cmp.model.network.request

import com.ixdabex.business.framework.base.kmp.model.Query
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import kotlinx.serialization.Serializable

@Serializable
data class SourceFilter(
    val sourceType: String,
    val textQuery: Query,
    val serviceProviderId: ServiceProviderId,
)
