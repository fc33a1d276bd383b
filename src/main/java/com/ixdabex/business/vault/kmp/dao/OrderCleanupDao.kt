package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.OrderEntity

/**
 * Exposes only wiping the orders table and bulk-inserting orders.
 */
interface OrderCleanupDao {

    suspend fun clearOrders()

    suspend fun insertOrders(orders: ArrayList<OrderEntity>)
}
