package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

public final class CRMMessageDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CRMMessage> {
    public CRMMessageDeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        // Rows are matched on message_id alone. Other entity fields play no part.
        return "DELETE FROM `crm_message` WHERE `message_id` = ?";
    }
}
