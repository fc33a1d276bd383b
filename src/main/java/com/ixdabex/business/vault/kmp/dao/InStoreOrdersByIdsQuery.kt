/*
 * Runs the lookup by ids for InStoreOrderDaoImpl.getByIds as a function of a connection, so
 * performSuspending can call it on the connection it chooses. It binds the ids and then fcId,
 * steps through the rows and maps each one to an InStoreOrderEntity. It closes the statement when
 * done or on failure.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity

/**
 * idCount must equal both ids.size and the number of IN placeholders in sql, since fcId is bound
 * at the index right after them.
 */
class InStoreOrdersByIdsQuery(
    val sql: String,
    val idCount: Int,
    val fcId: String,
    val ids: List<String>,
) : Function1<SQLiteConnection, List<InStoreOrderEntity>> {
    override operator fun invoke(connection: SQLiteConnection): List<InStoreOrderEntity> {
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            for (_item in ids) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // With 3 ids the loop fills placeholders 1 to 3, and fcId lands at 4, the last one.
            val _argIndex_1: Int = idCount + 1
            _stmt.bindText(_argIndex_1, fcId)
            // Columns are resolved after binding and before the first step, and
            // getColumnIndexOrThrow fails for a missing column.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _cursorIndexOfFulfilmentCentreId: Int = getColumnIndexOrThrow(_stmt, "fc_id")
            val _cursorIndexOfBusinessEntityId: Int = getColumnIndexOrThrow(_stmt, "be_id")
            val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
            val _cursorIndexOfMobileNumber: Int = getColumnIndexOrThrow(_stmt, "mobile_number")
            val _result: MutableList<InStoreOrderEntity> = ArrayList<InStoreOrderEntity>()
            // When no id matches, the loop never runs and an empty list is returned.
            while (_stmt.step()) {
                val _item_1: InStoreOrderEntity =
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
                _result.add(_item_1)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
