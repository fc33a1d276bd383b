/*
 * Room access to the pay_bill table. Each write runs through performSuspending on a writable
 * connection inside a transaction.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.ixdabex.business.vault.kmp.entity.PayBillOrderEntity

class PayBillOrderDaoImpl(
    val database: RoomDatabase
) : OrderCleanupDao {

    val insertAdapter = PayBillOrderInsertAdapter()

    override suspend fun deleteOrders(orderIds: List<PayBillOrderEntity>) {
        performSuspending(
            database,
            false,
            true,
        ) { insertAdapter.insert(it, orderIds) }
    }

    override suspend fun deleteAll() {
        // A single step() runs the unconditional DELETE, which removes every row, and use closes
        // the statement afterwards.
        performSuspending(
            database,
            false,
            true,
        ) { it.prepare("DELETE FROM pay_bill").use { statement -> statement.step() } }
    }
}
