package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.appandroid.bullhorn.datasource.database.entities.MessageDataStoreEntity;

/**
 * Writes one messageDataStore row per entity. With OR REPLACE, a row that clashes on a unique key
 * is removed and the new one is stored.
 */
@SuppressWarnings("unchecked")
public final class MessageDataStoreInsertAdapter extends androidx.room.f {
    public MessageDataStoreInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `messageDataStore` (`messageId`,`data`) VALUES (?,?)";
    }

    /**
     * Bind indices follow the SQL column list: messageId is 1 and data is 2.
     */
    @Override
    public final void e(androidx.sqlite.db.f statement, Object o) {
        MessageDataStoreEntity value = (MessageDataStoreEntity) o;
        if (value.messageId == null) {
            statement.u(1);
        } else {
            statement.I(1, value.messageId);
        }
        if (value.data == null) {
            statement.u(2);
        } else {
            statement.I(2, value.data);
        }
    }
}
