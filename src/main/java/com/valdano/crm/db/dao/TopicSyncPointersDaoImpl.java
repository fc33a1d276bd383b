package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.converter.EntityConverters;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.g1;

/**
 * Room DAO for crm_topic_pointers; execute() clears every pointer row.
 */
public final class TopicSyncPointersDaoImpl extends CRMTopicSyncPointersDao {
    public final RoomDatabase database;
    public final TopicPointerDeleteAllStatement deleteAllStatement;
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
        io.sentry.V span;
        // With no parent span, span stays null and every span call below is skipped.
        final io.sentry.V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.CRMTopicSyncPointersDao");
        } else {
            span = null;
        }
        this.database.b();
        TopicPointerDeleteAllStatement _stmt = this.deleteAllStatement;
        // Taken before the try so the outer finally always passes it to _stmt.d(), whatever
        // happens inside.
        androidx.sqlite.db.f _stmtTopicPointerDeleteAll = _stmt.a();
        try {
            this.database.c();
            try {
                _stmtTopicPointerDeleteAll.O();
                // Reached only if O() returns; a throw skips it and goes straight to q().
                this.database.u();
                if (span != null) {
                    // OK is recorded only when the delete did not throw.
                    span.b(SpanStatus.OK);
                }
            } finally {
                this.database.q();
                if (span != null) {
                    span.o();
                }
            }
        } finally {
            _stmt.d(_stmtTopicPointerDeleteAll);
        }
    }
}
