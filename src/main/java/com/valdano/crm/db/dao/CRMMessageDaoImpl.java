/*
 * Runs MessageDao's reads and writes on the crm_message table through Room, and wraps each call in
 * an optional Sentry child span. Writes take a reusable compiled statement from a Room helper held
 * in a field, run it inside a transaction and hand it back in a finally block. Reads take a pooled
 * RoomSQLiteQuery, map each cursor row by column index, and release the query after the cursor is
 * closed. Every method first calls assertNotSuspendingTransaction before it touches the database.
 */
package com.valdano.crm.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;
import com.valdano.crm.db.model.MessageIdSentAtData;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.ArrayList;

/**
 * Each query opens a child span only when Sentry.getSpan() returns a parent. Otherwise every span call is
 * skipped.
 */
public final class CRMMessageDaoImpl extends MessageDao {
    /**
     * Database that every statement and query runs against; the write methods also begin and end
     * their transactions on it.
     */
    public final RoomDatabase __db;
    /**
     * Shared statement for clearAll; each acquire must be paired with a release, because the
     * helper reuses one compiled statement across calls.
     */
    public final CRMMessageDeleteAllStatement __preparedStmtOfClearAll;
    /**
     * Binds a CRMMessage into the insert statement that insertMessage executes.
     */
    public final CRMMessageInsertAdapter __insertionAdapterOfCRMMessage;

    /**
     * Builds every statement helper against the same database, but keeps only the insert adapter
     * and the clear-all statement in fields, for insertMessage and clearAll.
     */
    public CRMMessageDaoImpl(CRMDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCRMMessage = new CRMMessageInsertAdapter(database);
        new CRMMessageInsertOrAbortAdapter(database);
        new CRMMessageInsertOrIgnoreAdapter(database);
        new CRMMessageDeleteAdapter(database);
        new CRMMessageUpdateAdapter(database);
        this.__preparedStmtOfClearAll = new CRMMessageDeleteAllStatement(database);
        new CRMMessageDeleteExpiredStatement(database);
        new CRMMessageDeleteByTenantStatement(database);
    }

    /**
     * Inserts one message in its own transaction and returns executeInsert's value, which is the
     * new row ID on success. The inner finally releases the statement even if bind or execute
     * throws. setTransactionSuccessful and the OK status are reached only when nothing threw, so
     * endTransaction then commits; otherwise it rolls back and the span finishes without a status.
     * The span finishes after endTransaction, so it covers the commit.
     */
    @Override // com.valdano.crm.db.dao.MessageDao
    public final long insertMessage(CRMMessage message) {
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan childSpan = null;
        if (parentSpan != null) {
            childSpan = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMMessageDao");
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__insertionAdapterOfCRMMessage.acquire();
            long _result;
            try {
                this.__insertionAdapterOfCRMMessage.bind(_stmt, message);
                _result = _stmt.executeInsert();
            } finally {
                this.__insertionAdapterOfCRMMessage.release(_stmt);
            }
            this.__db.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
            return _result;
        } finally {
            this.__db.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    /**
     * Empties the table by running the shared where-1 delete inside a transaction. Unlike
     * insertMessage, the statement is acquired before the transaction begins and is released in
     * the outer finally, after endTransaction and the span finish have run.
     */
    @Override // com.valdano.crm.db.dao.MessageDao
    public final void clearAll() {
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan childSpan = null;
        if (parentSpan != null) {
            childSpan = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMMessageDao");
        }
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                if (childSpan != null) {
                    childSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                this.__db.endTransaction();
                if (childSpan != null) {
                    childSpan.finish();
                }
            }
        } finally {
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * Reads each row's message_id and sent_at into a MessageIdSentAtData, reading cursor columns 0
     * and 1 in SELECT order; an empty table gives an empty list. The span is only finished, never
     * given a status, and the pooled query is released last, after the cursor is closed.
     */
    @Override // com.valdano.crm.db.dao.MessageDao
    public final ArrayList getAll() {
        androidx.room.RoomSQLiteQuery _statement;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan childSpan = null;
        if (parentSpan != null) {
            childSpan = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMMessageDao");
        }
        _statement = androidx.room.RoomSQLiteQuery.acquire("Select message_id, sent_at from crm_message", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            ArrayList _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpMessageId = _cursor.isNull(0) ? null : _cursor.getString(0);
                long _tmpSentAt = _cursor.getLong(1);
                MessageIdSentAtData _item = new MessageIdSentAtData(_tmpMessageId, _tmpSentAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            if (childSpan != null) {
                childSpan.finish();
            }
            _statement.release();
        }
    }

    /**
     * Returns the message_id of each row whose campaign_id equals the bound argument, in cursor
     * order; a NULL message_id comes back as a null element, and a campaign with no rows gives an
     * empty list.
     */
    @Override // com.valdano.crm.db.dao.MessageDao
    public final ArrayList getPlacementsFor(String campaignId) {
        androidx.room.RoomSQLiteQuery _statement;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan childSpan = null;
        if (parentSpan != null) {
            childSpan = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMMessageDao");
        }
        _statement = androidx.room.RoomSQLiteQuery.acquire("Select message_id from crm_message WHERE campaign_id = ?", 1);
        _statement.bindString(1, campaignId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            ArrayList _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            if (childSpan != null) {
                childSpan.finish();
            }
            _statement.release();
        }
    }
}
