/*
 * Room-style DAO for crm_topic_pointers run as a SyncWorkBase: execute() wipes the whole table in
 * a transaction, traced as a db.sql.room Sentry span when Sentry reports a current span. The
 * constructor builds the table's adapters against the same database and keeps only the delete-all
 * statement.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.converter.EntityConverters;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

public final class TopicSyncPointersDaoImpl extends SyncWorkBase {
    public final RoomDatabase database;
    public final TopicPointerDeleteAllStatement deleteAllStatement;
    /**
     * Initialised before the constructor body runs, so it already exists when the constructor
     * passes this to the insert adapters.
     */
    public final EntityConverters converter = new EntityConverters();

    public TopicSyncPointersDaoImpl(CRMDatabase database) {
        this.database = database;
        new TopicPointerInsertOrReplaceAdapter(this, database);
        new TopicPointerInsertAdapter(this, database);
        new TopicPointerInsertOrIgnoreAdapter(this, database);
        new TopicSyncPointerDeleteAdapter(database);
        new TopicSyncPointerUpdateAdapter(database);
        this.deleteAllStatement = new TopicPointerDeleteAllStatement(database);
    }

    @Override
    public void execute() {
        io.sentry.ISpan span;
        final io.sentry.ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMTopicSyncPointersDao");
        } else {
            span = null;
        }
        this.database.assertNotSuspendingTransaction();
        TopicPointerDeleteAllStatement _stmt = this.deleteAllStatement;
        androidx.sqlite.db.SupportSQLiteStatement _stmtTopicPointerDeleteAll = _stmt.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmtTopicPointerDeleteAll.executeUpdateDelete();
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
            _stmt.release(_stmtTopicPointerDeleteAll);
        }
    }
}
