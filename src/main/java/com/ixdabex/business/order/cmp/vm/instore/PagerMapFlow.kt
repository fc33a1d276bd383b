/*
 * Wraps a flow of paged search results. Each collection collects source through
 * PagingMapCollector, which passes every PagingData on unchanged. The wrapper holds no state of
 * its own.
 */
package com.ixdabex.business.order.cmp.vm.instore

import androidx.paging.PagingData as z
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Re-emits the paging data of [source] unchanged. */
class PagerMapFlow(
    private val source: Flow<z<InStoreSearchedProductDisplayData>>,
) : Flow<z<InStoreSearchedProductDisplayData>> {
    override suspend fun collect(collector: FlowCollector<z<InStoreSearchedProductDisplayData>>) {
        source.collect(PagingMapCollector(collector))
    }
}
