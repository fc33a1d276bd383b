/*
 * Reads events that are due and not yet taken, as the block
 * AnalyticsEventDaoImpl.getUnProcessedEvents runs on a Room connection. It binds the cutoff and
 * the limit, maps each row back into AnalyticsEventEntity, and turns stored 1/0 and JSON text back
 * into a Boolean and a map. The DAO instance is held for its typeConverter. The statement is
 * closed in a finally block whether the read succeeds or throws.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity
import com.ixdabex.business.vault.kmp.typeconvertor.AnyMapSerializer
import kotlinx.serialization.json.Json

class UnProcessedEventsQuery(
    private val processBefore: Long,
    private val limit: Int,
    private val daoImpl: AnalyticsEventDaoImpl,
) : Function1<SQLiteConnection, List<AnalyticsEventEntity>> {
    override fun invoke(p1: SQLiteConnection): List<AnalyticsEventEntity> {
        val sql =
            "SELECT * FROM analyticsEvent WHERE isProcessing = 0 and processAfter <= ? ORDER BY timestamp ASC LIMIT ?"
        val _stmt = p1.prepare(sql)
        try {
            var _argIndex = 1
            // Parameter 1 is the processAfter cutoff and parameter 2 the LIMIT, in the order they
            // appear in the SQL.
            _stmt.bindLong(_argIndex, processBefore)
            _argIndex = 2
            _stmt.bindLong(_argIndex, limit.toLong())
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfIsProcessing = getColumnIndexOrThrow(_stmt, "isProcessing")
            val _columnIndexOfTableName = getColumnIndexOrThrow(_stmt, "tableName")
            val _columnIndexOfCategory = getColumnIndexOrThrow(_stmt, "category")
            val _columnIndexOfEventName = getColumnIndexOrThrow(_stmt, "eventName")
            val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfProcessAfter = getColumnIndexOrThrow(_stmt, "processAfter")
            val _columnIndexOfAnalyticsInfo = getColumnIndexOrThrow(_stmt, "analyticsInfo")
            val _result = mutableListOf<AnalyticsEventEntity>()
            while (_stmt.step()) {
                val _item: AnalyticsEventEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpIsProcessing: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsProcessing).toInt()
                // Any non-zero stored value reads as true, matching the 1/0 the insert adapter
                // writes.
                _tmpIsProcessing = _tmp != 0
                val _tmpTableName: String
                _tmpTableName = _stmt.getText(_columnIndexOfTableName)
                val _tmpCategory: String
                _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                val _tmpEventName: String
                _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                val _tmpTimestamp: Long
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                val _tmpProcessAfter: Long
                _tmpProcessAfter = _stmt.getLong(_columnIndexOfProcessAfter)
                val _tmpAnalyticsInfo: Map<String, Any>
                val _tmp_1: String?
                _tmp_1 = if (_stmt.isNull(_columnIndexOfAnalyticsInfo)) null else _stmt.getText(_columnIndexOfAnalyticsInfo)
                _tmpAnalyticsInfo =
                    if (_tmp_1 == null) {
                        // A NULL analyticsInfo becomes an empty map, so callers never see null.
                        emptyMap()
                    } else {
                        daoImpl.typeConverter.let {
                            // If decoding yields null, an empty map is used instead.
                            Json.decodeFromString(AnyMapSerializer, _tmp_1) ?: emptyMap()
                        }
                    }
                _item =
                    AnalyticsEventEntity(
                        id = _tmpId,
                        isProcessing = _tmpIsProcessing,
                        tableName = _tmpTableName,
                        category = _tmpCategory,
                        eventName = _tmpEventName,
                        timestamp = _tmpTimestamp,
                        processAfter = _tmpProcessAfter,
                        analyticsInfo = _tmpAnalyticsInfo,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
