package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

/** A min..max filter range; either end may be left out. */
@Serializable
data class ProductListingsContextPriceRange(
    val min: Int? = null,
    val max: Int? = null,
)
