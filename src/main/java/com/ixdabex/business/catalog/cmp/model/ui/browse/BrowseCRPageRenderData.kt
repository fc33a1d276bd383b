/*
 * Wraps a paging flow in which each item pairs a string with a list of CatalogCRItemRenderData.
 */
package com.ixdabex.business.catalog.cmp.model.ui.browse

import androidx.paging.PagingData
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData
import kotlinx.coroutines.flow.Flow

data class BrowseCRPageRenderData(
    val pagingData: Flow<PagingData<Pair<String, List<CatalogCRItemRenderData>>>>
)
