/*
 * Holds optional criteria for narrowing a product listing, such as categories, brands, facets,
 * price and discount ranges, and stock and customization flags, as one serializable value; every
 * field defaults to null, so callers set only the criteria they need.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.cmp.facets.core.models.network.SelectedFacetMeta
import com.ixdabex.business.framework.base.kmp.model.ServiceProviderId
import kotlinx.serialization.Serializable

/**
 * When decoding, any key absent from the input falls back to its null default rather than failing;
 * priceRange and discountRange share one range type.
 */
@Serializable
data class ProductListingsContext(
    val categories: List<String>? = null,
    val selectedFacets: List<SelectedFacetMeta>? = null,
    val brands: List<String>? = null,
    val productTypes: List<String>? = null,
    val tags: List<String>? = null,
    val collapseField: String? = null,
    val owners: List<String>? = null,
    val identifiers: List<String>? = null,
    val statuses: List<String>? = null,
    val minDiscount: Int? = null,
    val priceRange: ProductListingsContextPriceRange? = null,
    val discountRange: ProductListingsContextPriceRange? = null,
    val serviceProviderId: ServiceProviderId? = null,
    val filterType: String? = null,
    val showCustomizable: Boolean? = null,
    val excludeOos: Boolean? = null,
)
