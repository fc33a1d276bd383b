/*
 * Updates a topic row matched by topicId. It reuses the insert adapter's bind for the sixteen SET
 * values, so both statements stay in the same column order, and then binds the id to match.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;

import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity;

@SuppressWarnings("unchecked")
public final class TopicUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TopicEntity> {
    public final TopicInsertAdapter columns;

    public TopicUpdateAdapter(RoomDatabase __db) {
        super(__db);
        // The database must be a BullhornDatabase, or this cast throws. The inner adapter is only
        // used to bind, so it gets no DAO.
        this.columns = new TopicInsertAdapter(null, (BullhornDatabase) __db);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TopicEntity value) {
        // The sixteen SET values bind as in the insert; the seventeenth is the topicId to match.
        columns.bind(statement, value);
        statement.bindString(17, value.getTopicId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `topic` SET `topicId` = ?,`subSystemType` = ?,`messageStorageType` = ?,`messageStorageAddress` = ?,`topicMetadata` = ?,`topicCreatedTimeStamp` = ?,`topicUpdateTimeStamp` = ?,`oldestPointer` = ?,`latestPointer` = ?,`topicFlags` = ?,`topicSubscriptionStatus` = ?,`lastMessageSyncTime` = ?,`isRestoreSyncCompleted` = ?,`messageExpiry` = ?,`singleUse` = ?,`data` = ? WHERE `topicId` = ?";
    }
}
