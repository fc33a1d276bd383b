/*
 * Reads and writes the topic table through Room, wrapping each public operation in a Sentry child
 * span of the current span when there is one. Writes run inside a database transaction that is
 * marked successful only after the work returns, so an exception rolls it back. The span gets an
 * OK status only on that success path and is finished in every case. Reads build a parameterised
 * SELECT, map each cursor row column by column into a TopicEntity, and then release the cursor and
 * the pooled query. The subsystem lookup feeds its ids into the id lookup, and one pooled
 * statement held in a field serves the subscription update.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity;
import com.valdano.bullhorn.api.datasource.database.entities.minimalProjection.TopicSubscriptionOperationEntity;
import com.valdano.bullhorn.api.typeConverter.StringSetConverter;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Concrete TopicDao; the subscription-update method delegates its logic back to the superclass and
 * adds only the transaction and span around it.
 */
public final class TopicDaoImpl extends TopicDao {
    /**
     * The same BullhornDatabase passed to the constructor, used for every query, statement and
     * transaction below.
     */
    public final RoomDatabase __db;
    public final TopicInsertAdapter __insertionAdapterOfTopicEntity;
    public final StringSetConverter typeConverter = new StringSetConverter();
    /**
     * Pooled compiled statement with three bind parameters; getTopicRowId acquires it and releases
     * it after each use so the next caller can acquire it again.
     */
    public final TopicSubscriptionStatement updateStatement;

    public TopicDaoImpl(BullhornDatabase bullhornDatabase) {
        this.__db = bullhornDatabase;
        this.__insertionAdapterOfTopicEntity = new TopicInsertAdapter(this, bullhornDatabase);
        new TopicDeleteOrPlacementUpdateAdapter(bullhornDatabase, 0);
        new TopicUpdateAdapter(bullhornDatabase);
        this.updateStatement = new TopicSubscriptionStatement(bullhornDatabase, 0);
        new TopicPointerOrPlacementRetryStatement(bullhornDatabase, 0);
        new TopicClearOrPlacementDeleteStatement(bullhornDatabase, 0);
        new TopicPointerStatement(bullhornDatabase);
    }

    /**
     * Inserts all topics in one transaction and returns the row ids the adapter reports; if any
     * insert throws, nothing is committed and the exception propagates after the transaction ends
     * and the span finishes.
     */
    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public List<Long> insert(ArrayList<TopicEntity> topics) {
        List<Long> ids;
        ISpan span;
        // Sentry.getSpan() may return null. In that case span stays null and every later use of it is
        // null-checked.
        ISpan transaction = Sentry.getSpan();
        if (transaction != null) {
            span = transaction.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        // Throws if a coroutine-suspending Room transaction is in progress, so this blocking
        // transaction is not mixed with one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            ids = this.__insertionAdapterOfTopicEntity.insertAndReturnIdsList(topics);
            // Must come before endTransaction; without it endTransaction rolls back every insert
            // made above.
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return ids;
        } finally {
            // Runs on success and on failure: it commits if the transaction was marked successful
            // and otherwise rolls back, and the span is then finished with OK status only if the
            // try block completed.
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Two-step lookup: it first collects the topicId of every row whose subSystemType equals the
     * argument, then loads the full rows through findTopicsByIds. Only the second step is traced
     * by a span.
     */
    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public ArrayList<TopicEntity> findTopicsBySubsystem(String subSystemType) {
        ArrayList<String> ids = new ArrayList<>();
        // A null subSystemType is bound as SQL NULL, and since = NULL is never true the loop adds
        // nothing; try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = this.__db.query("SELECT topicId FROM topic WHERE subSystemType = ?", new Object[]{subSystemType})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        // With no matching rows the id list is empty and findTopicsByIds is called with zero
        // placeholders.
        return findTopicsByIds(ids);
    }

    /**
     * Loads every topic row whose topicId is in the list. The result follows cursor order, not
     * list order, holds each matching row once even if an id is repeated, and has no entry for ids
     * that match no row.
     */
    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public ArrayList<TopicEntity> findTopicsByIds(List<String> list) {
        ISpan span;
        String topicId;
        StringBuilder builder = new StringBuilder("SELECT * FROM topic WHERE topicId IN (");
        int size = list.size();
        // Appends one placeholder per id, separated by commas; for three ids the SQL becomes
        // SELECT * FROM topic WHERE topicId IN (?,?,?) .
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(") ");
        // Takes a query object from Room's shared pool, sized for the placeholders; the finally
        // block releases it back to the pool.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), size);
        // SQLite bind indexes start at 1, so the first id binds to index 1 and the third to index
        // 3.
        int i = 1;
        for (String id : list) {
            if (id == null) {
                // A null id binds NULL, which never matches inside an IN list, so it yields no
                // row.
                query.bindNull(i);
            } else {
                query.bindString(i, id);
            }
            i++;
        }
        ISpan transaction = Sentry.getSpan();
        if (transaction != null) {
            span = transaction.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false);
        try {
            // Column positions are resolved by name once, before the loop; each call throws if the
            // column is absent, so a renamed column fails here instead of reading the wrong field.
            int topicIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
            int subSystemTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subSystemType");
            int messageStorageTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageStorageType");
            int messageStorageAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageStorageAddress");
            int topicMetadataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicMetadata");
            int topicCreatedTimeStampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicCreatedTimeStamp");
            int topicUpdateTimeStampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicUpdateTimeStamp");
            int oldestPointerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "oldestPointer");
            int latestPointerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latestPointer");
            int topicFlagsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicFlags");
            int topicSubscriptionStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicSubscriptionStatus");
            int lastMessageSyncTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageSyncTime");
            int isRestoreSyncCompletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRestoreSyncCompleted");
            int messageExpiryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageExpiry");
            int singleUseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "singleUse");
            int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            // Pre-sizes the result list to the cursor's row count.
            ArrayList<TopicEntity> topics = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Reset to null for every row, so a NULL topicFlags column reaches the converter
                // as null and not as the previous row's text.
                String rawTopicFlags = null;
                if (cursor.isNull(topicIdIndex)) {
                    topicId = null;
                } else {
                    topicId = cursor.getString(topicIdIndex);
                }
                String subSystemType = cursor.isNull(subSystemTypeIndex) ? null : cursor.getString(subSystemTypeIndex);
                String messageStorageType = cursor.isNull(messageStorageTypeIndex) ? null : cursor.getString(messageStorageTypeIndex);
                String messageStorageAddress = cursor.isNull(messageStorageAddressIndex) ? null : cursor.getString(messageStorageAddressIndex);
                String topicMetadata = cursor.isNull(topicMetadataIndex) ? null : cursor.getString(topicMetadataIndex);
                long topicCreatedTimeStamp = cursor.getLong(topicCreatedTimeStampIndex);
                long topicUpdateTimeStamp = cursor.getLong(topicUpdateTimeStampIndex);
                String oldestPointer = cursor.isNull(oldestPointerIndex) ? null : cursor.getString(oldestPointerIndex);
                String latestPointer = cursor.isNull(latestPointerIndex) ? null : cursor.getString(latestPointerIndex);
                if (!cursor.isNull(topicFlagsIndex)) {
                    rawTopicFlags = cursor.getString(topicFlagsIndex);
                }
                // The flags column holds a serialized set, which StringSetConverter turns back
                // into a Set.
                Set<String> topicFlags = StringSetConverter.deserialize(rawTopicFlags);
                String topicSubscriptionStatus = cursor.isNull(topicSubscriptionStatusIndex) ? null : cursor.getString(topicSubscriptionStatusIndex);
                long lastMessageSyncTime = cursor.getLong(lastMessageSyncTimeIndex);
                // Read as a short and narrowed to a byte, so only the low eight bits survive: 1
                // stays 1, while 256 becomes 0.
                byte isRestoreSyncCompleted = (byte) cursor.getShort(isRestoreSyncCompletedIndex);
                Long messageExpiry = cursor.isNull(messageExpiryIndex) ? null : Long.valueOf(cursor.getLong(messageExpiryIndex));
                // Read as a nullable Integer so that a NULL column stays distinct from 0.
                Integer singleUse = cursor.isNull(singleUseIndex) ? null : Integer.valueOf(cursor.getInt(singleUseIndex));
                // singleUse becomes a Boolean: 0 gives false, any other value such as 1 or 2 gives
                // true, and NULL stays null; the data column is read inline as the last
                // constructor argument.
                topics.add(new TopicEntity(topicId, subSystemType, messageStorageType, messageStorageAddress, topicMetadata, topicCreatedTimeStamp, topicUpdateTimeStamp, oldestPointer, latestPointer, topicFlags, topicSubscriptionStatus, lastMessageSyncTime, isRestoreSyncCompleted, messageExpiry, singleUse == null ? null : Boolean.valueOf(singleUse.intValue() != 0), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex)));
            }
            return topics;
        } finally {
            // Closes the cursor, finishes the span without setting a status, and returns the query
            // to Room's pool, whether mapping succeeded or threw.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
    }

    /**
     * Runs the superclass's subscription update inside one transaction, so all of its writes
     * commit together or, if it throws, are rolled back together.
     */
    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public void updateTopicSubscriptions(HashMap<String, TopicEntity> topicsById, ArrayList<TopicSubscriptionOperationEntity> operations) {
        ISpan span;
        ISpan transaction = Sentry.getSpan();
        if (transaction != null) {
            span = transaction.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        this.__db.beginTransaction();
        try {
            super.updateTopicSubscriptions(topicsById, operations);
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Executes the shared update statement with the two values and the topic id, and returns the
     * number of rows changed as reported by executeUpdateDelete, not a row id; a topicId that
     * matches no row gives 0.
     */
    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public int getTopicRowId(String topicId, String firstValue, String secondValue) {
        ISpan span;
        ISpan transaction = Sentry.getSpan();
        int i;
        if (transaction != null) {
            span = transaction.startChild("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement is handed back in the finally block even when execution throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.updateStatement.acquire();
        // Bind positions must match the statement's SQL: firstValue at 1, secondValue at 2 and
        // topicId at 3.
        if (firstValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, firstValue);
        }
        if (secondValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, secondValue);
        }
        if (topicId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, topicId);
        }
        // The bindings are set before the transaction begins; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            i = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return i;
        } finally {
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
            this.updateStatement.release(statement);
        }
    }
}
