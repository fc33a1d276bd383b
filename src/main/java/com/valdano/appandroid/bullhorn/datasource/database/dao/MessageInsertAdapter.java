package com.valdano.appandroid.bullhorn.datasource.database.dao;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation;
import com.valdano.bullhorn.api.typeConverter.MessageOperationConverter;

/**
 * The column list in c and the bind indices in e must stay in step, from rowKey at 1 to `_id` at
 * 9.
 */
@SuppressWarnings("unchecked")
public final class MessageInsertAdapter extends androidx.room.f {
    public final MessageDao2 __messageDao;

    public MessageInsertAdapter(MessageDao2 messageDao, BullhornDatabase __db) {
        super(__db);
        this.__messageDao = messageDao;
    }

    @Override
    public final String createQuery() {
        // The entity's topicId field is stored in the `topicId_M` column, not in a column named
        // topicId.
        return "INSERT OR REPLACE INTO `message` (`rowKey`,`messageId`,`topicId_M`,`messageOperationType`,`messageOperationData`,`createdTimeStamp`,`updateTimeStamp`,`data`,`_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void e(androidx.sqlite.db.f statement, Object o) {
        MessageEntity value = (MessageEntity) o;
        if (value.rowKey == null) {
            statement.u(1);
        } else {
            statement.I(1, value.rowKey);
        }
        if (value.messageId == null) {
            statement.u(2);
        } else {
            statement.I(2, value.messageId);
        }
        if (value.topicId == null) {
            statement.u(3);
        } else {
            statement.I(3, value.topicId);
        }
        if (value.messageOperationType == null) {
            statement.u(4);
        } else {
            statement.I(4, value.messageOperationType);
        }
        MessageOperationConverter converter = __messageDao.messageOperationConverter;
        MessageOperation operation = value.messageOperationData;
        String tmp;
        if (operation == null) {
            tmp = null;
        } else {
            tmp = converter.serializer.k(operation);
        }
        // A non-null operation can still serialize to null, so column 5 may end up NULL either
        // way.
        if (tmp == null) {
            statement.u(5);
        } else {
            statement.I(5, tmp);
        }
        // Timestamps are boxed, so the null check keeps longValue() from throwing.
        if (value.createdTimeStamp == null) {
            statement.u(6);
        } else {
            statement.q(6, value.createdTimeStamp.longValue());
        }
        if (value.updateTimeStamp == null) {
            statement.u(7);
        } else {
            statement.q(7, value.updateTimeStamp.longValue());
        }
        if (value.data == null) {
            statement.u(8);
        } else {
            statement.I(8, value.data);
        }
        // 0 becomes NULL through nullif, so SQLite assigns the row id
        statement.q(9, 0L);
    }
}
