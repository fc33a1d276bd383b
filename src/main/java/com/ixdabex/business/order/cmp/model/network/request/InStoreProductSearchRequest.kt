/*
 * Kotlinx-serializable request body for an in-store product search, combining type and tenant
 * filters, a product context and optional paging.
 */
package com.ixdabex.business.order.cmp.model.network.request

import com.ixdabex.business.framework.base.kmp.model.PageInfo
import kotlinx.serialization.Serializable

/**
 * pageInfo defaults to null, so callers can omit paging entirely.
 */
@Serializable
data class InStoreProductSearchRequest(
    val type: String,
    val entityType: String,
    val contentTypes: List<String>,
    val tenantType: String,
    val context: ProductContext,
    val pageInfo: PageInfo? = null,
)
