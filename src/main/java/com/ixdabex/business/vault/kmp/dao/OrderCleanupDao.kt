package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.PayBillOrderEntity

/**
 * Access to the pay_bill table (getPayBillDao): deleteOrders upserts a batch of pay-bill orders,
 * deleteAll wipes the table.
 */
interface OrderCleanupDao {

    suspend fun deleteOrders(orderIds: List<PayBillOrderEntity>)

    suspend fun deleteAll()
}
