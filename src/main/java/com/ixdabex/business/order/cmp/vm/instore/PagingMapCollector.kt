/*
 * Adapts a FlowCollector of T to accept paged searched products by casting each value to T.
 * PagerMapFlow infers T as that same PagingData type, so values pass straight through.
 */
package com.ixdabex.business.order.cmp.vm.instore

import androidx.paging.PagingData as z
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each paging emission unchanged to [collector]. */
class PagingMapCollector<T : Any>(
    private val collector: FlowCollector<T>,
) : FlowCollector<z<InStoreSearchedProductDisplayData>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: z<InStoreSearchedProductDisplayData>) {
        collector.emit(value as T)
    }
}
