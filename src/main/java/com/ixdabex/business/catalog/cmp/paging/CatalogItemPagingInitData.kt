/*
 * Carries a use case, an allowed product state and an optional query, plus listings context in two
 * forms: a typed object and a raw JSON object.
 */
package com.ixdabex.business.catalog.cmp.paging

import com.ixdabex.business.catalog.cmp.model.internal.CatalogBrowseAllowedProductState
import com.ixdabex.business.catalog.cmp.model.internal.CatalogUseCase
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import kotlinx.serialization.json.JsonObject

data class CatalogItemPagingInitData(
    val useCase: CatalogUseCase,
    val allowedProductState: CatalogBrowseAllowedProductState,
    val contextAsTypedObject: ProductListingsContext?,
    val contextAsJSONObject: JsonObject? = null,
    val query: String?,
)
