/*
 * Supplies ProductAddState for a query string as a Flow, so callers collect updates instead of
 * awaiting one result.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.contract.cmp.ProductAddState
import kotlinx.coroutines.flow.Flow

interface CatalogFlowRepository {
    /**
     * Not suspending.
     */
    fun observeItems(query: String): Flow<ProductAddState>
}
