/*
 * Persists messages through a Room database. Each write method opens a Sentry child span when a
 * span is active, runs its SQL inside a database transaction, and marks the span OK only after the
 * transaction is flagged successful. In finally it always ends the transaction and finishes the
 * span, so a failure rolls the whole call back. Message inserts go through a Room insertion
 * adapter, and data-store rows reuse one acquired statement. saveAll wraps the base class's logic
 * in a transaction, and updateTopicPointers binds a shared statement before its transaction
 * begins.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.appandroid.bullhorn.datasource.database.entities.MessageDataStoreEntity;
import com.valdano.appandroid.bullhorn.datasource.network.processor.TopicUpdateForMessage;
import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;
import com.valdano.bullhorn.api.typeConverter.GsonTypeConverter;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

public final class MessageDaoImpl extends MessageDao {
    public final TopicPointerUpdateStatement topicPointerUpdateStatement;

    public MessageDaoImpl(BullhornDatabase __db) {
        super();
        this.__db = __db;
        this.messageDataStoreInsertAdapter = new MessageDataStoreInsertAdapter(__db);
        // The adapter gets this DAO so that its bind can read messageOperationConverter. That
        // field's initializer runs before this constructor body, so it is already set here.
        this.messageInsertAdapter = new MessageInsertAdapter(MessageDaoImpl.this, __db);
        // These adapters and statements are built but not kept by this DAO
        new MessageDeleteAdapter(__db);
        new MessageUpdateAdapter(__db);
        // Kept in a field because updateTopicPointers acquires and releases this shared statement
        // on every call.
        this.topicPointerUpdateStatement = new TopicPointerUpdateStatement(__db);
        new MessageTopicRangeStatement(__db, 0);
        new MessageClearStatement(__db, 0);
    }

    public final RoomDatabase __db;

    public final MessageInsertAdapter messageInsertAdapter;

    public final MessageDataStoreInsertAdapter messageDataStoreInsertAdapter;

    /**
     * One Gson converter, shared by every bind of the message insert adapter, turns
     * MessageOperation values into JSON text.
     */
    public final GsonTypeConverter messageOperationConverter = new GsonTypeConverter();

    @Override
    public final List<Long> insert(ArrayList<MessageEntity> messages) {
        final ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
            _span = _parent.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        // Room throws here if this blocking method is called inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row ids in list order. Because the SQL uses OR REPLACE, a
            // conflicting message replaces the old row instead of failing the batch.
            List<Long> _result = this.messageInsertAdapter.insertAndReturnIdsList(messages);
            // Without this mark endTransaction rolls back, so an exception in any row leaves none
            // of the list inserted.
            this.__db.setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
            return _result;
        } finally {
            this.__db.endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
    }

    @Override
    public final void insertDataStores(ArrayList<MessageDataStoreEntity> dataStores) {
        final ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
            _span = _parent.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.messageDataStoreInsertAdapter.acquire();
            try {
                for (Object dataStore : dataStores) {
                    // Every element must be a MessageDataStoreEntity. Any other type fails the
                    // cast in bind and rolls back the rows already written.
                    this.messageDataStoreInsertAdapter.bind(_stmt, dataStore);
                    _stmt.executeInsert();
                }
            } finally {
                // Released in finally so the shared statement goes back to the adapter even when
                // an insert throws.
                this.messageDataStoreInsertAdapter.release(_stmt);
            }
            this.__db.setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.__db.endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
    }

    @Override
    public final void saveAll(ArrayList<MessageEntity> messages, ArrayList<TopicUpdateForMessage> topicsToUpdate,
                        ArrayList<MessageDataStoreEntity> dataStores) {
        final ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
            _span = _parent.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        this.__db.beginTransaction();
        try {
            // Whatever writes the base class's saveAll makes run inside this one transaction and
            // commit or roll back together.
            super.saveAll(messages, topicsToUpdate, dataStores);
            this.__db.setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.__db.endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
    }

    @Override
    public final void updateTopicPointers(String topicId, String oldestPointer, String latestPointer, long lastSyncTime,
                                    byte isRestoreSynced) {
        final ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
            _span = _parent.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao");
        }
        this.__db.assertNotSuspendingTransaction();
        // Binding follows the SQL's order, which is latestPointer, then oldestPointer, then sync
        // time, then restore flag, then topicId. This is not the order of the method's parameters.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = topicPointerUpdateStatement.acquire();
        if (latestPointer == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, latestPointer);
        }
        if (oldestPointer == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, oldestPointer);
        }
        _stmt.bindLong(3, lastSyncTime);
        _stmt.bindLong(4, isRestoreSynced);
        if (topicId == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, topicId);
        }
        this.__db.beginTransaction();
        try {
            // Updates each topic whose topicId matches. A null topicId binds NULL, and because "=
            // NULL" is never true in SQL, no row changes.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.__db.endTransaction();
            if (_span != null) {
                _span.finish();
            }
            // Released last, after endTransaction, so the statement is returned whether or not the
            // update threw.
            topicPointerUpdateStatement.release(_stmt);
        }
    }

}
