/*
 * Serves as one callback whose meaning is chosen by kind, with holder, secondary and source read
 * as different types in each branch. Kind 0 takes a chosen radio item, sends a rejection through
 * the order details actions, then hides the selection by setting a Boolean state to false. Any
 * other kind runs a parameterised select on the orders table over the given connection and maps
 * the first matching row to an OrderEntity, or returns null. Each branch casts its fields, so a
 * kind that does not match the stored objects fails with a ClassCastException when invoked.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.MutableState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.camera.component.ui.CameraActionDispatcher
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.vault.kmp.dao.OrderDaoImpl
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import com.ixdabex.business.vault.kmp.model.order.OrderDBData

/**
 * For kind 0, holder must be OrderDetailsActions, secondary OrderDetailsViewData and source a
 * MutableState<Boolean>; for any other kind, holder is the order id, secondary the fc_id and
 * source the OrderDaoImpl.
 */
class OrderDbLookup(
    val holder: Any,
    val secondary: Any,
    val source: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 always returns Unit; other kinds return an OrderEntity or null, so callers must cast
     * the result themselves.
     */
    override fun invoke(referent: Any?): Any? {
        when (kind) {
        // Rejects the order with the selected reason and closes the selection
        0 -> {
            // A null selection returns at once, with no rejection sent and the selection state
            // left unchanged.
            val id = referent as RadioItem? ?: return Unit
            (holder as OrderDetailsActions).onRejectOrderClick(
                secondary as OrderDetailsViewData,
                OrderAction.REJECT,
                id.name,
                "",
                CameraActionDispatcher(2, holder, secondary) as () -> Unit
            )
            (source as MutableState<Boolean>).value = false
            return Unit
        }
        // Loads a single order by its id and fc_id
        else -> {
            val id = holder as String
            val centerId = secondary as String
            val dao = source as OrderDaoImpl
            val _connection = referent as SQLiteConnection
            // Both values are bound as parameters rather than joined into the SQL text, so ids
            // containing quotes need no escaping.
            val sql = "SELECT * FROM orders WHERE id = ? AND fc_id = ?"
            val _stmt = _connection.prepare(sql)
            try {
                // Bind positions start at 1 and follow the order of the placeholders in the SQL.
                _stmt.bindText(1, id)
                _stmt.bindText(2, centerId)
                // Indices are looked up by name, so the column order of the table does not matter;
                // a missing column throws before any row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFcId = getColumnIndexOrThrow(_stmt, "fc_id")
                val _columnIndexOfBeId = getColumnIndexOrThrow(_stmt, "be_id")
                val _columnIndexOfOrderState = getColumnIndexOrThrow(_stmt, "order_state")
                val _columnIndexOfFulfillmentState = getColumnIndexOrThrow(_stmt, "fulfillment_state")
                val _columnIndexOfTspFulfillmentState = getColumnIndexOrThrow(_stmt, "tsp_fulfillment_state")
                val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfCustomerName = getColumnIndexOrThrow(_stmt, "customer_name")
                val _columnIndexOfData = getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfDeliveryFulfillmentState = getColumnIndexOrThrow(_stmt, "delivery_fulfillment_state")
                val _columnIndexOfPromisedDeliveryTime = getColumnIndexOrThrow(_stmt, "promised_delivery_time")
                val _result: OrderEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpFcId: String
                    _tmpFcId = _stmt.getText(_columnIndexOfFcId)
                    val _tmpBeId: String
                    _tmpBeId = _stmt.getText(_columnIndexOfBeId)
                    val _tmpOrderState: String
                    _tmpOrderState = _stmt.getText(_columnIndexOfOrderState)
                    // Nullable columns are checked with isNull before reading, while id, fc_id,
                    // be_id, order_state, customer_name and both timestamps are read directly.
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
                    val _tmpData: String?
                    if (_stmt.isNull(_columnIndexOfData)) {
                        _tmpData = null
                    } else {
                        _tmpData = _stmt.getText(_columnIndexOfData)
                    }
                    // The raw data text, which may be null, is handed to the DAO's
                    // orderDataConverter to become OrderDBData.
                    val _tmpData_1: OrderDBData?
                    _tmpData_1 = dao.orderDataConverter.decodeOrderDBData(_tmpData)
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
                    // Arguments are positional and follow the OrderEntity constructor order, so a
                    // change there must be mirrored here.
                    _result = OrderEntity(_tmpId, _tmpFcId, _tmpBeId, _tmpOrderState, _tmpFulfillmentState, _tmpTspFulfillmentState, _tmpUpdatedAt, _tmpCreatedAt, _tmpCustomerName, _tmpData_1, _tmpDeliveryFulfillmentState, _tmpPromisedDeliveryTime)
                } else {
                    // No matching row gives null rather than an exception.
                    _result = null
                }
                return _result
            } finally {
                // The statement is closed on every exit, including the return above and any
                // exception thrown while binding or reading.
                _stmt.close()
            }
        }
    }
    }
}
