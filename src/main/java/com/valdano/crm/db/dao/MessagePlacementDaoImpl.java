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
import io.sentry.V;
import io.sentry.g1;

import java.util.List;

/**
 * Inbox placement DAO over the CRM database. Every method opens a Sentry child span "db.sql.room"
 * only when a parent span exists. All later span calls are guarded against null.
 */
public final class MessagePlacementDaoImpl extends InboxPlacementDao {
    public final RoomDatabase database;
    public final InboxPlacementInsertOrReplaceAdapter insertionAdapter;
    public final InboxPlacementDeleteAllStatement deleteAllStatement;
    public final TopicClearOrPlacementDeleteStatement deleteByMessageIdStatement;

    public MessagePlacementDaoImpl(CRMDatabase roomDatabase) {
        this.database = roomDatabase;
        // Only these three statements are kept in fields, and the methods below use no others.
        this.insertionAdapter = new InboxPlacementInsertOrReplaceAdapter(roomDatabase);
        new InboxPlacementInsertAdapter(roomDatabase);
        new InboxPlacementInsertAdapter2(roomDatabase);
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
        // With no active parent span, span stays null and every span call below is skipped, so
        // tracing never changes the database path.
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The whole list goes through one call inside a single opening and closing pair of
            // database calls, so the batch is bracketed as one unit.
            ids = this.insertionAdapter.g(list);
            roomDatabase.u();
            // Status OK is set only when the insert did not throw. The finally block runs on both
            // paths.
            if (span != null) {
                span.b(SpanStatus.OK);
            }
        } finally {
            roomDatabase.q();
            if (span != null) {
                span.o();
            }
        }
        return ids;
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void clearAll() {
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteAllStatement;
        // The statement is taken before the outer try, and the outer finally passes it back to
        // sharedSQLiteStatement even when the inner block throws.
        androidx.sqlite.db.f statement = sharedSQLiteStatement.a();
        try {
            roomDatabase.c();
            try {
                statement.O();
                roomDatabase.u();
                if (span != null) {
                    span.b(SpanStatus.OK);
                }
            } finally {
                roomDatabase.q();
                if (span != null) {
                    span.o();
                }
            }
        } finally {
            sharedSQLiteStatement.d(statement);
        }
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final Boolean hasPlacement(String str) {
        Boolean bool;
        Boolean seen;
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        // Only the first row is read. If several placements share a message_id, whichever row the
        // cursor returns first decides.
        androidx.room.t query = androidx.room.t.f(1, "Select seen from notif_inbox_placement WHERE message_id = ?");
        if (str == null) {
            query.u(1);
        } else {
            query.I(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = androidx.room.util.b.e(roomDatabase, query, false);
        try {
            if (cursor.moveToFirst()) {
                Integer num = null;
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
                if (num == null) {
                    bool = null;
                } else {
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
            // Cursor, span and query are all released here, including when reading the row throws.
            cursor.close();
            if (span != null) {
                span.o();
            }
            query.i();
        }
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void deleteMessage(String str) {
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.b();
        SharedSQLiteStatement sharedSQLiteStatement = this.deleteByMessageIdStatement;
        androidx.sqlite.db.f statement = sharedSQLiteStatement.a();
        if (str == null) {
            statement.u(1);
        } else {
            statement.I(1, str);
        }
        try {
            roomDatabase.c();
            try {
                statement.O();
                roomDatabase.u();
                if (span != null) {
                    span.b(SpanStatus.OK);
                }
            } finally {
                roomDatabase.q();
                if (span != null) {
                    span.o();
                }
            }
        } finally {
            sharedSQLiteStatement.d(statement);
        }
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void deleteMessages(List<String> list) {
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        // The inherited deletes run inside one opening and closing pair of database calls, so
        // their separate statements share one bracket. The closing call in finally runs even when
        // one of them throws.
        roomDatabase.c();
        try {
            super.deleteMessages(list);
            roomDatabase.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
        } finally {
            roomDatabase.q();
            if (span != null) {
                span.o();
            }
        }
    }

    @Override // com.valdano.crm.db.dao.InboxPlacementDao
    public final void deleteMessagesAndPlacements(List<String> list, List<InboxPlacement> list2) {
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.MessagePlacementDao") : null;
        RoomDatabase roomDatabase = this.database;
        // The same bracket covers the inherited method, so message deletes and placement deletes
        // are not split across separate brackets.
        roomDatabase.c();
        try {
            super.deleteMessagesAndPlacements(list, list2);
            roomDatabase.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
        } finally {
            roomDatabase.q();
            if (span != null) {
                span.o();
            }
        }
    }
}
