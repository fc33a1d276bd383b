package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.appandroid.bullhorn.datasource.database.entities.MessageDataStoreEntity;
import com.valdano.appandroid.bullhorn.datasource.network.processor.TopicUpdateForMessage;
import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;
import com.valdano.bullhorn.api.typeConverter.MessageOperationConverter;

import io.sentry.SpanStatus;
import io.sentry.V;
import io.sentry.g1;

import java.util.ArrayList;
import java.util.List;

public final class MessageDao2 extends MessageDao {
    public final TopicPointerUpdateStatement topicPointerUpdateStatement;

    public MessageDao2(BullhornDatabase __db) {
        super();
        this.__db = __db;
        this.messageDataStoreInsertAdapter = new MessageDataStoreInsertAdapter(__db);
        // The messageOperationConverter field initializer runs before this body, so the adapter
        // built here can already read it.
        this.messageInsertAdapter = new MessageInsertAdapter(MessageDao2.this, __db);
        // These adapters and statements are built but not kept by this DAO
        new MessageDeleteAdapter(__db);
        new MessageUpdateAdapter(__db);
        this.topicPointerUpdateStatement = new TopicPointerUpdateStatement(__db);
        new MessageTopicRangeStatement(__db, 0);
        new MessageClearStatement(__db, 0);
    }

    public final RoomDatabase __db;

    public final MessageInsertAdapter messageInsertAdapter;

    public final MessageDataStoreInsertAdapter messageDataStoreInsertAdapter;

    public final MessageOperationConverter messageOperationConverter = new MessageOperationConverter();

    @Override
    public final List<Long> insert(ArrayList<MessageEntity> messages) {
        // _span stays null when there is no parent, so every later use of it is guarded.
        final V _parent = g1.c();
        V _span = null;
        if (_parent != null) {
            _span = _parent.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        this.__db.b();
        this.__db.c();
        try {
            List<Long> _result = this.messageInsertAdapter.g(messages);
            this.__db.u();
            // OK is set only after the write finishes without throwing. The finally calls run
            // either way.
            if (_span != null) {
                _span.b(SpanStatus.OK);
            }
            return _result;
        } finally {
            this.__db.q();
            if (_span != null) {
                _span.o();
            }
        }
    }

    @Override
    public final void insertDataStores(ArrayList<MessageDataStoreEntity> dataStores) {
        final V _parent = g1.c();
        V _span = null;
        if (_parent != null) {
            _span = _parent.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        this.__db.b();
        this.__db.c();
        try {
            // One statement serves every row: each entity is bound over the previous values before
            // n1 is called.
            final androidx.sqlite.db.f _stmt = this.messageDataStoreInsertAdapter.a();
            try {
                // An empty list runs no rows. A null list throws inside the try, so the finally
                // still reaches d(_stmt).
                for (Object dataStore : dataStores) {
                    this.messageDataStoreInsertAdapter.e(_stmt, dataStore);
                    _stmt.n1();
                }
            } finally {
                // Runs even when a bind throws, so every a() is matched by d(_stmt).
                this.messageDataStoreInsertAdapter.d(_stmt);
            }
            this.__db.u();
            if (_span != null) {
                _span.b(SpanStatus.OK);
            }
        } finally {
            this.__db.q();
            if (_span != null) {
                _span.o();
            }
        }
    }

    @Override
    public final void saveAll(ArrayList<MessageEntity> messages, ArrayList<TopicUpdateForMessage> topicsToUpdate,
                        ArrayList<MessageDataStoreEntity> dataStores) {
        final V _parent = g1.c();
        V _span = null;
        if (_parent != null) {
            _span = _parent.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        this.__db.c();
        try {
            // All three lists are written inside one c()/u()/q() bracket. An exception skips u()
            // and the OK status.
            super.saveAll(messages, topicsToUpdate, dataStores);
            this.__db.u();
            if (_span != null) {
                _span.b(SpanStatus.OK);
            }
        } finally {
            this.__db.q();
            if (_span != null) {
                _span.o();
            }
        }
    }

    /**
     * Arguments arrive as oldest then latest, but the SQL wants latest first, so index 1 takes
     * latestPointer.
     */
    @Override
    public final void updateTopicPointers(String topicId, String oldestPointer, String latestPointer, long lastSyncTime,
                                    byte isRestoreSynced) {
        final V _parent = g1.c();
        V _span = null;
        if (_parent != null) {
            _span = _parent.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        this.__db.b();
        final androidx.sqlite.db.f _stmt = topicPointerUpdateStatement.a();
        if (latestPointer == null) {
            _stmt.u(1);
        } else {
            _stmt.I(1, latestPointer);
        }
        if (oldestPointer == null) {
            _stmt.u(2);
        } else {
            _stmt.I(2, oldestPointer);
        }
        _stmt.q(3, lastSyncTime);
        // The byte flag is widened to long with its value kept; for example, 1 binds as 1.
        _stmt.q(4, isRestoreSynced);
        if (topicId == null) {
            _stmt.u(5);
        } else {
            _stmt.I(5, topicId);
        }
        this.__db.c();
        try {
            _stmt.O();
            this.__db.u();
            if (_span != null) {
                _span.b(SpanStatus.OK);
            }
        } finally {
            this.__db.q();
            if (_span != null) {
                _span.o();
            }
            // d(_stmt) runs last, after q(), even when the statement throws.
            topicPointerUpdateStatement.d(_stmt);
        }
    }

}
