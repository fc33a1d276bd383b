package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

/**
 * Request object for the global product details.
 */
@Serializable
data class GlobalProductDetailsRequest(
    val unitId: String
)
