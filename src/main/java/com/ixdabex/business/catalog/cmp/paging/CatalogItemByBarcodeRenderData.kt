/*
 * Pairs an optional heading with optional item render data, both defaulting to null.
 */
package com.ixdabex.business.catalog.cmp.paging

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

data class CatalogItemByBarcodeRenderData(
    val heading: String? = null,
    val catalogItemRenderData: CatalogItemRenderData? = null
)
