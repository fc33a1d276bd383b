package com.valdano.crm.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.g1;

import java.util.List;

/**
 * Room DAO for drop_placement. Every method has the same shape: an optional span, then its SQL
 * between c() and q(), with u() reached only when no step threw.
 */
public final class DropPlacementDaoImpl extends DropPlacementDao {
    public final DeleteAllDropPlacementsStatement deleteAllStatement;
    public final DeleteDropPlacementsByMessageIdStatement deleteByMessageIdStatement;
    public final RoomDatabase database;
    public final DropPlacementInsertOrReplaceAdapter insertAdapter;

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
        io.sentry.V span;
        final io.sentry.V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.b();
        this.database.c();
        try {
            // The ids are returned only after u() and the OK status have run. If g() throws,
            // nothing is returned and q() still runs.
            List<Long> ids = this.insertAdapter.g(placements);
            this.database.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
            return ids;
        } finally {
            this.database.q();
            if (span != null) {
                span.o();
            }
        }
    }

    @Override
    public void clearAll() {
        io.sentry.V span;
        final io.sentry.V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.b();
        DeleteAllDropPlacementsStatement _stmt = this.deleteAllStatement;
        // Taken before the try so the outer finally always passes it to _stmt.d(), even if c()
        // throws.
        androidx.sqlite.db.f _stmtDeleteAll = _stmt.a();
        try {
            this.database.c();
            try {
                _stmtDeleteAll.O();
                this.database.u();
                if (span != null) {
                    span.b(SpanStatus.OK);
                }
            } finally {
                this.database.q();
                if (span != null) {
                    span.o();
                }
            }
        } finally {
            _stmt.d(_stmtDeleteAll);
        }
    }

    @Override
    public Boolean hasPlacement(String messageId) {
        Boolean seen;
        io.sentry.V span;
        final io.sentry.V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        // Only seen is selected, so the reads below use column index 0.
        final androidx.room.t statement = androidx.room.t.f(1, "Select seen from drop_placement WHERE message_id = ?");
        if (messageId == null) {
            statement.u(1);
        } else {
            statement.I(1, messageId);
        }
        this.database.b();
        Cursor cursor = androidx.room.util.b.e(this.database, statement, false);
        try {
            // With several placements for one message only the first row returned decides, and the
            // query has no ORDER BY.
            if (!cursor.moveToFirst()) {
                seen = null;
            } else {
                Integer seenValue = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                seen = seenValue == null ? null : Boolean.valueOf(seenValue.intValue() != 0);
            }
            return seen;
        } finally {
            // This finally runs on both return paths and on a throw.
            cursor.close();
            if (span != null) {
                span.o();
            }
            statement.i();
        }
    }

    @Override
    public void deleteMessage(String messageId) {
        io.sentry.V span;
        final io.sentry.V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.b();
        DeleteDropPlacementsByMessageIdStatement _stmt = this.deleteByMessageIdStatement;
        androidx.sqlite.db.f _stmtDeleteByMessageId = _stmt.a();
        if (messageId == null) {
            _stmtDeleteByMessageId.u(1);
        } else {
            _stmtDeleteByMessageId.I(1, messageId);
        }
        try {
            this.database.c();
            try {
                _stmtDeleteByMessageId.O();
                this.database.u();
                if (span != null) {
                    span.b(SpanStatus.OK);
                }
            } finally {
                this.database.q();
                if (span != null) {
                    span.o();
                }
            }
        } finally {
            _stmt.d(_stmtDeleteByMessageId);
        }
    }

    @Override
    public void deleteMessages(List<String> messageIds) {
        io.sentry.V span;
        final io.sentry.V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.c();
        try {
            super.deleteMessages(messageIds);
            this.database.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
        } finally {
            this.database.q();
            if (span != null) {
                span.o();
            }
        }
    }

    @Override
    public void deleteMessagesAndPlacements(List<String> messageIds, List<DropPlacement> placements) {
        io.sentry.V span;
        final io.sentry.V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.DropPlacementDao");
        } else {
            span = null;
        }
        this.database.c();
        try {
            super.deleteMessagesAndPlacements(messageIds, placements);
            this.database.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
        } finally {
            this.database.q();
            if (span != null) {
                span.o();
            }
        }
    }
}
