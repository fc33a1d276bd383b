/*
 * Declares the Room queries for the instore_orders table: time-window and substring searches that
 * return Flows, a lookup by ids, a replacing batch insert and a full delete. InStoreOrderDaoImpl
 * implements it with the same SQL.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InStoreOrderDao {
    /**
     * Both bounds are exclusive. A null bound makes the comparison NULL, so no row matches.
     */
    @Query("SELECT * FROM instore_orders WHERE created_at > :startTime AND created_at < :endTime")
    public fun observeInStoreOrders(startTime: Long?, endTime: Long?): Flow<List<InStoreOrderEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertAll(orders: List<InStoreOrderEntity>)

    @Query(
            "DELETE FROM instore_orders"
    )
    public suspend fun deleteAll()

    /**
     * The id is matched anywhere in its text, so an empty query matches every order with that
     * fc_id.
     */
    @Query("SELECT * FROM instore_orders WHERE id LIKE '%' || :query || '%' AND fc_id = :fcId")
    public fun observeByQuery(query: String, fcId: String): Flow<List<InStoreOrderEntity>>

    @Query("SELECT * FROM instore_orders WHERE id IN (:ids) AND fc_id = :fcId")
    public suspend fun getByIds(
            fcId: String,
            ids: List<String>,
    ): List<InStoreOrderEntity>

    @Query(
            "SELECT * FROM instore_orders WHERE fc_id = :fcId AND created_at > :startTime AND created_at < :endTime"
    )
    public fun observeByFcId(
            fcId: String,
            startTime: Long?,
            endTime: Long?,
    ): Flow<List<InStoreOrderEntity>>
}
