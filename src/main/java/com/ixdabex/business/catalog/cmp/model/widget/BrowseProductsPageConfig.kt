/*
 * Serializable settings for a product-browsing page: title, listings context, optional query and
 * search flags.
 */
package com.ixdabex.business.catalog.cmp.model.widget

import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.framework.base.kmp.model.Query
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization treats fields with defaults as optional when decoding, so title, context
 * and allowedProductState must be present.
 */
@Serializable
data class BrowseProductsPageConfig(
    val title: String,
    val subTitle: String? = null,
    val context: ProductListingsContext,
    val query: Query? = null,
    val searchAllowed: Boolean? = true,
    val shouldShowSearchBar: Boolean? = false,
    val allowedProductState: String
)
