package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;

/**
 * There are ten placeholders. `_id` is both the ninth, a SET value, and the tenth, the WHERE
 * match, so a row can be renumbered.
 */
@SuppressWarnings("unchecked")
public final class MessageUpdateAdapter extends androidx.room.d<MessageEntity> {
    public MessageUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `message` SET `rowKey` = ?,`messageId` = ?,`topicId_M` = ?,`messageOperationType` = ?,`messageOperationData` = ?,`createdTimeStamp` = ?,`updateTimeStamp` = ?,`data` = ?,`_id` = ? WHERE `_id` = ?";
    }
}
