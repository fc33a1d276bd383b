/*
 * Finds in-store orders of the current fulfilment centre that match a text query and returns them
 * as list rows.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderSearch
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class InStoreOrderSearchRepository(
    private val orderDao: InStoreOrderDao,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) : InStoreOrderSearch {

    override fun findOrdersForQuery(query: String): Flow<List<InStoreOrderListItemData>?> {
        // The query is wrapped in % wildcards for a substring match, e.g. "12" becomes "%12%".
        val pattern = "%$query%"
        // Blocks once to fetch the centre id, so the search stays bound to the centre current at
        // call time.
        val fcId = runBlocking {
            fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id
        }

        return orderDao.observeByQuery(pattern, fcId).mapToListItemData()
    }
}
