/*
 * Implements the order table's access through Room's connection API: writes go through an insert
 * adapter, and reads map rows back to OrderEntity by column name in readOrderEntity. One-shot
 * reads and writes run through performSuspending, while the observe methods wrap their queries in
 * createFlow on the "orders" table, so a change to that table makes them query again and emit a
 * fresh result. Raw, search and id-list queries are handed to helper query objects that receive
 * this DAO. buildOrdersQuery only assembles SQL text, which callers can wrap in a RoomRawQuery for
 * observeOrders or getOrdersRaw.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.compose.ImageLoaderOrOrdersCleaner
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import com.ixdabex.business.vault.kmp.model.order.OrderDBData
import com.ixdabex.business.vault.kmp.model.order.OrdersFilter
import com.ixdabex.business.vault.kmp.typeconvertor.OrderDBDataConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * Every query and write in this class runs against this one database instance.
 */
class OrderDaoImpl(
    val __db: RoomDatabase
) : OrderDao {

    /**
     * Decodes the data column when rows are read, while bind encodes that column directly with
     * Json.
     */
    val orderDataConverter = OrderDBDataConverter()

    val insertionAdapter = object : EntityInsertAdapter<OrderEntity>() {
        override fun createQuery(): String {
            // The column order here fixes the bind indices: id is 1 and promised_delivery_time is
            // 12, so adding or moving a column means renumbering every bind call.
            return "INSERT OR REPLACE INTO `orders` (`id`,`fc_id`,`be_id`,`order_state`,`fulfillment_state`,`tsp_fulfillment_state`,`updated_at`,`created_at`,`customer_name`,`data`,`delivery_fulfillment_state`,`promised_delivery_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(
            statement: SQLiteStatement,
            entity: OrderEntity
        ) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.fulfilmentCentreId)
            statement.bindText(3, entity.businessEntityId)
            statement.bindText(4, entity.orderState)

            // Each nullable field is bound explicitly as SQL NULL when absent.
            val fulfillmentState = entity.fulfillmentState
            if (fulfillmentState == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, fulfillmentState)
            }

            val tspFulfillmentState = entity.tspFulfillmentState
            if (tspFulfillmentState == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, tspFulfillmentState)
            }

            statement.bindLong(7, entity.updatedAt)
            statement.bindLong(8, entity.createdAt)
            statement.bindText(9, entity.customerName)

            val data = entity.data
            // Non-null data is stored as kotlinx JSON text, and null data becomes SQL NULL.
            val dataJson = data?.let { Json.encodeToString(OrderDBData.serializer(), it) }
            if (dataJson == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, dataJson)
            }

            val deliveryFulfillmentState = entity.deliveryFulfillmentState
            if (deliveryFulfillmentState == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, deliveryFulfillmentState)
            }

            val promisedDeliveryTime = entity.promisedDeliveryTime
            if (promisedDeliveryTime == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, promisedDeliveryTime)
            }
        }
    }

    override suspend fun insertOrders(orders: List<OrderEntity>) {
        // The arguments make this a writable call inside a transaction, so the whole batch is
        // committed together, and OR REPLACE overwrites any row that conflicts.
        performSuspending(__db, false, true) { insertionAdapter.insert(it, orders) }
    }

    override fun observeOrders(query: RoomRawQuery): Flow<List<OrderEntity>> {
        // The caller's SQL is run as given, and the flow queries again whenever the orders table
        // changes.
        return createFlow(__db, false, arrayOf("orders"), RawOrderQuery(query.sql, query, this))
    }

    override fun observeOrdersByFc(fcId: String, state: String): Flow<Int> {
        return createFlow(__db, false, arrayOf("orders")) { connection ->
            connection.prepare("SELECT COUNT(*) from orders WHERE fc_id = ? and order_state = ?").use { statement ->
                statement.bindText(1, fcId)
                statement.bindText(2, state)
                // COUNT(*) yields one row; the 0 fallback only applies if step finds no row.
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }
    }

    override fun observeOrder(orderId: String, fcId: String?): Flow<OrderEntity?> {
        // Emits null while no row matches, and emits again after each change to orders.
        return createFlow(__db, false, arrayOf("orders")) { readOrderById(it, orderId, fcId) }
    }

    override fun observeOrdersSearch(
        query: String,
        fcId: String,
        promisedDeliveryTime: Long?
    ): Flow<List<OrderEntity>> {
        return createFlow(__db, false, arrayOf("orders"), OrderSearchQuery(query, fcId, promisedDeliveryTime, this))
    }

    override suspend fun getOrderById(orderId: String, fcId: String): OrderEntity? {
        // A read-only call without a transaction, reusing the same row lookup as observeOrder.
        return performSuspending(__db, true, false) { readOrderById(it, orderId, fcId) }
    }

    // The single order with this id in this fc, or null.
    private fun readOrderById(connection: SQLiteConnection, orderId: String, fcId: String?): OrderEntity? =
        connection.prepare("SELECT * FROM ORDERS where id = ? AND fc_id = ?").use { statement ->
            statement.bindText(1, orderId)
            if (fcId == null) statement.bindNull(2) else statement.bindText(2, fcId)
            // Only the first matching row is read.
            if (statement.step()) readOrderEntity(statement) else null
        }

    override suspend fun updateOrderStates(ids: List<String>, fcId: String): List<OrderEntity> {
        // Builds a SELECT over the given ids; with three ids the text is "SELECT * FROM orders
        // WHERE id IN (?,?,?) AND fc_id = ?".
        val sb = StringBuilder("SELECT * FROM orders WHERE id IN (")
        appendPlaceholders(sb, ids.size)
        sb.append(") AND fc_id = ")
        sb.append("?")
        return performSuspending(__db, true, false, OrderIdsQuery(sb.toString(), ids, ids.size, fcId, this))
    }

    override suspend fun clearOrders() {
        performSuspending(__db, false, true, ImageLoaderOrOrdersCleaner(1))
    }

    override suspend fun getOrdersRaw(query: RoomRawQuery): List<OrderEntity> {
        // The same raw-query object as observeOrders, run once as a read-only call.
        return performSuspending(__db, true, false, RawOrderQuery(query.sql, query, this))
    }

    override fun buildOrdersQuery(
        filters: ArrayList<OrdersFilter>,
        promisedDeliveryAfter: Long?,
        promisedDeliveryBefore: Long?,
        orderByPromisedDelivery: Boolean,
        limit: Int?,
        updatedBefore: Long?,
        descending: Boolean
    ): String {
        // One SELECT per filter, joined with UNION
        return buildString {
            // For example, filters NEW (no fc) and PACKED with fulfillment READY and fc "fc1",
            // with promisedDeliveryAfter 100, limit 20 and descending true, give: SELECT * FROM
            // orders WHERE order_state = "NEW" AND promised_delivery_time > 100 UNION SELECT *
            // FROM orders WHERE order_state = "PACKED" AND fulfillment_state = "READY" AND
            // promised_delivery_time > 100 AND fc_id = "fc1" ORDER BY updated_at DESC LIMIT 20.
            for ((index, filter) in filters.withIndex()) {
                val orderState = filter.orderState
                val fulfillmentState = filter.fulfillmentState
                val deliveryFulfillmentState = filter.deliveryFulfillmentState
                val tspFulfillmentState = filter.tspFulfillmentState
                val fcId = filter.fcId

                val condition = buildString {
                    append("SELECT * FROM orders WHERE ")

                    buildString {
                        append("order_state = \"$orderState\"")
                        fulfillmentState?.let { append(" AND fulfillment_state = \"$it\"") }
                        deliveryFulfillmentState?.let { append(" AND delivery_fulfillment_state = \"$it\"") }
                        tspFulfillmentState?.let { append(" AND tsp_fulfillment_state = \"$it\"") }
                        // The time bounds and updatedBefore come from the arguments, not the
                        // filter, so they are repeated in every SELECT.
                        promisedDeliveryAfter?.let { append(" AND promised_delivery_time > $it") }
                        promisedDeliveryBefore?.let { append(" AND promised_delivery_time < $it") }
                        updatedBefore?.let { append(" AND updated_at < $it") }

                        // Doubled quotes keep the id inside the quoted literal
                        fcId?.let { append(" AND fc_id = \"${it.replace("\"", "\"\"")}\"") }
                    }.let { append(it) }

                }
                append(condition)

                // UNION drops duplicate rows, so an order matched by two filters appears once.
                if (index != filters.size - 1) {
                    append(" UNION ")
                }
            }
            // The ORDER BY and LIMIT follow the last SELECT and so apply to the whole union; an
            // empty filter list leaves only this tail.
            if (orderByPromisedDelivery) {
                // Promised-delivery ordering is always ascending and ignores descending.
                append(" ORDER BY promised_delivery_time ASC")
            } else {
                append(" ORDER BY updated_at ${if (descending) "DESC" else "ASC"}")
            }

            if (limit != null) {
                append(" LIMIT $limit")
            }
        }
    }

    /**
     * Maps the row the statement currently points at by looking up column names, so the column
     * order of the result set does not matter.
     */
    fun readOrderEntity(statement: SQLiteStatement): OrderEntity {
        val nameIndex = getColumnIndex(statement, "id")
        val fcIndex = getColumnIndex(statement, "fc_id")
        val beIndex = getColumnIndex(statement, "be_id")
        val stateIndex = getColumnIndex(statement, "order_state")
        val fulfillmentIdx = getColumnIndex(statement, "fulfillment_state")
        val tspFulfillmentIdx = getColumnIndex(statement, "tsp_fulfillment_state")
        val updatedAtIdx = getColumnIndex(statement, "updated_at")
        val createdAtIdx = getColumnIndex(statement, "created_at")
        val customerNameIdx = getColumnIndex(statement, "customer_name")
        val dataIdx = getColumnIndex(statement, "data")
        val deliveryFulfillmentStateIdx = getColumnIndex(statement, "delivery_fulfillment_state")
        val promisedDeliveryTimeIdx = getColumnIndex(statement, "promised_delivery_time")

        // An index of -1 means the result set has no such column; the message speaks of NULL, but
        // it is thrown for a missing column.
        if (nameIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.".toString())
        }
        val id = statement.getText(nameIndex)
        if (fcIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'fc_id', found NULL value instead.".toString())
        }
        val fulfillmentCentreId = statement.getText(fcIndex)
        if (beIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'be_id', found NULL value instead.".toString())
        }
        val businessEntityId = statement.getText(beIndex)
        if (stateIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'order_state', found NULL value instead.".toString())
        }
        val orderState = statement.getText(stateIndex)
        
        // Optional text columns become null both when the column is absent and when the value is
        // NULL.
        val fulfillmentState = if (fulfillmentIdx == -1 || statement.isNull(fulfillmentIdx)) null else statement.getText(fulfillmentIdx)
        val tspFulfillmentState = if (tspFulfillmentIdx == -1 || statement.isNull(tspFulfillmentIdx)) null else statement.getText(tspFulfillmentIdx)
        // Missing timestamp columns default to 0L rather than throwing, unlike the required text
        // columns.
        val updatedAt = if (updatedAtIdx == -1) 0L else statement.getLong(updatedAtIdx)
        val createdAt = if (createdAtIdx == -1) 0L else statement.getLong(createdAtIdx)
        if (customerNameIdx == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'customer_name', found NULL value instead.".toString())
        }
        val customerName = statement.getText(customerNameIdx)
        val data = if (dataIdx == -1) {
            null
        } else {
            // A NULL column value is passed on to the converter as null.
            orderDataConverter.decodeOrderDBData(if (statement.isNull(dataIdx)) null else statement.getText(dataIdx))
        }
        val deliveryFulfillmentState = if (deliveryFulfillmentStateIdx == -1 || statement.isNull(deliveryFulfillmentStateIdx)) null else statement.getText(deliveryFulfillmentStateIdx)
        // An absent column and a NULL value both give a null promised time.
        val promisedDeliveryTime = if (promisedDeliveryTimeIdx == -1) {
            null
        } else {
            if (statement.isNull(promisedDeliveryTimeIdx)) null else statement.getLong(promisedDeliveryTimeIdx)
        }

        return OrderEntity(
            id = id,
            fulfilmentCentreId = fulfillmentCentreId,
            businessEntityId = businessEntityId,
            orderState = orderState,
            fulfillmentState = fulfillmentState,
            tspFulfillmentState = tspFulfillmentState,
            updatedAt = updatedAt,
            createdAt = createdAt,
            customerName = customerName,
            data = data,
            deliveryFulfillmentState = deliveryFulfillmentState,
            promisedDeliveryTime = promisedDeliveryTime
        )
    }
}
