/*
 * Serves in-store order totals and listings from the order DAO, with listings limited to the
 * current fulfilment centre, and defines mapToListItemData, the shared conversion from entity-list
 * flows to row flows.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderStats
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class InStoreOrderRepository(
    private val orderDao: InStoreOrderDao,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
) : InStoreOrderStats {

    override fun sumAmountBetween(
        from: Long?,
        to: Long?,
    ): Flow<Double?> = orderDao.observeInStoreOrders(from, to).map { orders -> orders.sumOf { it.amount } }

    override fun getOrdersBetween(
        from: Long?,
        to: Long?,
    ): Flow<List<InStoreOrderListItemData>?> {
        // The centre id is read once, blocking the calling thread, when the flow is built; a later
        // centre change does not affect a flow already returned.
        val fc = runBlocking { fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id }
        return orderDao
            .observeByFcId(fcId = fc, startTime = from, endTime = to)
            .mapToListItemData()
    }
}

internal fun Flow<List<InStoreOrderEntity?>?>.mapToListItemData(): Flow<List<InStoreOrderListItemData>?> {
    return EntityToItemFlow(this)
}
