/*
 * Overwrites every column of an existing crm_message row, found by its message_id, with the
 * entity's current values. Room's EntityDeletionOrUpdateAdapter compiles createQuery once, calls
 * bind for each entity, and counts the changed rows. The ABORT policy makes a constraint violation
 * undo this statement and raise an error instead of replacing or skipping the row.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

public final class CRMMessageUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CRMMessage> {

    /**
     * Placeholders 1 to 10 carry the SET values in column order, and placeholder 11 is the WHERE
     * key. Both placeholder 1 and placeholder 11 come from getMessageId, so a message with ID m1
     * is rewritten with message_id m1 where message_id is m1: the key itself never changes. A null
     * ID binds NULL to the WHERE clause, and no row is updated.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CRMMessage entity) {
        if (entity.getMessageId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getMessageId());
        }
        if (entity.getGroupingKey() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getGroupingKey());
        }
        if (entity.getSource() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSource());
        }
        if (entity.getDestination() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDestination());
        }
        if (entity.getProperties() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getProperties());
        }
        if (entity.getCampaignId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getCampaignId());
        }
        if (entity.getMeta() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getMeta());
        }
        if (entity.getTenant() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getTenant());
        }
        statement.bindLong(9, entity.getSentAt());
        statement.bindLong(10, entity.getExpiresAt());
        if (entity.getMessageId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getMessageId());
        }
    }

    public CRMMessageUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Eleven placeholders: ten assignments plus the key; bind must fill exactly this many, in this
     * order.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `crm_message` SET `message_id` = ?,`grouping_key` = ?,`source` = ?,`destination` = ?,`properties` = ?,`campaign_id` = ?,`meta` = ?,`tenant` = ?,`sent_at` = ?,`expires_at` = ? WHERE `message_id` = ?";
    }
}
