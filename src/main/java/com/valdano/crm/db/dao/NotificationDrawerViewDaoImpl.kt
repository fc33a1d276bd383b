/*
 * Reads rows of the notif_drawer_message_view database view into NotificationDrawerMessageView
 * objects through Room's low-level query API, with one method per SQL query. Each method acquires
 * a pooled RoomSQLiteQuery, runs it on the shared database and resolves column indexes by name
 * once. It then walks the cursor and maps each row into a NotificationDrawerPlacement, wrapped
 * with the view's extra columns. getAllPlacements reads inside a database transaction and
 * getPlacementsBefore does not; both open a child of the current Sentry span when one exists and
 * release the cursor, statement and span in finally blocks.
 */
package com.valdano.crm.db.dao

import com.valdano.crm.db.entity.converter.EntityConverters
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.valdano.crm.db.entity.NotificationDrawerPlacement
import com.valdano.crm.db.model.PNState
import com.valdano.crm.db.view.NotificationDrawerMessageView
import com.ixdabex.business.crm.db.CRMDatabase
import io.sentry.SpanStatus
import io.sentry.Sentry
import java.util.ArrayList

/**
 * Implements getAllPlacements and getPlacementsBefore of PlacementQueryDao against the given
 * CRMDatabase; it keeps no per-call state, so each call acquires and releases its own statement
 * and cursor.
 */
class NotificationDrawerViewDaoImpl(
    database: CRMDatabase
) : PlacementQueryDao() {
    val stateConverter: EntityConverters = EntityConverters()
    /**
     * The constructor's CRMDatabase held as a RoomDatabase; every query, transaction call and
     * assertNotSuspendingTransaction check in this class goes through it.
     */
    val database: RoomDatabase = database

    /**
     * Returns every view row whose state is the literal 'DELETE', in whatever order SQLite yields
     * them because the query has no ORDER BY; an empty view gives an empty list. The read runs
     * inside a transaction that is marked successful only after every row has been mapped.
     */
    override fun getAllPlacements(): ArrayList<NotificationDrawerMessageView> {
        // Sentry.getSpan() is null when no span is active; _tmpTrace then stays null and every
        // span call below is skipped.
        val _tmpParentSpan = Sentry.getSpan()
        val _tmpTrace = _tmpParentSpan?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerViewDao")
        val _stmtRoomSql = "SELECT * FROM notif_drawer_message_view WHERE state = 'DELETE'"

        // Takes a pooled query with zero bind arguments from Room's pool; it goes back through
        // _stmt.release() in the inner finally.
        val _stmt = RoomSQLiteQuery.acquire(_stmtRoomSql, 0)
        // Throws if this blocking read is made from inside a suspending Room transaction's
        // coroutine context.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The false argument tells Room not to copy the cursor into memory, so the cursor
            // stays live until the inner finally closes it.
            val _cursor = query(database, _stmt, false)
            try {
                // Each index is resolved by name once before the loop; if the view lacks any of
                // these sixteen columns, getColumnIndexOrThrow throws IllegalArgumentException
                // before any row is read.
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_cursor, "message_id")
                val _cursorIndexOfTemplate = getColumnIndexOrThrow(_cursor, "template")
                val _cursorIndexOfState = getColumnIndexOrThrow(_cursor, "state")
                val _cursorIndexOfDeferredTill = getColumnIndexOrThrow(_cursor, "deferred_till")
                val _cursorIndexOfRepeatIntervalMillis = getColumnIndexOrThrow(_cursor, "repeat_interval_millis")
                val _cursorIndexOfMaxCount = getColumnIndexOrThrow(_cursor, "max_count")
                val _cursorIndexOfPostedCount = getColumnIndexOrThrow(_cursor, "posted_count")
                val _cursorIndexOfExpiresAt = getColumnIndexOrThrow(_cursor, "expires_at")
                val _cursorIndexOfAssertRender = getColumnIndexOrThrow(_cursor, "assert_render")
                val _cursorIndexOfPlacementProperties = getColumnIndexOrThrow(_cursor, "placementProperties")
                val _cursorIndexOfGroupingKey = getColumnIndexOrThrow(_cursor, "grouping_key")
                val _cursorIndexOfProperties = getColumnIndexOrThrow(_cursor, "properties")
                val _cursorIndexOfCampaignId = getColumnIndexOrThrow(_cursor, "campaign_id")
                val _cursorIndexOfMeta = getColumnIndexOrThrow(_cursor, "meta")
                val _cursorIndexOfTenant = getColumnIndexOrThrow(_cursor, "tenant")
                val _cursorIndexOfSentAt = getColumnIndexOrThrow(_cursor, "sent_at")
                // Sized to the cursor's row count so the list does not grow while rows are added;
                // a count of zero still yields an empty list that is returned after the commit.
                val _result: ArrayList<NotificationDrawerMessageView> = ArrayList<NotificationDrawerMessageView>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    val _tmpView: NotificationDrawerMessageView
                    // Nullable text columns are tested with isNull before getString, so a SQL NULL
                    // becomes a Kotlin null.
                    val _tmpGroupingKey: String?
                    if (_cursor.isNull(_cursorIndexOfGroupingKey)) {
                        _tmpGroupingKey = null
                    } else {
                        _tmpGroupingKey = _cursor.getString(_cursorIndexOfGroupingKey)
                    }
                    val _tmpProperties: String?
                    if (_cursor.isNull(_cursorIndexOfProperties)) {
                        _tmpProperties = null
                    } else {
                        _tmpProperties = _cursor.getString(_cursorIndexOfProperties)
                    }
                    val _tmpCampaignId: String?
                    if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                        _tmpCampaignId = null
                    } else {
                        _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId)
                    }
                    val _tmpMeta: String?
                    if (_cursor.isNull(_cursorIndexOfMeta)) {
                        _tmpMeta = null
                    } else {
                        _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
                    }
                    val _tmpTenant: String?
                    if (_cursor.isNull(_cursorIndexOfTenant)) {
                        _tmpTenant = null
                    } else {
                        _tmpTenant = _cursor.getString(_cursorIndexOfTenant)
                    }
                    val _tmpSentAt: Long
                    _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt)
                    val _tmpMessageId: String?
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                    }
                    val _tmpTemplate: String?
                    if (_cursor.isNull(_cursorIndexOfTemplate)) {
                        _tmpTemplate = null
                    } else {
                        _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate)
                    }
                    val _tmpState: PNState
                    val _tmp: String
                    _tmp = _cursor.getString(_cursorIndexOfState)
                    // PNState.valueOf needs the stored text to equal a constant name exactly, case
                    // included, or it throws IllegalArgumentException; with this query every row
                    // carries 'DELETE', so the mapping depends on PNState having a DELETE
                    // constant.
                    _tmpState = PNState.valueOf(_tmp)
                    val _tmpDeferredTill: Long?
                    if (_cursor.isNull(_cursorIndexOfDeferredTill)) {
                        _tmpDeferredTill = null
                    } else {
                        _tmpDeferredTill = _cursor.getLong(_cursorIndexOfDeferredTill)
                    }
                    val _tmpRepeatIntervalMillis: Long?
                    if (_cursor.isNull(_cursorIndexOfRepeatIntervalMillis)) {
                        _tmpRepeatIntervalMillis = null
                    } else {
                        _tmpRepeatIntervalMillis = _cursor.getLong(_cursorIndexOfRepeatIntervalMillis)
                    }
                    val _tmpMaxCount: Int
                    _tmpMaxCount = _cursor.getInt(_cursorIndexOfMaxCount)
                    val _tmpPostedCount: Int
                    _tmpPostedCount = _cursor.getInt(_cursorIndexOfPostedCount)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt)
                    val _tmpAssertRender: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAssertRender)
                    // assert_render is stored as an integer: 0 maps to false and any other value,
                    // for example 1 or 2, maps to true.
                    _tmpAssertRender = _tmp_1 != 0
                    val _tmpPlacementProperties: String?
                    if (_cursor.isNull(_cursorIndexOfPlacementProperties)) {
                        _tmpPlacementProperties = null
                    } else {
                        _tmpPlacementProperties = _cursor.getString(_cursorIndexOfPlacementProperties)
                    }
                    // Ten columns build the NotificationDrawerPlacement and the other six are
                    // passed beside it. The !! on message_id, template and meta means a NULL in
                    // any of them throws NullPointerException, which abandons the list and ends
                    // the transaction without marking it successful.
                    _tmpView = NotificationDrawerMessageView(
                        NotificationDrawerPlacement(_tmpMessageId!!,
                            _tmpTemplate!!,
                            _tmpState,
                            _tmpDeferredTill,
                            _tmpRepeatIntervalMillis,
                            _tmpMaxCount,
                            _tmpPostedCount,
                            _tmpExpiresAt,
                            _tmpAssertRender,
                            _tmpPlacementProperties),
                        _tmpGroupingKey,
                        _tmpProperties,
                        _tmpTenant,
                        _tmpCampaignId,
                        _tmpMeta!!,
                        _tmpSentAt)
                    _result.add(_tmpView)
                }
                // Reached only once the loop finishes, so the commit and the OK span status happen
                // only when every row mapped; on an exception the span is finished with no status
                // set here.
                database.setTransactionSuccessful()
                if (_tmpTrace != null) {
                    _tmpTrace.setStatus(SpanStatus.OK)
                }
                // Returning from inside the try still runs the inner finally and then the outer
                // one before the caller receives the list.
                return _result
            } finally {
                // The cursor is closed before _stmt.release(), and both run on every exit path,
                // including a mapping exception.
                _cursor.close()
                _stmt.release()
            }
        } finally {
            // This runs after the inner finally, so the cursor is already closed by the time
            // database.endTransaction() and the span finish run.
            database.endTransaction()
            if (_tmpTrace != null) {
                _tmpTrace.finish()
            }
        }
    }

    /**
     * Returns the rows due at timeMillis, soonest expires_at first. A row qualifies when it is
     * RECEIVED or SCHEDULED, or when posted_count < max_count and it is neither DELETE nor
     * DELETED, and in both cases deferred_till <= timeMillis <= expires_at. Example with
     * timeMillis 1000: posted_count 2, max_count 3, deferred_till 900, expires_at 1500 qualifies;
     * with posted_count 3 or expires_at 999 it does not.
     */
    override fun getPlacementsBefore(
        timeMillis: Long
    ): ArrayList<NotificationDrawerMessageView> {
        val _tmpParentSpan = Sentry.getSpan()
        val _tmpTrace = _tmpParentSpan?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerViewDao")
        // The outer parentheses group both OR branches so the time bounds apply to each branch;
        // both bounds are inclusive, and a NULL deferred_till makes the comparison NULL, so such a
        // row is never returned.
        val _stmtRoomSql = """Select * from notif_drawer_message_view 
        WHERE ((state = 'RECEIVED' OR state = 'SCHEDULED')
        OR (posted_count < max_count AND state != 'DELETE' AND state != 'DELETED'))
        AND deferred_till <= ?
        AND expires_at >= ?
        ORDER BY expires_at ASC"""
        // Two bind slots, both filled with timeMillis: slot 1 is the deferred_till bound and slot
        // 2 the expires_at bound, with SQLite's bind indexes starting at 1.
        val _stmt = RoomSQLiteQuery.acquire(_stmtRoomSql, 2)
        var _argIndex = 1
        _stmt.bindLong(_argIndex, timeMillis)
        _argIndex = 2
        _stmt.bindLong(_argIndex, timeMillis)
        database.assertNotSuspendingTransaction()
        // Unlike getAllPlacements, this single SELECT runs without an explicit transaction, so
        // nothing is committed or ended afterwards.
        val _cursor = query(database, _stmt, false)
        try {
            val _cursorIndexOfMessageId = getColumnIndexOrThrow(_cursor, "message_id")
            val _cursorIndexOfTemplate = getColumnIndexOrThrow(_cursor, "template")
            val _cursorIndexOfState = getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfDeferredTill = getColumnIndexOrThrow(_cursor, "deferred_till")
            val _cursorIndexOfRepeatIntervalMillis = getColumnIndexOrThrow(_cursor, "repeat_interval_millis")
            val _cursorIndexOfMaxCount = getColumnIndexOrThrow(_cursor, "max_count")
            val _cursorIndexOfPostedCount = getColumnIndexOrThrow(_cursor, "posted_count")
            val _cursorIndexOfExpiresAt = getColumnIndexOrThrow(_cursor, "expires_at")
            val _cursorIndexOfAssertRender = getColumnIndexOrThrow(_cursor, "assert_render")
            val _cursorIndexOfPlacementProperties = getColumnIndexOrThrow(_cursor, "placementProperties")
            val _cursorIndexOfGroupingKey = getColumnIndexOrThrow(_cursor, "grouping_key")
            val _cursorIndexOfProperties = getColumnIndexOrThrow(_cursor, "properties")
            val _cursorIndexOfCampaignId = getColumnIndexOrThrow(_cursor, "campaign_id")
            val _cursorIndexOfMeta = getColumnIndexOrThrow(_cursor, "meta")
            val _cursorIndexOfTenant = getColumnIndexOrThrow(_cursor, "tenant")
            val _cursorIndexOfSentAt = getColumnIndexOrThrow(_cursor, "sent_at")
            // The mapping below matches getAllPlacements: the same sixteen columns and the same
            // null handling.
            val _result: ArrayList<NotificationDrawerMessageView> = ArrayList<NotificationDrawerMessageView>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _tmpView: NotificationDrawerMessageView
                val _tmpGroupingKey: String?
                if (_cursor.isNull(_cursorIndexOfGroupingKey)) {
                    _tmpGroupingKey = null
                } else {
                    _tmpGroupingKey = _cursor.getString(_cursorIndexOfGroupingKey)
                }
                val _tmpProperties: String?
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                    _tmpProperties = null
                } else {
                    _tmpProperties = _cursor.getString(_cursorIndexOfProperties)
                }
                val _tmpCampaignId: String?
                if (_cursor.isNull(_cursorIndexOfCampaignId)) {
                    _tmpCampaignId = null
                } else {
                    _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId)
                }
                val _tmpMeta: String?
                if (_cursor.isNull(_cursorIndexOfMeta)) {
                    _tmpMeta = null
                } else {
                    _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
                }
                val _tmpTenant: String?
                if (_cursor.isNull(_cursorIndexOfTenant)) {
                    _tmpTenant = null
                } else {
                    _tmpTenant = _cursor.getString(_cursorIndexOfTenant)
                }
                val _tmpSentAt: Long
                _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt)
                val _tmpMessageId: String?
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
                }
                val _tmpTemplate: String?
                if (_cursor.isNull(_cursorIndexOfTemplate)) {
                    _tmpTemplate = null
                } else {
                    _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate)
                }
                val _tmpState: PNState
                val _tmp: String
                _tmp = _cursor.getString(_cursorIndexOfState)
                // Here state can be any value the WHERE clause lets through, such as 'RECEIVED' or
                // 'SCHEDULED', and each must match a PNState constant name or valueOf throws.
                _tmpState = PNState.valueOf(_tmp)
                val _tmpDeferredTill: Long?
                if (_cursor.isNull(_cursorIndexOfDeferredTill)) {
                    _tmpDeferredTill = null
                } else {
                    _tmpDeferredTill = _cursor.getLong(_cursorIndexOfDeferredTill)
                }
                val _tmpRepeatIntervalMillis: Long?
                if (_cursor.isNull(_cursorIndexOfRepeatIntervalMillis)) {
                    _tmpRepeatIntervalMillis = null
                } else {
                    _tmpRepeatIntervalMillis = _cursor.getLong(_cursorIndexOfRepeatIntervalMillis)
                }
                val _tmpMaxCount: Int
                _tmpMaxCount = _cursor.getInt(_cursorIndexOfMaxCount)
                val _tmpPostedCount: Int
                _tmpPostedCount = _cursor.getInt(_cursorIndexOfPostedCount)
                val _tmpExpiresAt: Long
                _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt)
                val _tmpAssertRender: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfAssertRender)
                _tmpAssertRender = _tmp_1 != 0
                val _tmpPlacementProperties: String?
                if (_cursor.isNull(_cursorIndexOfPlacementProperties)) {
                    _tmpPlacementProperties = null
                } else {
                    _tmpPlacementProperties = _cursor.getString(_cursorIndexOfPlacementProperties)
                }
                // A NULL message_id, template or meta throws NullPointerException at !!; the
                // finally still closes the cursor, finishes the span and releases the statement,
                // and no partial list is returned.
                _tmpView = NotificationDrawerMessageView(
                    NotificationDrawerPlacement(_tmpMessageId!!,
                        _tmpTemplate!!,
                        _tmpState,
                        _tmpDeferredTill,
                        _tmpRepeatIntervalMillis,
                        _tmpMaxCount,
                        _tmpPostedCount,
                        _tmpExpiresAt,
                        _tmpAssertRender,
                        _tmpPlacementProperties),
                    _tmpGroupingKey,
                    _tmpProperties,
                    _tmpTenant,
                    _tmpCampaignId,
                    _tmpMeta!!,
                    _tmpSentAt)
                _result.add(_tmpView)
            }
            return _result
        } finally {
            _cursor.close()
            _tmpTrace?.finish()
            _stmt.release()
        }
    }
}
