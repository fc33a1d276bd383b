/*
 * Binds a MessageEntity into the nine placeholders of the message insert, in column order.
 * Nullable strings and timestamps become NULL when absent. The operation object is stored as JSON
 * text made with the owning DAO's shared Gson converter, and the last placeholder lets SQLite
 * assign the row id.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation;
import com.valdano.bullhorn.api.typeConverter.GsonTypeConverter;

@SuppressWarnings("unchecked")
public final class MessageInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Read during every bind for its converter, so the DAO's converter must be set before any
     * insert runs.
     */
    public final MessageDaoImpl __messageDao;

    public MessageInsertAdapter(MessageDaoImpl messageDao, BullhornDatabase __db) {
        super(__db);
        this.__messageDao = messageDao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a unique key and writes this one in
        // its place, under a new _id.
        return "INSERT OR REPLACE INTO `message` (`rowKey`,`messageId`,`topicId_M`,`messageOperationType`,`messageOperationData`,`createdTimeStamp`,`updateTimeStamp`,`data`,`_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        MessageEntity value = (MessageEntity) o;
        if (value.getRowKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getRowKey());
        }
        if (value.getMessageId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getMessageId());
        }
        if (value.getTopicId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getTopicId());
        }
        if (value.getMessageOperationType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getMessageOperationType());
        }
        // A null operation stores NULL. Otherwise Gson serialises the whole MessageOperation
        // object into one JSON string for messageOperationData.
        GsonTypeConverter converter = __messageDao.messageOperationConverter;
        MessageOperation operation = value.getMessageOperationData();
        String tmp;
        if (operation == null) {
            tmp = null;
        } else {
            tmp = converter.getGson().toJson(operation);
        }
        if (tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, tmp);
        }
        // The timestamps are nullable Longs: null stores NULL, and any other value is unboxed and
        // bound as an integer.
        if (value.getCreatedTimeStamp() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, value.getCreatedTimeStamp().longValue());
        }
        if (value.getUpdateTimeStamp() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, value.getUpdateTimeStamp().longValue());
        }
        if (value.getData() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getData());
        }
        // 0 becomes NULL through nullif, so SQLite assigns the row id
        statement.bindLong(9, 0L);
    }
}
