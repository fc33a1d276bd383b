package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

public final class CRMMessageUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CRMMessage> {
    public CRMMessageUpdateAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        // There are eleven placeholders: the ten new column values, then the current message_id in
        // the WHERE. This lets the key itself be changed.
        return "UPDATE OR ABORT `crm_message` SET `message_id` = ?,`grouping_key` = ?,`source` = ?,`destination` = ?,`properties` = ?,`campaign_id` = ?,`meta` = ?,`tenant` = ?,`sent_at` = ?,`expires_at` = ? WHERE `message_id` = ?";
    }
}
