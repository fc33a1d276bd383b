/*
 * Runs a search for orders in one fulfilment centre. It uses the same SQL text as
 * observeOrdersSearch in OrderDao, with each named parameter written out as its own positional
 * placeholder. An order is kept when its id or its customer name matches the search text,
 * optionally limited to orders promised before a given time. The UNION of the two branches is
 * sorted by updated_at, oldest first. invoke binds all eight placeholders, maps each row to an
 * OrderEntity with nullable columns checked first, decodes the data column through the converter
 * of the given OrderDaoImpl, and closes the statement on every path.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import com.ixdabex.business.vault.kmp.model.order.OrderDBData
import com.ixdabex.business.vault.kmp.typeconvertor.OrderDBDataConverter

/**
 * searchText is bound unchanged into both LIKE comparisons, so any % wildcards must already be
 * part of it.
 */
internal class OrderSearchQuery(
    private val searchText: String,
    private val fcId: String,
    private val promisedDeliveryTime: Long?,
    private val dao: OrderDaoImpl,
) : Function1<SQLiteConnection, List<OrderEntity>> {
    /**
     * Placeholders are bound 1 to 8 in the order they appear in the SQL: text, centre, time, time
     * for the id branch, then the same four for the customer name branch.
     */
    override fun invoke(p0: SQLiteConnection): List<OrderEntity> {
        val _connection: SQLiteConnection = p0
        // UNION removes whole rows that are equal, so an order whose id and name both match
        // appears once, and ORDER BY sorts the merged result.
        val _stmt: SQLiteStatement =
            _connection.prepare("SELECT * FROM orders WHERE id LIKE ? AND fc_id = ? AND (? is NULL OR promised_delivery_time < ?) UNION SELECT * FROM orders WHERE customer_name LIKE ? AND fc_id = ? AND (? is NULL OR promised_delivery_time < ?) ORDER BY updated_at ASC")
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, searchText)
            _argIndex = 2
            _stmt.bindText(_argIndex, fcId)
            _argIndex = 3
            val _tmpPromisedDeliveryTime: Long? = promisedDeliveryTime
            // The time fills two placeholders per branch. When it is null, "? is NULL" is true and
            // the time filter is off. When it is 1000, only rows with promised_delivery_time <
            // 1000 are kept, and rows whose time is NULL drop out because NULL < 1000 is not true.
            if (_tmpPromisedDeliveryTime == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _tmpPromisedDeliveryTime)
            }
            _argIndex = 4
            val _tmpPromisedDeliveryTime_1: Long? = promisedDeliveryTime
            if (_tmpPromisedDeliveryTime_1 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _tmpPromisedDeliveryTime_1)
            }
            // The second branch repeats the same four values, because positional placeholders
            // cannot share one binding the way the named :query parameter does.
            _argIndex = 5
            _stmt.bindText(_argIndex, searchText)
            _argIndex = 6
            _stmt.bindText(_argIndex, fcId)
            _argIndex = 7
            val _tmpPromisedDeliveryTime_2: Long? = promisedDeliveryTime
            if (_tmpPromisedDeliveryTime_2 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _tmpPromisedDeliveryTime_2)
            }
            _argIndex = 8
            val _tmpPromisedDeliveryTime_3: Long? = promisedDeliveryTime
            if (_tmpPromisedDeliveryTime_3 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _tmpPromisedDeliveryTime_3)
            }
            // These columns must all be in the result, or getColumnIndexOrThrow throws before any
            // row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfFcId: Int = getColumnIndexOrThrow(_stmt, "fc_id")
            val _columnIndexOfBeId: Int = getColumnIndexOrThrow(_stmt, "be_id")
            val _columnIndexOfOrderState: Int = getColumnIndexOrThrow(_stmt, "order_state")
            val _columnIndexOfFulfillmentState: Int = getColumnIndexOrThrow(_stmt, "fulfillment_state")
            val _columnIndexOfTspFulfillmentState: Int = getColumnIndexOrThrow(_stmt, "tsp_fulfillment_state")
            val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customer_name")
            val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
            val _columnIndexOfDeliveryFulfillmentState: Int = getColumnIndexOrThrow(_stmt, "delivery_fulfillment_state")
            val _columnIndexOfPromisedDeliveryTime: Int = getColumnIndexOrThrow(_stmt, "promised_delivery_time")
            val _result: MutableList<OrderEntity> = mutableListOf<OrderEntity>()
            // An empty match returns an empty list, not null.
            while (_stmt.step()) {
                val _item: OrderEntity
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpFcId: String
                _tmpFcId = _stmt.getText(_columnIndexOfFcId)
                val _tmpBeId: String
                _tmpBeId = _stmt.getText(_columnIndexOfBeId)
                val _tmpOrderState: String
                _tmpOrderState = _stmt.getText(_columnIndexOfOrderState)
                // fulfillment_state, tsp_fulfillment_state, data, delivery_fulfillment_state and
                // promised_delivery_time may be NULL and are checked first; the other columns are
                // read directly as non-null values.
                val _tmpFulfillmentState: String?
                if (_stmt.isNull(_columnIndexOfFulfillmentState)) {
                    _tmpFulfillmentState = null
                } else {
                    _tmpFulfillmentState = _stmt.getText(_columnIndexOfFulfillmentState)
                }
                val _tmpTspFulfillmentState: String?
                if (_stmt.isNull(_columnIndexOfTspFulfillmentState)) {
                    _tmpTspFulfillmentState = null
                } else {
                    _tmpTspFulfillmentState = _stmt.getText(_columnIndexOfTspFulfillmentState)
                }
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                val _tmpCustomerName: String
                _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName)
                val _tmpData: OrderDBData?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfData)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfData)
                }
                // A NULL data cell is handed to decodeOrderDBData as null.
                val _tmp_1: OrderDBData? = dao.orderDataConverter.decodeOrderDBData(_tmp)
                _tmpData = _tmp_1
                val _tmpDeliveryFulfillmentState: String?
                if (_stmt.isNull(_columnIndexOfDeliveryFulfillmentState)) {
                    _tmpDeliveryFulfillmentState = null
                } else {
                    _tmpDeliveryFulfillmentState = _stmt.getText(_columnIndexOfDeliveryFulfillmentState)
                }
                val _tmpPromisedDeliveryTime: Long?
                if (_stmt.isNull(_columnIndexOfPromisedDeliveryTime)) {
                    _tmpPromisedDeliveryTime = null
                } else {
                    _tmpPromisedDeliveryTime = _stmt.getLong(_columnIndexOfPromisedDeliveryTime)
                }
                _item =
                    OrderEntity(
                        id = _tmpId,
                        fulfilmentCentreId = _tmpFcId,
                        businessEntityId = _tmpBeId,
                        orderState = _tmpOrderState,
                        fulfillmentState = _tmpFulfillmentState,
                        tspFulfillmentState = _tmpTspFulfillmentState,
                        updatedAt = _tmpUpdatedAt,
                        createdAt = _tmpCreatedAt,
                        customerName = _tmpCustomerName,
                        data = _tmpData,
                        deliveryFulfillmentState = _tmpDeliveryFulfillmentState,
                        promisedDeliveryTime = _tmpPromisedDeliveryTime,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            // Closes the statement whether the query returns or throws.
            _stmt.close()
        }
    }
}
