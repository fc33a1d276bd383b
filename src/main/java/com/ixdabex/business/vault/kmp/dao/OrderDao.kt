/*
 * Declares the Room queries over the orders table: one-shot reads, a delete, a replacing insert,
 * and Flow queries that emit again whenever the orders table changes. Search and per-id lookups
 * always filter on fc_id as well, so the same id in another fulfilment centre is never returned.
 * Queries whose SQL is built at run time go through the two RawQuery methods, and buildOrdersQuery
 * declares the builder of that filtered SQL text.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomRawQuery
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import com.ixdabex.business.vault.kmp.model.order.OrdersFilter
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderDao {
    @Query("DELETE FROM orders")
    suspend fun clearOrders()

    /**
     * Room cannot read table names out of raw SQL, so observedEntities tells it to rerun this
     * query whenever the orders table changes.
     */
    @RawQuery(observedEntities = [OrderEntity::class])
    fun observeOrders(query: RoomRawQuery): Flow<List<OrderEntity>>

    @Query("SELECT COUNT(*) from orders WHERE fc_id = :fcId and order_state = :orderState")
    fun observeOrdersByFc(fcId: String, orderState: String): Flow<Int>

    /**
     * A plain read that returns every row whose id is in ids and whose fc_id matches; an empty ids
     * list matches no rows.
     */
    @Query("SELECT * FROM orders WHERE id IN (:ids) AND fc_id = :fcId")
    suspend fun updateOrderStates(ids: List<String>, fcId: String): List<OrderEntity>

    /**
     * A row that conflicts on a unique key is dropped and the new row is stored in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrders(orders: List<OrderEntity>)

    /**
     * Because the SQL compares fc_id = :fulfilmentCentreId, passing null matches no row, so the
     * Flow emits null.
     */
    @Query("SELECT * FROM ORDERS where id = :orderId AND fc_id = :fulfilmentCentreId")
    fun observeOrder(orderId: String, fulfilmentCentreId: String?): Flow<OrderEntity?>

    /**
     * UNION drops rows that match on both id and customer name, and ORDER BY sorts the merged
     * result. A null timestamp turns off the time filter.
     */
    @Query(
        "SELECT * FROM orders WHERE id LIKE :query AND fc_id = :fulfillmentCentreId AND (:timestamp is NULL OR promised_delivery_time < :timestamp) " +
            "UNION " +
            "SELECT * FROM orders WHERE customer_name LIKE :query AND fc_id = :fulfillmentCentreId AND (:timestamp is NULL OR promised_delivery_time < :timestamp) " +
            "ORDER BY updated_at ASC",
    )
    fun observeOrdersSearch(
        query: String,
        fulfillmentCentreId: String,
        timestamp: Long?,
    ): Flow<List<OrderEntity>>

    /**
     * Returns null when no row has both this id and this fc_id.
     */
    @Query("SELECT * FROM ORDERS where id = :id AND fc_id = :fcId")
    suspend fun getOrderById(id: String, fcId: String): OrderEntity?

    @RawQuery
    suspend fun getOrdersRaw(query: RoomRawQuery): List<OrderEntity>

    /** Builds the SQL text for a filtered orders query. */
    fun buildOrdersQuery(
        filterStates: ArrayList<OrdersFilter>,
        minThreshold: Long?,
        maxThreshold: Long?,
        sortByDeliveryTime: Boolean,
        limit: Int?,
        updatedBefore: Long?,
        descending: Boolean,
    ): String
}
