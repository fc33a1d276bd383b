package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;
import com.valdano.bullhorn.api.typeConverter.GsonTypeConverter;

/**
 * There are ten placeholders. `_id` is both the ninth, a SET value, and the tenth, the WHERE
 * match, so a row can be renumbered.
 */
@SuppressWarnings("unchecked")
public final class MessageUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<MessageEntity> {
    public MessageUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `message` SET `rowKey` = ?,`messageId` = ?,`topicId_M` = ?,`messageOperationType` = ?,`messageOperationData` = ?,`createdTimeStamp` = ?,`updateTimeStamp` = ?,`data` = ?,`_id` = ? WHERE `_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MessageEntity value) {
        statement.bindString(1, value.getRowKey());
        statement.bindString(2, value.getMessageId());
        statement.bindString(3, value.getTopicId());
        statement.bindString(4, value.getMessageOperationType());
        if (value.getMessageOperationData() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, new GsonTypeConverter().getGson().toJson(value.getMessageOperationData()));
        }
        if (value.getCreatedTimeStamp() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, value.getCreatedTimeStamp());
        }
        if (value.getUpdateTimeStamp() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, value.getUpdateTimeStamp());
        }
        if (value.getData() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getData());
        }
        // The entity carries no row id; like the insert adapter it binds 0 for `_id`.
        statement.bindLong(9, 0L);
        statement.bindLong(10, 0L);
    }
}
