package com.ixdabex.business.catalog.cmp.repository

import kotlinx.coroutines.flow.Flow

interface CatalogFlowRepository {
    /**
     * Not suspending; elements are untyped, so collectors must cast them.
     */
    fun observeItems(query: String): Flow<*>
}
