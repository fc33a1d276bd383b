/*
 * Writes message data-store rows: it supplies the insert SQL and binds each entity's messageId and
 * data, storing NULL for either when it is null.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.appandroid.bullhorn.datasource.database.entities.MessageDataStoreEntity;

@SuppressWarnings("unchecked")
public final class MessageDataStoreInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public MessageDataStoreInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // A row that conflicts on a unique or primary key is replaced rather than rejected, so
        // saving the same key twice keeps the second data.
        return "INSERT OR REPLACE INTO `messageDataStore` (`messageId`,`data`) VALUES (?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        MessageDataStoreEntity value = (MessageDataStoreEntity) o;
        if (value.getMessageId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getMessageId());
        }
        if (value.getData() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getData());
        }
    }
}
