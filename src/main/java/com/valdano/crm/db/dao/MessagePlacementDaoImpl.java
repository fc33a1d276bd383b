/*
 * Implements the inbox placement DAO over notif_inbox_placement: a batch insert that returns ids,
 * a delete of all rows, a lookup of the seen flag for a message, and deletes by message id. Every
 * method opens a child Sentry span only when a parent span is active and finishes it in a finally
 * block. Writes run inside a Room transaction so a failure rolls back; the two list deletes leave
 * the actual work to the inherited methods and only add the transaction and span around them.
 */
package com.valdano.crm.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valdano.appandroid.bullhorn.datasource.database.dao.MessageClearStatement;
import com.valdano.appandroid.bullhorn.datasource.database.dao.MessageTopicRangeStatement;
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicClearOrPlacementDeleteStatement;
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDeleteOrPlacementUpdateAdapter;
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicPointerOrPlacementRetryStatement;
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicSubscriptionStatement;
import com.valdano.crm.db.entity.InboxPlacement;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.List;

public final class MessagePlacementDaoImpl extends InboxPlacementDao {
    /**
     * The Room database that every method here queries and brackets transactions on.
     */
    public final RoomDatabase database;
    /**
     * Adapter used by insertAndReturnIds to write each placement.
     */
    public final InboxPlacementInsertOrReplaceAdapter insertionAdapter;
    /**
     * Shared statement that empties notif_inbox_placement, used only by clearAll.
     */
    public final InboxPlacementDeleteAllStatement deleteAllStatement;
    /**
     * Shared statement that deleteMessage binds with the message id at position 1.
     */
    public final TopicClearOrPlacementDeleteStatement deleteByMessageIdStatement;

    public MessagePlacementDaoImpl(CRMDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InboxPlacementInsertOrReplaceAdapter(roomDatabase);
        new InboxPlacementInsertAdapter(roomDatabase);
        new InboxPlacementInsertOrIgnoreAdapter(roomDatabase);
        new InboxPlacementDeleteAdapter(roomDatabase);
        new TopicDeleteOrPlacementUpdateAdapter(roomDatabase, 1);
        this.deleteAllStatement = new InboxPlacementDeleteAllStatement(roomDatabase);
        new TopicSubscriptionStatement(roomDatabase, 1);
        this.deleteByMessageIdStatement = new TopicClearOrPlacementDeleteStatement(roomDatabase, 1);
        new TopicPointerOrPlacementRetryStatement(roomDatabase, 1);
        new MessageTopicRangeStatement(roomDatabase, 1);
        new MessageClearStatement(roomDatabase, 1);
    }

    @Override
    public final List<Long> insertAndReturnIds(List<? extends InboxPlacement> list) {
        List<Long> ids;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        // Room check that this blocking call is not made inside a coroutine transaction; it runs
        // before any database work.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Returns one row id per placement, in input order; the whole batch commits together
            // or not at all.
            ids = this.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return ids;
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void clearAll() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteAllStatement;
        // Acquired before the try so the outer finally releases exactly the statement taken here.
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                // The statement has no placeholders, so nothing is bound before executing.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                roomDatabase.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            // Release returns the shared statement for reuse even if the delete or the transaction
            // fails.
            sharedSQLiteStatement.release(statement);
        }
    }

    /**
     * Despite the name, returns the seen flag rather than plain presence: null when no row has
     * this message id or its seen column is NULL, FALSE for 0 and TRUE for any other number.
     */
    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final Boolean hasPlacement(String str) {
        Boolean bool;
        Boolean seen;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select seen from notif_inbox_placement WHERE message_id = ?", 1);
        // A null id binds NULL, and message_id = NULL matches nothing, so the result is null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false);
        try {
            // Only the first row is read; if several rows share the message id, whichever one the
            // database returns first decides the answer.
            if (cursor.moveToFirst()) {
                Integer num = null;
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
                if (num == null) {
                    bool = null;
                } else {
                    // Example: seen 1 or 5 gives TRUE, and 0 gives FALSE.
                    if (num.intValue() == 0) {
                        seen = Boolean.FALSE;
                    } else {
                        seen = Boolean.TRUE;
                    }
                    bool = seen;
                }
            } else {
                bool = null;
            }
            return bool;
        } finally {
            // The cursor is closed, the span finished and the query returned to Room's pool in
            // finally, so each is freed on every exit path.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void deleteMessage(String str) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteByMessageIdStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        try {
            // The delete runs in its own transaction; if it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls it back.
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                roomDatabase.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void deleteMessages(List<String> list) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        // One transaction around the inherited deleteMessages, so whatever it writes commits
        // together or, if it throws, rolls back entirely; transactions opened by calls within it
        // nest inside this one.
        roomDatabase.beginTransaction();
        try {
            super.deleteMessages(list);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void deleteMessagesAndPlacements(List<String> list, List<InboxPlacement> list2) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        // Same bracket as deleteMessages: the inherited method's work on both lists commits as one
        // unit, and the span is marked OK only after it succeeds.
        roomDatabase.beginTransaction();
        try {
            super.deleteMessagesAndPlacements(list, list2);
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
