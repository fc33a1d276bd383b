package com.ixdabex.business.vault.kmp.dao

import androidx.compose.ui.graphics.d2
import androidx.constraintlayout.compose.g
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.f
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.catalog.component.analytics.CatalogUiLambda
import com.ixdabex.business.catalog.component.analytics.CustomCreationOrderLoader
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpInputValidator
import com.ixdabex.business.compose.ImageLoaderOrOrdersCleaner
import com.ixdabex.business.commonviews.cmp.map.MapViewFactory
import com.ixdabex.business.order.cmp.ui.screen.OrderDbLookup
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import com.ixdabex.business.vault.kmp.model.order.OrderDBData
import com.ixdabex.business.vault.kmp.model.order.OrdersFilter
import com.ixdabex.business.vault.kmp.typeconvertor.OrderDBDataConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

class OrderDaoImpl(
    val __db: RoomDatabase
) : OrderDao {

    val orderDataConverter = OrderDBDataConverter()

    val insertionAdapter = object : EntityInsertAdapter<OrderEntity>() {
        override fun createQuery(): String {
            // INSERT OR REPLACE means a conflicting row is deleted and this one written in its
            // place, so re-inserting a known order overwrites it rather than failing.
            return "INSERT OR REPLACE INTO `orders` (`id`,`fc_id`,`be_id`,`order_state`,`fulfillment_state`,`tsp_fulfillment_state`,`updated_at`,`created_at`,`customer_name`,`data`,`delivery_fulfillment_state`,`promised_delivery_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(
            statement: SQLiteStatement,
            entity: OrderEntity
        ) {
            // Bind positions 1 to 12 follow the column order in createQuery. Adding or moving a
            // column means changing both places together.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.fulfilmentCentreId)
            statement.bindText(3, entity.businessEntityId)
            statement.bindText(4, entity.orderState)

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
            // The order payload is stored as JSON text. A null payload is stored as SQL NULL, not
            // as an encoded null.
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

    override suspend fun insertOrders(orders: ArrayList<OrderEntity>) {
        // Runs writable and inside a transaction, so the whole batch of orders is written in one
        // transaction.
        performSuspending(__db, false, true, CatalogUiLambda(5, this, orders))
    }

    override fun observeOrders(query: RoomRawQuery): Flow<List<OrderEntity>> {
        return g.c(__db, arrayOf("orders"), RawOrderQuery(query.a, query, this))
    }

    override fun observeOrdersByFc(fcId: String, state: String): Flow<List<OrderEntity>> {
        return g.c(__db, arrayOf("orders"), PdpInputValidator(2, fcId, state))
    }

    override fun observeOrder(orderId: String, fcId: String): Flow<OrderEntity?> {
        return g.c(__db, arrayOf("orders"), OrderDbLookup(orderId, fcId, this, 1))
    }

    override fun observeOrdersSearch(
        query: String,
        fcId: String,
        promisedDeliveryTime: Long?
    ): Flow<List<OrderEntity>> {
        return g.c(__db, arrayOf("orders"), OrderSearchQuery(query, fcId, promisedDeliveryTime, this))
    }

    override suspend fun getOrderById(orderId: String, fcId: String): OrderEntity {
        // Read-only and outside a transaction.
        return performSuspending(__db, true, false, CustomCreationOrderLoader(orderId, fcId, this))
    }

    override suspend fun updateOrderStates(ids: ArrayList<String>, fcId: String): List<OrderEntity> {
        val sb = androidx.compose.material3.w.b("SELECT * FROM orders WHERE id IN (")
        d2.c(sb, ids.size)
        // The fc_id placeholder comes after the id list, so its bind position depends on ids.size.
        sb.append(") AND fc_id = ")
        sb.append("?")
        return performSuspending(__db, true, false, OrderIdsQuery(sb.toString(), ids, ids.size, fcId, this))
    }

    override suspend fun clearOrders() {
        // Runs writable and inside a transaction, like insertOrders.
        performSuspending(__db, false, true, ImageLoaderOrOrdersCleaner(1))
    }

    override suspend fun getOrdersRaw(query: RoomRawQuery): List<OrderEntity> {
        return performSuspending(__db, true, false, MapViewFactory(query.a, query, this, 1))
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
            // Each filter becomes its own SELECT. UNION also drops rows that more than one filter
            // matches, so an order appears once. For example, two filters with descending and
            // limit 20 give "SELECT … UNION SELECT … ORDER BY updated_at DESC LIMIT 20".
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
                        // Both bounds are exclusive, and the same time and updated_at bounds are
                        // added to every filter's SELECT.
                        promisedDeliveryAfter?.let { append(" AND promised_delivery_time > $it") }
                        promisedDeliveryBefore?.let { append(" AND promised_delivery_time < $it") }
                        updatedBefore?.let { append(" AND updated_at < $it") }

                        // Doubled quotes keep the id inside the quoted literal
                        fcId?.let { append(" AND fc_id = \"${it.replace("\"", "\"\"")}\"") }
                    }.let { append(it) }

                }
                append(condition)

                // The separator goes only between SELECTs, never after the last one.
                if (index != filters.size - 1) {
                    append(" UNION ")
                }
            }
            // ORDER BY and LIMIT come after the last SELECT, so they apply to the combined result,
            // not to each filter. Ordering by promised delivery is always ascending, whatever
            // descending says.
            if (orderByPromisedDelivery) {
                append(" ORDER BY promised_delivery_time ASC")
            } else {
                append(" ORDER BY updated_at ${if (descending) "DESC" else "ASC"}")
            }

            if (limit != null) {
                append(" LIMIT $limit")
            }
        }
    }

    fun readOrderEntity(statement: SQLiteStatement): OrderEntity {
        // Columns are looked up by name, so the result may have any column order. A name that is
        // absent gives -1.
        val nameIndex = f.a(statement, "id")
        val fcIndex = f.a(statement, "fc_id")
        val beIndex = f.a(statement, "be_id")
        val stateIndex = f.a(statement, "order_state")
        val fulfillmentIdx = f.a(statement, "fulfillment_state")
        val tspFulfillmentIdx = f.a(statement, "tsp_fulfillment_state")
        val updatedAtIdx = f.a(statement, "updated_at")
        val createdAtIdx = f.a(statement, "created_at")
        val customerNameIdx = f.a(statement, "customer_name")
        val dataIdx = f.a(statement, "data")
        val deliveryFulfillmentStateIdx = f.a(statement, "delivery_fulfillment_state")
        val promisedDeliveryTimeIdx = f.a(statement, "promised_delivery_time")

        // id, fc_id, be_id, order_state and customer_name must be in the result, otherwise reading
        // the row throws.
        if (nameIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.".toString())
        }
        val id = statement.y(nameIndex)
        if (fcIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'fc_id', found NULL value instead.".toString())
        }
        val fulfillmentCentreId = statement.y(fcIndex)
        if (beIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'be_id', found NULL value instead.".toString())
        }
        val businessEntityId = statement.y(beIndex)
        if (stateIndex == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'order_state', found NULL value instead.".toString())
        }
        val orderState = statement.y(stateIndex)
        
        // Optional text columns become null when the column is absent or the value is SQL NULL.
        val fulfillmentState = if (fulfillmentIdx == -1 || statement.isNull(fulfillmentIdx)) null else statement.y(fulfillmentIdx)
        val tspFulfillmentState = if (tspFulfillmentIdx == -1 || statement.isNull(tspFulfillmentIdx)) null else statement.y(tspFulfillmentIdx)
        // Missing timestamp columns fall back to 0 instead of throwing.
        val updatedAt = if (updatedAtIdx == -1) 0L else statement.getLong(updatedAtIdx)
        val createdAt = if (createdAtIdx == -1) 0L else statement.getLong(createdAtIdx)
        if (customerNameIdx == -1) {
            throw IllegalStateException("Missing value for a NON-NULL column 'customer_name', found NULL value instead.".toString())
        }
        val customerName = statement.y(customerNameIdx)
        // When the column exists, the converter gets the raw text, or null for SQL NULL. When the
        // column is absent, data is null and the converter is not called.
        val data = if (dataIdx == -1) {
            null
        } else {
            orderDataConverter.decodeOrderDBData(if (statement.isNull(dataIdx)) null else statement.y(dataIdx))
        }
        val deliveryFulfillmentState = if (deliveryFulfillmentStateIdx == -1 || statement.isNull(deliveryFulfillmentStateIdx)) null else statement.y(deliveryFulfillmentStateIdx)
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
