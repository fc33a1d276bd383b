package com.valdano.appandroid.bullhorn.datasource.database.dao;

import android.database.Cursor;

import androidx.compose.ui.graphics.d2;
import androidx.room.RoomDatabase;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity;
import com.valdano.bullhorn.api.datasource.database.entities.minimalProjection.TopicSubscriptionOperationEntity;
import com.valdano.bullhorn.api.typeConverter.StringSetConverter;

import io.sentry.SpanStatus;
import io.sentry.V;
import io.sentry.g1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room-backed DAO for the topic table. Each public method wraps its work in an optional Sentry
 * span labelled "db.sql.room" with this DAO's name.
 */
public final class TopicDaoImpl extends TopicDao {
    public final RoomDatabase __db;
    public final TopicInsertAdapter __insertionAdapterOfTopicEntity;
    /**
     * Turns the topicFlags column text into a Set<String> when rows are read.
     */
    public final StringSetConverter typeConverter = new StringSetConverter();
    public final TopicUpdateStatement updateStatement;

    public TopicDaoImpl(BullhornDatabase bullhornDatabase) {
        this.__db = bullhornDatabase;
        this.__insertionAdapterOfTopicEntity = new TopicInsertAdapter(this, bullhornDatabase);
        new TopicDeletionAdapter(bullhornDatabase, 0);
        new TopicUpdateAdapter(bullhornDatabase);
        // updateStatement is shared across calls to getTopicRowId, which passes each statement
        // back through updateStatement.d in its finally block.
        this.updateStatement = new TopicUpdateStatement(bullhornDatabase, 0);
        new TopicDeleteStatement(bullhornDatabase, 0);
        new TopicClearStatement(bullhornDatabase, 0);
        new TopicResetStatement(bullhornDatabase);
    }

    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public List<Long> insert(ArrayList<TopicEntity> topics) {
        List<Long> ids;
        V span;
        // g1.c() may return null. In that case span stays null and every later use of it is
        // null-checked.
        V transaction = g1.c();
        if (transaction != null) {
            span = transaction.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        this.__db.b();
        this.__db.c();
        try {
            ids = this.__insertionAdapterOfTopicEntity.g(topics);
            // SpanStatus.OK is recorded only after the adapter call returns, so a throwing insert
            // leaves the span status unset.
            this.__db.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
            return ids;
        } finally {
            this.__db.q();
            if (span != null) {
                span.o();
            }
        }
    }

    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public ArrayList<TopicEntity> findTopicsByIds(List<String> list) {
        V span;
        String topicId;
        StringBuilder builder = androidx.compose.material3.w.b("SELECT * FROM topic WHERE topicId IN (");
        int size = list.size();
        d2.c(builder, size);
        builder.append(") ");
        // The parameter count equals the list size, and bind indices run from 1 to size. For ["a",
        // null, "c"], positions 1, 2 and 3 are bound, and the null takes its own branch without
        // shifting the later positions.
        androidx.room.t query = androidx.room.t.f(size, builder.toString());
        int i = 1;
        for (String id : list) {
            if (id == null) {
                query.u(i);
            } else {
                query.I(i, id);
            }
            i++;
        }
        V transaction = g1.c();
        if (transaction != null) {
            span = transaction.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        this.__db.b();
        Cursor cursor = androidx.room.util.b.e(this.__db, query, false);
        try {
            int topicIdIndex = androidx.room.util.a.b(cursor, "topicId");
            int subSystemTypeIndex = androidx.room.util.a.b(cursor, "subSystemType");
            int messageStorageTypeIndex = androidx.room.util.a.b(cursor, "messageStorageType");
            int messageStorageAddressIndex = androidx.room.util.a.b(cursor, "messageStorageAddress");
            int topicMetadataIndex = androidx.room.util.a.b(cursor, "topicMetadata");
            int topicCreatedTimeStampIndex = androidx.room.util.a.b(cursor, "topicCreatedTimeStamp");
            int topicUpdateTimeStampIndex = androidx.room.util.a.b(cursor, "topicUpdateTimeStamp");
            int oldestPointerIndex = androidx.room.util.a.b(cursor, "oldestPointer");
            int latestPointerIndex = androidx.room.util.a.b(cursor, "latestPointer");
            int topicFlagsIndex = androidx.room.util.a.b(cursor, "topicFlags");
            int topicSubscriptionStatusIndex = androidx.room.util.a.b(cursor, "topicSubscriptionStatus");
            int lastMessageSyncTimeIndex = androidx.room.util.a.b(cursor, "lastMessageSyncTime");
            int isRestoreSyncCompletedIndex = androidx.room.util.a.b(cursor, "isRestoreSyncCompleted");
            int messageExpiryIndex = androidx.room.util.a.b(cursor, "messageExpiry");
            int singleUseIndex = androidx.room.util.a.b(cursor, "singleUse");
            int dataIndex = androidx.room.util.a.b(cursor, "data");
            ArrayList<TopicEntity> topics = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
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
                // The timestamp and sync-time columns are read without the null check used for the
                // text columns.
                long topicCreatedTimeStamp = cursor.getLong(topicCreatedTimeStampIndex);
                long topicUpdateTimeStamp = cursor.getLong(topicUpdateTimeStampIndex);
                String oldestPointer = cursor.isNull(oldestPointerIndex) ? null : cursor.getString(oldestPointerIndex);
                String latestPointer = cursor.isNull(latestPointerIndex) ? null : cursor.getString(latestPointerIndex);
                if (!cursor.isNull(topicFlagsIndex)) {
                    rawTopicFlags = cursor.getString(topicFlagsIndex);
                }
                // rawTopicFlags stays null when the column is NULL, and that null is what the
                // converter receives.
                Set<String> topicFlags = this.typeConverter.toStringSet(rawTopicFlags);
                String topicSubscriptionStatus = cursor.isNull(topicSubscriptionStatusIndex) ? null : cursor.getString(topicSubscriptionStatusIndex);
                long lastMessageSyncTime = cursor.getLong(lastMessageSyncTimeIndex);
                // Only the low 8 bits of the stored short survive the byte cast.
                byte isRestoreSyncCompleted = (byte) cursor.getShort(isRestoreSyncCompletedIndex);
                Long messageExpiry = cursor.isNull(messageExpiryIndex) ? null : Long.valueOf(cursor.getLong(messageExpiryIndex));
                Integer singleUse = cursor.isNull(singleUseIndex) ? null : Integer.valueOf(cursor.getInt(singleUseIndex));
                // singleUse maps NULL to null, 0 to false, and any other value, such as 2, to
                // true.
                topics.add(new TopicEntity(topicId, subSystemType, messageStorageType, messageStorageAddress, topicMetadata, topicCreatedTimeStamp, topicUpdateTimeStamp, oldestPointer, latestPointer, topicFlags, topicSubscriptionStatus, lastMessageSyncTime, isRestoreSyncCompleted, messageExpiry, singleUse == null ? null : Boolean.valueOf(singleUse.intValue() != 0), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex)));
            }
            return topics;
        } finally {
            cursor.close();
            if (span != null) {
                span.o();
            }
            query.i();
        }
    }

    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public void updateTopicSubscriptions(HashMap<String, TopicEntity> topicsById, ArrayList<TopicSubscriptionOperationEntity> operations) {
        V span;
        V transaction = g1.c();
        if (transaction != null) {
            span = transaction.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        this.__db.c();
        try {
            // The inherited logic runs between __db.c() and __db.q(). SpanStatus.OK is recorded
            // only if that logic returns without throwing.
            super.updateTopicSubscriptions(topicsById, operations);
            this.__db.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
        } finally {
            this.__db.q();
            if (span != null) {
                span.o();
            }
        }
    }

    @Override // com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
    public int getTopicRowId(String topicId, String firstValue, String secondValue) {
        V span;
        V transaction = g1.c();
        int i;
        if (transaction != null) {
            span = transaction.B("db.sql.room", "com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao");
        } else {
            span = null;
        }
        this.__db.b();
        // The bind order is fixed: firstValue goes to 1, secondValue to 2 and topicId to 3. A null
        // takes its own branch but keeps its position, so reordering these blocks changes which
        // placeholder gets which value.
        androidx.sqlite.db.f statement = this.updateStatement.a();
        if (firstValue == null) {
            statement.u(1);
        } else {
            statement.I(1, firstValue);
        }
        if (secondValue == null) {
            statement.u(2);
        } else {
            statement.I(2, secondValue);
        }
        if (topicId == null) {
            statement.u(3);
        } else {
            statement.I(3, topicId);
        }
        this.__db.c();
        try {
            // The int returned by executing the statement is what this method returns.
            i = statement.O();
            this.__db.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
            return i;
        } finally {
            this.__db.q();
            if (span != null) {
                span.o();
            }
            // The statement goes back to updateStatement only after the span is handled, whether
            // the call succeeded or failed.
            this.updateStatement.d(statement);
        }
    }
}
