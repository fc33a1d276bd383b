/*
 * Reads full order rows for a caller-supplied SQL statement whose first placeholders take order
 * ids and whose next placeholder takes a promised delivery time. invoke binds the arguments, looks
 * up every column index once, then turns each row into an OrderEntity, decoding the data column
 * through the converter held by the given OrderDaoImpl. The statement is closed in all cases, even
 * when binding or decoding throws.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import com.ixdabex.business.vault.kmp.model.order.OrderDBData
import com.ixdabex.business.vault.kmp.typeconvertor.OrderDBDataConverter

// Fetches orders for a list of ids
internal class OrderIdsQuery(
    private val sql: String,
    private val ids: List<String>,
    private val idCount: Int,
    private val promisedDeliveryTime: String,
    private val dao: OrderDaoImpl,
) : Function1<SQLiteConnection, List<OrderEntity>> {
    /**
     * The sql must contain exactly idCount + 1 placeholders and return every column named below,
     * or getColumnIndexOrThrow throws; idCount is expected to equal ids.size.
     */
    override fun invoke(p0: SQLiteConnection): List<OrderEntity> {
        val connection = p0
        val stmt = connection.prepare(sql)
        try {
            // SQLite placeholders start at 1, so with ids ["a", "b"] the ids go to 1 and 2 and the
            // time goes to idCount + 1 = 3.
            var pos = 1
            ids.forEach {
                stmt.bindText(pos++, it)
            }
            // The last argument comes right after the id placeholders
            stmt.bindText(idCount + 1, promisedDeliveryTime)
            // Indexes are looked up once before the loop and reused for every row.
            val idColumn = getColumnIndexOrThrow(stmt, "id")
            val fcIdColumn = getColumnIndexOrThrow(stmt, "fc_id")
            val beIdColumn = getColumnIndexOrThrow(stmt, "be_id")
            val orderStateColumn = getColumnIndexOrThrow(stmt, "order_state")
            val fulfillmentStateColumn = getColumnIndexOrThrow(stmt, "fulfillment_state")
            val tspFulfillmentStateColumn = getColumnIndexOrThrow(stmt, "tsp_fulfillment_state")
            val updatedAtColumn = getColumnIndexOrThrow(stmt, "updated_at")
            val createdAtColumn = getColumnIndexOrThrow(stmt, "created_at")
            val customerNameColumn = getColumnIndexOrThrow(stmt, "customer_name")
            val dataColumn = getColumnIndexOrThrow(stmt, "data")
            val deliveryFulfillmentStateColumn = getColumnIndexOrThrow(stmt, "delivery_fulfillment_state")
            val promisedDeliveryTimeColumn = getColumnIndexOrThrow(stmt, "promised_delivery_time")
            val orders = mutableListOf<OrderEntity>()
            // step returns false once the rows run out, so a query that matches nothing gives an
            // empty list.
            while (stmt.step()) {
                val id = stmt.getText(idColumn)
                val fcId = stmt.getText(fcIdColumn)
                val beId = stmt.getText(beIdColumn)
                val orderState = stmt.getText(orderStateColumn)
                // Nullable columns are checked with isNull first and become Kotlin null; non-null
                // columns such as id and customer_name are read directly.
                val fulfillmentState = if (stmt.isNull(fulfillmentStateColumn)) null else stmt.getText(fulfillmentStateColumn)
                val tspFulfillmentState = if (stmt.isNull(tspFulfillmentStateColumn)) null else stmt.getText(tspFulfillmentStateColumn)
                val updatedAt = stmt.getLong(updatedAtColumn)
                val createdAt = stmt.getLong(createdAtColumn)
                val customerName = stmt.getText(customerNameColumn)
                // A NULL data cell is passed on as null, and decodeOrderDBData receives it that
                // way.
                val rawData = if (stmt.isNull(dataColumn)) null else stmt.getText(dataColumn)
                val data: OrderDBData? = dao.orderDataConverter.decodeOrderDBData(rawData)
                val deliveryFulfillmentState =
                    if (stmt.isNull(deliveryFulfillmentStateColumn)) null else stmt.getText(deliveryFulfillmentStateColumn)
                // A NULL promised delivery time stays null here rather than being read as 0.
                val promisedDelivery: Long? =
                    if (stmt.isNull(promisedDeliveryTimeColumn)) null else stmt.getLong(promisedDeliveryTimeColumn)
                orders.add(
                    OrderEntity(
                        id = id,
                        fulfilmentCentreId = fcId,
                        businessEntityId = beId,
                        orderState = orderState,
                        fulfillmentState = fulfillmentState,
                        tspFulfillmentState = tspFulfillmentState,
                        updatedAt = updatedAt,
                        createdAt = createdAt,
                        customerName = customerName,
                        data = data,
                        deliveryFulfillmentState = deliveryFulfillmentState,
                        promisedDeliveryTime = promisedDelivery,
                    ),
                )
            }
            return orders
        } finally {
            // Runs on both the return and the exception path, so the prepared statement never
            // outlives this call.
            stmt.close()
        }
    }
}
