/*
 * Loads pages of orders for one fulfilment centre and order state from the local order store,
 * using a raw query built by OrderDao. Pages are keyed by an epoch-millisecond update time and
 * only move forward. The first load starts at the current time, and each full page passes on the
 * oldest update time it held.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.room.RoomRawQuery
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListPaginationData
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.util.OrderStateMapper
import com.ixdabex.business.orderdata.kmp.util.toOrderData
import com.ixdabex.business.vault.kmp.dao.OrderDao
import kotlinx.datetime.Clock

internal class OrdersPagingSource(
    private val orderDao: OrderDao,
) : PagingSource<Long, OrderData>() {

    /**
     * Both this and fcId must be set before paging starts; reading an unset one throws inside
     * load, which turns into LoadResult.Error.
     */
    lateinit var paginationData: OrderListPaginationData
    lateinit var fcId: String

    /**
     * Refresh always restarts from the newest orders, since pages only load forward; a null
     * result falls back to the current time.
     */
    override fun getRefreshKey(state: PagingState<Long, OrderData>): Long? {
        return null
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, OrderData> =
        try {
            // A null key means this is the first load or a refresh.
            val updatedAfter = params.key
                ?: Clock.System.now().toEpochMilliseconds()

            val activity = OrderStateMapper.toOrdersFilters(
                states = listOf(paginationData.orderState),
                fcId = fcId
            )

            val query = orderDao.buildOrdersQuery(
                activity, null, paginationData.maxPromisedDeliveryTime,
                false, params.loadSize, updatedAfter,
                true
            )
            val dbItems = orderDao.getOrdersRaw(RoomRawQuery(query)).map { it.data!!.toOrderData() }

            // A full page continues from the oldest update time it contains
            val nextKey = if (dbItems.size >= params.loadSize) {
                // For example, with loadSize 20, a page of 20 rows whose oldest updatedAt is 1000
                // gives nextKey 1000, while a page of 19 rows gives null and ends paging.
                dbItems.minOfOrNull { it.updatedAt }
            } else {
                null
            }

            LoadResult.Page(
                data = dbItems,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
