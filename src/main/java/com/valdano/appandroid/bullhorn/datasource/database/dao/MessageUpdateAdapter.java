package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;
import com.valdano.bullhorn.api.typeConverter.GsonTypeConverter;

/**
 * There are nine placeholders. The ninth, the WHERE match, is `messageId`, which the unique
 * index keeps to one row; that row's `_id` is left as it is.
 */
@SuppressWarnings("unchecked")
public final class MessageUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<MessageEntity> {
    public MessageUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `message` SET `rowKey` = ?,`messageId` = ?,`topicId_M` = ?,`messageOperationType` = ?,`messageOperationData` = ?,`createdTimeStamp` = ?,`updateTimeStamp` = ?,`data` = ? WHERE `messageId` = ?";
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
        // The entity carries no row id, so its row is found by its unique `messageId`.
        statement.bindString(9, value.getMessageId());
    }
}
