/*
 * Implements the drop_placement DAO on top of Room. Each method runs its SQL against the shared
 * RoomDatabase and, when Sentry reports a current span, records the call as a db.sql.room child
 * span that is finished in a finally block and, for writes, marked OK once the work succeeds.
 * Writes run inside a transaction committed via setTransactionSuccessful, so a thrown exception
 * rolls them back. Inserts go through an INSERT OR REPLACE adapter, deletes through pooled shared
 * statements acquired before and released after use, and hasPlacement reads a single seen flag
 * with a pooled query.
 */
package com.valdano.crm.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.List;

public final class DropPlacementDaoImpl extends DropPlacementDao {
    public final DeleteAllDropPlacementsStatement deleteAllStatement;
    public final DeleteDropPlacementsByMessageIdStatement deleteByMessageIdStatement;
    public final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so a row that hits a uniqueness conflict removes the old row first
     * instead of failing.
     */
    public final DropPlacementInsertOrReplaceAdapter insertAdapter;

    /**
     * Every adapter and statement is built against the same database; the methods below use only
     * the three kept in fields.
     */
    public DropPlacementDaoImpl(CRMDatabase database) {
        this.database = database;
        this.insertAdapter = new DropPlacementInsertOrReplaceAdapter(database);
        new DropPlacementInsertAdapter(database);
        new DropPlacementInsertOrIgnoreAdapter(database);
        new DropPlacementDeleteAdapter(database);
        new DropPlacementUpdateAdapter(database);
        this.deleteAllStatement = new DeleteAllDropPlacementsStatement(database);
        new DeleteDropPlacementByIdStatement(database);
        this.deleteByMessageIdStatement = new DeleteDropPlacementsByMessageIdStatement(database);
        new DeleteExpiredDropPlacementsStatement(database);
        new DropPlacementMarkSeenByRetryStatement(database);
        new DropPlacementMarkSeenByMessageStatement(database);
    }

    @Override
    public List<Long> insertAndReturnIds(List<? extends DropPlacement> placements) {
        io.sentry.ISpan span;
        // Sentry.getSpan() is null when nothing is being traced; then span stays null and every
        // span call below is skipped, with the database work unchanged.
        final io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        // Room check that throws when called from within a suspending (coroutine) transaction,
        // where blocking DAO calls are not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(placements);
            // Without this call endTransaction rolls the inserts back; it is skipped when the
            // insert throws, so failure means rollback and a span finished without OK status.
            this.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return ids;
        } finally {
            this.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public void clearAll() {
        io.sentry.ISpan span;
        final io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.assertNotSuspendingTransaction();
        DeleteAllDropPlacementsStatement _stmt = this.deleteAllStatement;
        androidx.sqlite.db.SupportSQLiteStatement _stmtDeleteAll = _stmt.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmtDeleteAll.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                this.database.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            _stmt.release(_stmtDeleteAll);
        }
    }

    @Override
    public Boolean hasPlacement(String messageId) {
        Boolean seen;
        io.sentry.ISpan span;
        final io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("Select seen from drop_placement WHERE message_id = ?", 1);
        if (messageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, messageId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false);
        try {
            if (!cursor.moveToFirst()) {
                seen = null;
            } else {
                Integer seenValue = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                seen = seenValue == null ? null : Boolean.valueOf(seenValue.intValue() != 0);
            }
            return seen;
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
            statement.release();
        }
    }

    @Override
    public void deleteMessage(String messageId) {
        io.sentry.ISpan span;
        final io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.assertNotSuspendingTransaction();
        DeleteDropPlacementsByMessageIdStatement _stmt = this.deleteByMessageIdStatement;
        androidx.sqlite.db.SupportSQLiteStatement _stmtDeleteByMessageId = _stmt.acquire();
        if (messageId == null) {
            _stmtDeleteByMessageId.bindNull(1);
        } else {
            _stmtDeleteByMessageId.bindString(1, messageId);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmtDeleteByMessageId.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                this.database.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            _stmt.release(_stmtDeleteByMessageId);
        }
    }

    @Override
    public void deleteMessages(List<String> messageIds) {
        io.sentry.ISpan span;
        final io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.beginTransaction();
        try {
            super.deleteMessages(messageIds);
            this.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public void deleteMessagesAndPlacements(List<String> messageIds, List<DropPlacement> placements) {
        io.sentry.ISpan span;
        final io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.beginTransaction();
        try {
            super.deleteMessagesAndPlacements(messageIds, placements);
            this.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
