/*
 * Pairs a listings context with an allowed product state for kotlinx serialization.
 */
package com.ixdabex.business.catalog.cmp.model.widget

import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both keys present.
 */
@Serializable
data class HorizontalListData(
    val context: ProductListingsContext,
    val allowedProductState: String,
)
