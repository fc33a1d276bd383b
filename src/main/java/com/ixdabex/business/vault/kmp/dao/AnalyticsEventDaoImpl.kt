/*
 * Stores, counts and hands out analytics events in the analyticsEvent table through Room. All
 * writes of whole events go through one shared insert adapter, which upserts by id and turns the
 * analyticsInfo map into JSON text. getUnProcessedEvents reads a due batch through
 * UnProcessedEventsQuery, which reaches back into this class for its converter. Reads run
 * read-only without a transaction and writes run writable inside one. observeEvents re-counts the
 * table whenever it changes, while markAsProcessing, deleteEventsByIds and resetProcessing act on
 * rows picked by id.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity
import com.ixdabex.business.vault.kmp.typeconvertor.AnyMapSerializer
import com.ixdabex.business.vault.kmp.typeconvertor.TypeConverters
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

class AnalyticsEventDaoImpl(
    private val database: RoomDatabase,
) : AnalyticsEventDao {
    /**
     * Shared by insertEvent and resetProcessing, so both follow the same upsert and JSON rules.
     */
    internal val __insertAdapterOfAnalyticsEventEntity: EntityInsertAdapter<AnalyticsEventEntity>
    internal val typeConverter = TypeConverters()

    init {
        this.__insertAdapterOfAnalyticsEventEntity =
            object : EntityInsertAdapter<AnalyticsEventEntity>() {
                // nullif binds an id of 0 as NULL, which leaves the key for SQLite to assign; any
                // other id is written as given, and OR REPLACE swaps out a row whose key
                // conflicts.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `analyticsEvent` (`id`,`isProcessing`,`tableName`,`category`,`eventName`,`timestamp`,`processAfter`,`analyticsInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: AnalyticsEventEntity,
                ) {
                    statement.bindLong(1, entity.id)
                    // SQLite has no boolean type, so true is stored as 1 and false as 0;
                    // UnProcessedEventsQuery reads any non-zero value back as true.
                    val _tmp: Int = if (entity.isProcessing) 1 else 0
                    statement.bindLong(2, _tmp.toLong())
                    statement.bindText(3, entity.tableName)
                    statement.bindText(4, entity.category)
                    statement.bindText(5, entity.eventName)
                    statement.bindLong(6, entity.timestamp)
                    statement.bindLong(7, entity.processAfter)
                    val analyticsInfo = entity.analyticsInfo
                    // A null map is stored as the text "{}", so this adapter never writes SQL NULL
                    // into analyticsInfo.
                    val _tmp_1: String =
                        if (analyticsInfo == null) {
                            "{}"
                        } else {
                            typeConverter.let {
                                Json.encodeToString(AnyMapSerializer, value = analyticsInfo)
                            }
                        }
                    statement.bindText(8, _tmp_1)
                }
            }
    }

    /**
     * Runs writable inside a transaction; the insert result is discarded, so callers get no
     * generated id.
     */
    override suspend fun insertEvent(event: AnalyticsEventEntity) =
        performSuspending(database, false, true) { _connection ->
            __insertAdapterOfAnalyticsEventEntity.insert(_connection, event)
        }

    override fun observeEvents(): Flow<Int> {
        val _sql = "SELECT COUNT(*) FROM analyticsEvent"
        // Emits the count once and again after every change Room reports for analyticsEvent.
        // COUNT(*) returns one row even on an empty table, so that case yields 0.
        return createFlow(database, false, arrayOf("analyticsEvent")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getUnProcessedEvents(
        limit: Int,
        processBefore: Long,
    ): List<AnalyticsEventEntity> {
        // Read-only and outside a transaction. The DAO itself is passed in so the query can reach
        // its typeConverter.
        return performSuspending(database, true, false) { _connection ->
            UnProcessedEventsQuery(
                processBefore,
                limit,
                this,
            ).invoke(_connection)
        }
    }

    // Reads a batch of at most 20 unprocessed events inside a transaction.
    override suspend fun deleteProcessedBefore(processBefore: Long): List<AnalyticsEventEntity> =
        performInTransactionSuspending(database) {
            // The batch size is fixed at 20 here. processBefore is forwarded unchanged as the
            // cutoff that processAfter is compared with.
            getUnProcessedEvents(20, processBefore)
        }

    override suspend fun deleteEventsByIds(ids: List<Long>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM analyticsEvent WHERE id IN (")
        val _inputSize = ids.size
        // Adds one comma-separated "?" per id. For ids [7, 9] the SQL becomes "DELETE FROM
        // analyticsEvent WHERE id IN (?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // SQLite parameters are 1-based, so ids[0] binds to 1. Binding in list order keeps
                // each id paired with its own placeholder.
                var _argIndex = 1
                for (_item in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // A single step runs the DELETE. Ids that match no row are passed over without
                // error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun markAsProcessing(ids: List<Long>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE analyticsEvent SET isProcessing = 1 WHERE id IN (")
        val _inputSize = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // The same placeholder SQL is handed to MarkProcessingStatement, which binds the ids in
        // list order and runs as the writable, transactional block.
        val query = MarkProcessingStatement(ids, _sql)
        performSuspending(database, false, true, query)
    }

    override suspend fun resetProcessing(events: List<AnalyticsEventEntity>) {
        // Each given entity replaces the stored row with its id, including its isProcessing value.
        // An entity with id 0 is inserted as a new row instead.
        performSuspending(database, false, true) { _connection ->
            __insertAdapterOfAnalyticsEventEntity.insert(_connection, events)
        }
    }
}
