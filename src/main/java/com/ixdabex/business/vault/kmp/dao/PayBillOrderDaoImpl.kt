package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomDatabase
import com.ixdabex.business.catalog.cmp.navigation.CatalogNavLambda
import com.ixdabex.business.order.cmp.actions.InsertAllAction

class PayBillOrderDaoImpl(
    val database: RoomDatabase
) : OrderCleanupDao {

    val insertAdapter = PayBillOrderInsertAdapter()

    /**
     * Both deletions use the same database call with identical flags; only the action object
     * differs.
     */
    override suspend fun deleteOrders(orderIds: ArrayList<String>) {
        androidx.room.util.b.d(
            database,
            false,
            true,
            InsertAllAction(1, this, orderIds)
        )
    }

    override suspend fun deleteAll() {
        androidx.room.util.b.d(
            database,
            false,
            true,
            CatalogNavLambda(4)
        )
    }
}
