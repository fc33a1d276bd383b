/*
 * Implements InStoreOrderDao with hand-written Room connection code. Each of the three observe
 * methods prepares one statement inside createFlow on instore_orders, binds its arguments and uses
 * readOrders to map rows, so it emits again after any write to that table. insertAll and deleteAll
 * write inside transactions. getByIds builds its IN list of placeholders here and hands the SQL
 * and arguments to InStoreOrdersByIdsQuery for a read-only run.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity
import kotlinx.coroutines.flow.Flow

class InStoreOrderDaoImpl(val db: RoomDatabase) : InStoreOrderDao {
    /**
     * This adapter uses INSERT OR REPLACE, so insertAll overwrites an order whose key already
     * exists.
     */
    internal val insertAdapter = InStoreOrderInsertAdapter()

    public override fun observeInStoreOrders(
        startTime: Long?,
        endTime: Long?,
    ): Flow<List<InStoreOrderEntity>> {
        val _sql: String =
            "SELECT * FROM instore_orders WHERE created_at > ? AND created_at < ? "
        return createFlow(db, false, arrayOf("instore_orders")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A null bound is bound as SQL NULL, and created_at > NULL is never true, so a
                // null startTime or endTime yields an empty list.
                if (startTime == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindLong(1, startTime)
                }
                if (endTime == null) {
                    _stmt.bindNull(2)
                } else {
                    _stmt.bindLong(2, endTime)
                }
                readOrders(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun insertAll(orders: List<InStoreOrderEntity>): Unit {
        // Runs in one write transaction, so a batch that fails partway through writes none of its
        // orders.
        performSuspending(db, false, true) { _connection ->
            this.insertAdapter.insert(_connection, orders)
        }
    }

    public override suspend fun deleteAll(): Unit {
        performSuspending(db, false, true) { _connection ->
            val _sql: String = "DELETE FROM instore_orders"
            _connection.prepare(_sql).use { _stmt -> _stmt.step() }
        }
    }

    public override fun observeByQuery(query: String, fcId: String): Flow<List<InStoreOrderEntity>> {
        val _sql: String =
            "SELECT * FROM instore_orders WHERE id LIKE '%' || ? || '%' AND fc_id = ?"
        return createFlow(db, false, arrayOf("instore_orders")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The search text is bound as a parameter and joined with % in SQL, so quotes in
                // it need no escaping.
                _stmt.bindText(1, query)
                _stmt.bindText(2, fcId)
                readOrders(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The IN list needs one placeholder per id, so the SQL is built on each call. With ids [a, b,
     * c] it reads SELECT * FROM instore_orders WHERE id IN (?,?,?) AND fc_id = ?, and fcId goes to
     * placeholder 4.
     */
    public override suspend fun getByIds(fcId: String, ids: List<String>): List<InStoreOrderEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM instore_orders WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        val _sql: String = _stringBuilder.append(") AND fc_id = ").append("?").toString()
        // The arguments ask for a read-only connection and no transaction, since the query only
        // reads.
        return performSuspending(
            db,
            true,
            false,
            InStoreOrdersByIdsQuery(_sql, _inputSize, fcId, ids)
        )
    }

    public override fun observeByFcId(
        fcId: String,
        startTime: Long?,
        endTime: Long?,
    ): Flow<List<InStoreOrderEntity>> {
        val _sql: String =
            "SELECT * FROM instore_orders WHERE fc_id = ? AND created_at > ? AND created_at < ?"
        return createFlow(db, false, arrayOf("instore_orders")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // fc_id is placeholder 1 here, so the time bounds move to 2 and 3.
                _stmt.bindText(1, fcId)
                if (startTime == null) {
                    _stmt.bindNull(2)
                } else {
                    _stmt.bindLong(2, startTime)
                }
                if (endTime == null) {
                    _stmt.bindNull(3)
                } else {
                    _stmt.bindLong(3, endTime)
                }
                readOrders(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    // Reads every remaining row of a prepared statement as an in-store order.
    private fun readOrders(_stmt: SQLiteStatement): List<InStoreOrderEntity> {
        // getColumnIndexOrThrow throws when a column is missing, unlike DisputeDaoImpl.get. SELECT
        // * returns every column, and the indexes are looked up once, before the row loop.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfFulfilmentCentreId: Int = getColumnIndexOrThrow(_stmt, "fc_id")
        val _cursorIndexOfBusinessEntityId: Int = getColumnIndexOrThrow(_stmt, "be_id")
        val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _cursorIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobile_number")
        val _result: MutableList<InStoreOrderEntity> = ArrayList<InStoreOrderEntity>()
        // Only mobile_number is checked for NULL, and the other columns are read as stored.
        while (_stmt.step()) {
            _result.add(
                InStoreOrderEntity(
                    id = _stmt.getText(_cursorIndexOfId),
                    createdAt = _stmt.getLong(_cursorIndexOfCreatedAt),
                    fulfilmentCentreId = _stmt.getText(_cursorIndexOfFulfilmentCentreId),
                    businessEntityId = _stmt.getText(_cursorIndexOfBusinessEntityId),
                    amount = _stmt.getDouble(_cursorIndexOfAmount),
                    mobileNumber =
                        if (_stmt.isNull(_cursorIndexOfMobileNumber)) null
                        else _stmt.getText(_cursorIndexOfMobileNumber),
                )
            )
        }
        return _result
    }
}
