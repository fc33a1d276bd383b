/*
 * Serves two unrelated jobs behind one function type, chosen by which constructor built the
 * instance. The first constructor fixes a page id and fills an AnalyticsInfoBuilder. The second
 * stores an order id, an fc id and a DAO, and, given a SQLiteConnection, reads at most one orders
 * row into an OrderEntity. The three fields are reused with a different meaning in each mode, and
 * the argument passed to invoke must match the mode, because it is cast without a check.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.dao.OrderDaoImpl
import com.ixdabex.business.vault.kmp.entity.OrderEntity

/**
 * Mode 0 fills the analytics info of the custom creation screen.
 * Mode 1 loads the order whose id is [pageId] and whose fc_id is [source].
 */
class CustomCreationOrderLoader : (Any?) -> Any? {
    /**
     * Set to 0 or 1 only by the constructors; invoke treats any value other than 0 as the database
     * lookup.
     */
    val mode: Int
    val pageId: String?
    val source: String?
    val payload: Any?

    constructor(source: String?, identifier: String?) {
        mode = 0
        pageId = "CATALOG_CUSTOM_CREATION_SCREEN"
        this.source = source
        payload = identifier
    }

    constructor(orderId: String?, orderFcId: String?, dao: OrderDaoImpl?) {
        mode = 1
        pageId = orderId
        source = orderFcId
        // The DAO is kept only to reach its order data converter once a row is found.
        payload = dao
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                (p1 as AnalyticsInfoBuilder).apply {
                    putString(StringAnalyticsConstants.pageId, pageId)
                    putString(StringAnalyticsConstants.source, source)
                    putString(StringAnalyticsConstants.identifier, payload as String?)
                }
                return Unit
            }
            else -> {
                val orderId = pageId
                val orderFcId = source
                val dao = payload as OrderDaoImpl?
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM orders WHERE id = ? AND fc_id = ?")
                try {
                    // Both ids must be non-null in mode 1. A null throws NullPointerException
                    // before the query steps, and the finally block still closes the statement.
                    statement.bindText(1, orderId!!)
                    statement.bindText(2, orderFcId!!)
                    // Each lookup throws if the result has no such column, which also ends in the
                    // finally close. The indices are resolved once, before the row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val fcIdIndex = getColumnIndexOrThrow(statement, "fc_id")
                    val beIdIndex = getColumnIndexOrThrow(statement, "be_id")
                    val orderStateIndex = getColumnIndexOrThrow(statement, "order_state")
                    val fulfillmentStateIndex = getColumnIndexOrThrow(statement, "fulfillment_state")
                    val tspFulfillmentStateIndex = getColumnIndexOrThrow(statement, "tsp_fulfillment_state")
                    val updatedAtIndex = getColumnIndexOrThrow(statement, "updated_at")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
                    val customerNameIndex = getColumnIndexOrThrow(statement, "customer_name")
                    val dataIndex = getColumnIndexOrThrow(statement, "data")
                    val deliveryFulfillmentStateIndex = getColumnIndexOrThrow(statement, "delivery_fulfillment_state")
                    val promisedDeliveryTimeIndex = getColumnIndexOrThrow(statement, "promised_delivery_time")
                    var result: OrderEntity? = null
                    // Only the first matching row is read. With no match, result stays null and
                    // null is returned.
                    if (statement.step()) {
                        val id = statement.getText(idIndex)
                        val fcId = statement.getText(fcIdIndex)
                        val beId = statement.getText(beIdIndex)
                        val orderState = statement.getText(orderStateIndex)
                        // The columns read through isNull are the nullable fields of OrderEntity.
                        // id, fc_id, be_id, order_state, the two timestamps and customer_name are
                        // read directly.
                        val fulfillmentState =
                            if (statement.isNull(fulfillmentStateIndex)) null else statement.getText(fulfillmentStateIndex)
                        val tspFulfillmentState =
                            if (statement.isNull(tspFulfillmentStateIndex)) null else statement.getText(tspFulfillmentStateIndex)
                        val updatedAt = statement.getLong(updatedAtIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        val customerName = statement.getText(customerNameIndex)
                        val dataText = if (statement.isNull(dataIndex)) null else statement.getText(dataIndex)
                        // The raw data text, possibly null, is turned into the entity's data by
                        // the DAO's converter. The DAO is dereferenced only here, so a null DAO
                        // fails only when a row matches.
                        val data = dao!!.orderDataConverter.decodeOrderDBData(dataText)
                        val deliveryFulfillmentState =
                            if (statement.isNull(deliveryFulfillmentStateIndex)) null
                            else statement.getText(deliveryFulfillmentStateIndex)
                        val promisedDeliveryTime =
                            if (statement.isNull(promisedDeliveryTimeIndex)) null
                            else statement.getLong(promisedDeliveryTimeIndex)
                        result = OrderEntity(
                            id,
                            fcId,
                            beId,
                            orderState,
                            fulfillmentState,
                            tspFulfillmentState,
                            updatedAt,
                            createdAt,
                            customerName,
                            data,
                            deliveryFulfillmentState,
                            promisedDeliveryTime
                        )
                    }
                    return result
                } finally {
                    // Runs on every exit path, including both returns and any thrown exception, so
                    // the prepared statement is closed each time.
                    statement.close()
                }
            }
        }
    }
}
