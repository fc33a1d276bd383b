/*
 * Serializable pair of optional status strings; each defaults to null when missing from decoded
 * input.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductStatus(
    val internalStatus: String? = null,
    val externalStatus: String? = null
)
