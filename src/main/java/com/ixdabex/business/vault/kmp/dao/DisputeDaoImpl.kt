/*
 * Reads and writes dispute rows in the disputes table through Room's connection API. The two write
 * methods run inside write transactions: deleteAnalyticsByIds upserts a batch through
 * insertAdapter, and fetchPendingAnalytics deletes every row. The two build methods only return
 * SQL text and never touch the database. observePendingAnalytics runs whatever RoomRawQuery it is
 * given inside a Flow, which Room re-runs after changes to disputes, and maps each row with the
 * companion's get.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.DisputeEntity
import com.ixdabex.business.vault.kmp.model.order.DisputeFilter
import kotlinx.coroutines.flow.Flow

/**
 * DAO for the disputes table. buildOrderIdsQuery and buildPlaceholderQuery put filter values straight
 * into the SQL text instead of binding them, which is why they go through escapeLiteral.
 */
class DisputeDaoImpl(val db: RoomDatabase) : OrderAnalyticsDao {
    /**
     * Holds the INSERT OR REPLACE text and the per-row binding, and every call to
     * deleteAnalyticsByIds shares this one instance.
     */
    internal val insertAdapter = DisputeInsertAdapter()

    /**
     * Despite its name, this writes: each entity in the list is inserted, and a row whose key
     * already exists is replaced (see DisputeInsertAdapter). The arguments ask for a writable
     * connection and a transaction, so a failure partway through writes none of the batch. An
     * empty list writes nothing.
     */
    public override suspend fun deleteAnalyticsByIds(disputes: List<DisputeEntity>): Unit {
        performSuspending(db, false, true) { _connection ->
            this.insertAdapter.insert(_connection, disputes)
        }
    }

    public override fun observePendingAnalytics(query: RoomRawQuery): Flow<List<DisputeEntity>> {
        // The SQL text is read once, outside the flow, but the bindings are applied again on every
        // run, because createFlow runs the block again each time the disputes table is
        // invalidated.
        val _sql: String = query.sql
        // Only the tables listed here trigger a new emission, so a raw query that also reads other
        // tables re-runs only on changes to disputes.
        return createFlow(db, false, arrayOf("disputes")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally closes the prepared statement even when binding, stepping or row mapping
            // throws, for example when get finds a required column missing.
            try {
                query.getBindingFunction().invoke(_stmt)
                val _result: MutableList<DisputeEntity> = ArrayList<DisputeEntity>()
                // step returns false after the last row, so a query with no matches emits an empty
                // list.
                while (_stmt.step()) {
                    _result.add(get(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds one SELECT per filter and joins them with UNION, which also drops a row that appears
     * in more than one branch. Two filters (open, fc1) and (closed, fc2) give SELECT * FROM
     * disputes WHERE dispute_state = "open" AND fc_id = "fc1" UNION SELECT * FROM disputes WHERE
     * dispute_state = "closed" AND fc_id = "fc2" ORDER BY updated_at ASC. An empty list returns
     * only the ORDER BY clause.
     */
    public override fun buildOrderIdsQuery(conditions: List<DisputeFilter>): String {
        val _builder: StringBuilder = StringBuilder()
        var _idx: Int = 0
        for (item in conditions) {
            val _item_index: Int = _idx
            _idx = _idx + 1
            _builder.append("SELECT * FROM disputes WHERE dispute_state = \"").append(escapeLiteral(item.issueState)).append("\" AND fc_id = \"").append(escapeLiteral(item.fcId)).append("\"")
            // The separator follows every item except the last, so n filters get n - 1 UNIONs.
            if (_item_index != conditions.size - 1) {
                _builder.append(" UNION ")
            }
        }
        // An ORDER BY after a UNION sorts the whole combined result, oldest update first, not only
        // the last branch.
        return _builder.append(" ORDER BY updated_at ASC").toString()
    }

    /**
     * Same shape as buildOrderIdsQuery, with an added substring match on id or order_id. A search
     * for 12 matches the ids A12 and 120.
     */
    public override fun buildPlaceholderQuery(
        conditions: List<DisputeFilter>,
        searchQuery: String,
    ): String {
        // Double quotes are doubled so the search text stays inside its quoted literal
        val escapedQuery: String = searchQuery.replace("\"", "\"\"")
        val _builder: StringBuilder = StringBuilder()
        var _idx: Int = 0
        for (item in conditions) {
            val _item_index: Int = _idx
            _idx = _idx + 1
            // Both LIKE patterns in each branch wrap the search text in %, which makes it a
            // substring match. An empty search matches every row whose id or order_id is not null.
            _builder.append("SELECT * FROM disputes")
                    .append(" WHERE dispute_state = \"")
                    .append(escapeLiteral(item.issueState))
                    .append("\" AND fc_id = \"")
                    .append(escapeLiteral(item.fcId))
                    .append("\" AND (id LIKE \"%")
                    .append(escapedQuery)
                    .append("%\" OR order_id LIKE \"%")
                    .append(escapedQuery)
                    .append("%\")")
            if (_item_index != conditions.size - 1) {
                _builder.append(" UNION ")
            }
        }
        return _builder.append(" ORDER BY updated_at ASC").toString()
    }

    // Doubles double quotes so the value stays inside its double-quoted literal
    private fun escapeLiteral(value: Any?): String = value.toString().replace("\"", "\"\"")

    /**
     * Despite its name, this fetches nothing. It deletes every row of disputes inside a write
     * transaction, after which any Flow from observePendingAnalytics runs its query again.
     */
    public override suspend fun fetchPendingAnalytics(): Unit {
        performSuspending(db, false, true) { _connection ->
            val _sql: String = "DELETE FROM disputes"
            // use closes the statement after its single step, and the step result is ignored
            // because a DELETE returns no rows.
            _connection.prepare(_sql).use { _stmt -> _stmt.step() }
        }
    }

    companion object {
        @JvmStatic
        fun get(_cursor: SQLiteStatement): DisputeEntity {
            // Column positions are looked up by name on every call, so rows from a raw query map
            // correctly whatever column order it selects. getColumnIndex gives -1 for a column
            // that is absent from the result.
            val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
            val _cursorIndexOfFulfilmentCentreId: Int = getColumnIndex(_cursor, "fc_id")
            val _cursorIndexOfBusinessEntityId: Int = getColumnIndex(_cursor, "be_id")
            val _cursorIndexOfUpdatedAt: Int = getColumnIndex(_cursor, "updated_at")
            val _cursorIndexOfCreatedAt: Int = getColumnIndex(_cursor, "created_at")
            val _cursorIndexOfIssueType: Int = getColumnIndex(_cursor, "issue_type")
            val _cursorIndexOfIssueStatus: Int = getColumnIndex(_cursor, "issue_status")
            val _cursorIndexOfIssueRaisedAt: Int = getColumnIndex(_cursor, "issue_raised_at")
            val _cursorIndexOfIssueState: Int = getColumnIndex(_cursor, "issue_state")
            val _cursorIndexOfExpectedResolutionTime: Int =
                    getColumnIndex(_cursor, "expected_resolution_time")
            val _cursorIndexOfOrderId: Int = getColumnIndex(_cursor, "order_id")
            val _cursorIndexOfResolutionActionType: Int =
                    getColumnIndex(_cursor, "resolution_action_type")
            val _cursorIndexOfResolutionActionStatus: Int =
                    getColumnIndex(_cursor, "resolution_action_status")
            val _cursorIndexOfResolutionProviderType: Int =
                    getColumnIndex(_cursor, "resolution_provider_type")
            val _cursorIndexOfGlobalIssueId: Int = getColumnIndex(_cursor, "global_issue_id")
            val _cursorIndexOfIssueOperationType: Int = getColumnIndex(_cursor, "issue_operation_type")
            val _cursorIndexOfDisputeState: Int = getColumnIndex(_cursor, "dispute_state")
            // An absent column is handled by kind. A required text column (id, fc_id, be_id,
            // issue_type, issue_status, issue_state, order_id) throws IllegalStateException
            // through error, and a Long column becomes 0L. A nullable text column becomes null, as
            // it also does when the stored value is SQL NULL. For example, SELECT id, fc_id FROM
            // disputes fails at be_id, while SELECT * fills every field.
            val _result: DisputeEntity =
                    DisputeEntity(
                            id =
                                    if (_cursorIndexOfId == -1)
                                            error("Missing value for a NON-NULL column 'id', found NULL value instead.")
                                    else _cursor.getText(_cursorIndexOfId),
                            fulfilmentCentreId =
                                    if (_cursorIndexOfFulfilmentCentreId == -1)
                                            error("Missing value for a NON-NULL column 'fc_id', found NULL value instead.")
                                    else _cursor.getText(_cursorIndexOfFulfilmentCentreId),
                            businessEntityId =
                                    if (_cursorIndexOfBusinessEntityId == -1)
                                            error("Missing value for a NON-NULL column 'be_id', found NULL value instead.")
                                    else _cursor.getText(_cursorIndexOfBusinessEntityId),
                            updatedAt =
                                    if (_cursorIndexOfUpdatedAt == -1) 0L
                                    else _cursor.getLong(_cursorIndexOfUpdatedAt),
                            createdAt =
                                    if (_cursorIndexOfCreatedAt == -1) 0L
                                    else _cursor.getLong(_cursorIndexOfCreatedAt),
                            issueType =
                                    if (_cursorIndexOfIssueType == -1)
                                            error("Missing value for a NON-NULL column 'issue_type', found NULL value instead.")
                                    else _cursor.getText(_cursorIndexOfIssueType),
                            issueStatus =
                                    if (_cursorIndexOfIssueStatus == -1)
                                            error("Missing value for a NON-NULL column 'issue_status', found NULL value instead.")
                                    else _cursor.getText(_cursorIndexOfIssueStatus),
                            issueRaisedAt =
                                    if (_cursorIndexOfIssueRaisedAt == -1) 0L
                                    else _cursor.getLong(_cursorIndexOfIssueRaisedAt),
                            issueState =
                                    if (_cursorIndexOfIssueState == -1)
                                            error("Missing value for a NON-NULL column 'issue_state', found NULL value instead.")
                                    else _cursor.getText(_cursorIndexOfIssueState),
                            expectedResolutionTime =
                                    if (_cursorIndexOfExpectedResolutionTime == -1) 0L
                                    else _cursor.getLong(_cursorIndexOfExpectedResolutionTime),
                            orderId =
                                    if (_cursorIndexOfOrderId == -1)
                                            error("Missing value for a NON-NULL column 'order_id', found NULL value instead.")
                                    else _cursor.getText(_cursorIndexOfOrderId),
                            resolutionActionType =
                                    if (
                                            _cursorIndexOfResolutionActionType == -1 ||
                                                    _cursor.isNull(_cursorIndexOfResolutionActionType)
                                    )
                                            null
                                    else _cursor.getText(_cursorIndexOfResolutionActionType),
                            resolutionActionStatus =
                                    if (
                                            _cursorIndexOfResolutionActionStatus == -1 ||
                                                    _cursor.isNull(_cursorIndexOfResolutionActionStatus)
                                    )
                                            null
                                    else _cursor.getText(_cursorIndexOfResolutionActionStatus),
                            resolutionProviderType =
                                    if (
                                            _cursorIndexOfResolutionProviderType == -1 ||
                                                    _cursor.isNull(_cursorIndexOfResolutionProviderType)
                                    )
                                            null
                                    else _cursor.getText(_cursorIndexOfResolutionProviderType),
                            globalIssueId =
                                    if (
                                            _cursorIndexOfGlobalIssueId == -1 ||
                                                    _cursor.isNull(_cursorIndexOfGlobalIssueId)
                                    )
                                            null
                                    else _cursor.getText(_cursorIndexOfGlobalIssueId),
                            issueOperationType =
                                    if (
                                            _cursorIndexOfIssueOperationType == -1 ||
                                                    _cursor.isNull(_cursorIndexOfIssueOperationType)
                                    )
                                            null
                                    else _cursor.getText(_cursorIndexOfIssueOperationType),
                            disputeState =
                                    if (
                                            _cursorIndexOfDisputeState == -1 ||
                                                    _cursor.isNull(_cursorIndexOfDisputeState)
                                    )
                                            null
                                    else _cursor.getText(_cursorIndexOfDisputeState),
                    )
            return _result
        }
    }
}
