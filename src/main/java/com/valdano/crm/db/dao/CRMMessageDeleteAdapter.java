/*
 * Deletes one crm_message row matched by its message_id, as the single-key delete helper Room uses
 * for an entity.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

public final class CRMMessageDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CRMMessage> {

    /**
     * Binds only the key; a null message ID binds NULL, and because SQL `= NULL` is never true, no
     * row is deleted.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CRMMessage entity) {
        if (entity.getMessageId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getMessageId());
        }
    }

    public CRMMessageDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `crm_message` WHERE `message_id` = ?";
    }
}
