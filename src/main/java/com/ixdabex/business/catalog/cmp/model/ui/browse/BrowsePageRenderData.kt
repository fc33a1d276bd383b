/*
 * Wraps a paging flow that emits successive PagingData snapshots of CatalogItemRenderData.
 */
package com.ixdabex.business.catalog.cmp.model.ui.browse

import androidx.paging.PagingData
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import kotlinx.coroutines.flow.Flow

data class BrowsePageRenderData(
    val pagingData: Flow<PagingData<CatalogItemRenderData>>
)
