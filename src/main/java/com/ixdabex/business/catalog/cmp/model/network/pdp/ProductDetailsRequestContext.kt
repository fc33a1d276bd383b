/*
 * Holds the parameters of a product details request as a kotlinx-serializable value, keyed by a
 * service provider.
 */
package com.ixdabex.business.catalog.cmp.model.network.pdp

import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import kotlinx.serialization.Serializable

/**
 * Categories, productTypes and brands default to null, so callers may omit them, while units and
 * identifiers must be passed explicitly, even if null.
 */
@Serializable
data class ProductDetailsRequestContext(
    val serviceProviderId: ServiceProviderId,
    val units: List<String>?,
    val identifiers: List<String>?,
    val skipVariantInfo: Boolean,
    val categories: List<String>? = null,
    val productTypes: List<String>? = null,
    val brands: List<String>? = null,
)
