package com.ixdabex.business.vault.kmp.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomRawQuery
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderDao {
    @Query("DELETE FROM orders")
    suspend fun deleteAllOrders()

    /**
     * Room cannot read table names from raw SQL, so observedEntities is what makes this Flow query
     * again when the orders table changes.
     */
    @RawQuery(observedEntities = [OrderEntity::class])
    fun observeOrdersRaw(query: RoomRawQuery): Flow<List<OrderEntity>>

    @Query("SELECT * FROM ORDERS WHERE fc_id=:fcId AND order_state IN (:orderState)")
    fun observeOrdersByFc(fcId: String, orderState: String): Flow<List<OrderEntity>>

    @Query("SELECT * FROM orders WHERE id IN (:ids) AND order_state = :state")
    suspend fun updateOrderStates(ids: ArrayList<String>, state: String): List<OrderEntity>

    /**
     * REPLACE deletes and rewrites any row sharing a primary key, so inserting an order that
     * already exists overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrders(orders: ArrayList<OrderEntity>)

    @Query("SELECT * FROM ORDERS where id = :id AND fc_id = :fcId")
    fun observeOrder(id: String, fcId: String): Flow<OrderEntity?>

    /**
     * UNION drops rows that match on both id and customer name, and ORDER BY sorts the merged
     * result. A null promisedDeliveryTime turns off the time filter.
     */
    @Query(
        "SELECT * FROM orders WHERE id LIKE :searchText AND fc_id = :fcId AND (:promisedDeliveryTime is NULL OR promised_delivery_time < :promisedDeliveryTime) " +
            "UNION " +
            "SELECT * FROM orders WHERE customer_name LIKE :searchText AND fc_id = :fcId AND (:promisedDeliveryTime is NULL OR promised_delivery_time < :promisedDeliveryTime) " +
            "ORDER BY updated_at ASC",
    )
    fun observeOrdersSearch(
        searchText: String,
        fcId: String,
        promisedDeliveryTime: Long?,
    ): Flow<List<OrderEntity>>

    @Query("SELECT * FROM ORDERS where id = :id AND fc_id = :fcId")
    suspend fun getOrderById(id: String, fcId: String): OrderEntity?

    @RawQuery
    suspend fun getOrdersRaw(query: RoomRawQuery): List<OrderEntity>

    /** Builds the SQL text for a filtered orders query. */
    fun buildOrdersQuery(
        ids: ArrayList<String>,
        fromTime: Long?,
        toTime: Long?,
        ascending: Boolean,
        limit: Int?,
        offset: Long?,
        count: Boolean,
    ): String
}
