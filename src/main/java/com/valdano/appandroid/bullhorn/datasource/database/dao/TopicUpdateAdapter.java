package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity;

/**
 * There are seventeen placeholders. The first sixteen mirror the insert column order and the
 * seventeenth is the topicId to match, so the key itself can change.
 */
@SuppressWarnings("unchecked")
public final class TopicUpdateAdapter extends androidx.room.d<TopicEntity> {
    public TopicUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `topic` SET `topicId` = ?,`subSystemType` = ?,`messageStorageType` = ?,`messageStorageAddress` = ?,`topicMetadata` = ?,`topicCreatedTimeStamp` = ?,`topicUpdateTimeStamp` = ?,`oldestPointer` = ?,`latestPointer` = ?,`topicFlags` = ?,`topicSubscriptionStatus` = ?,`lastMessageSyncTime` = ?,`isRestoreSyncCompleted` = ?,`messageExpiry` = ?,`singleUse` = ?,`data` = ? WHERE `topicId` = ?";
    }
}
