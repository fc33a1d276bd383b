/*
 * Writes a full CRMMessage as a new crm_message row, but silently skips any row that would violate
 * a constraint, for example a duplicate key. Room's EntityInsertionAdapter acquires this compiled
 * statement, calls bind, and executes it for each entity. For a skipped row no error is raised and
 * Room reports -1 in place of a row ID, so callers can tell a skip from a real insert.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

public final class CRMMessageInsertOrIgnoreAdapter extends androidx.room.EntityInsertionAdapter<CRMMessage> {
    public CRMMessageInsertOrIgnoreAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Binds the ten values in the same column order as createQuery, so each index must stay
     * aligned with its column name. Each absent string becomes NULL; sent_at and expires_at are
     * primitive longs and are always bound.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CRMMessage entity) {
        String messageId = entity.getMessageId();
        if (messageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, messageId);
        }
        String groupingKey = entity.getGroupingKey();
        if (groupingKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupingKey);
        }
        String source = entity.getSource();
        if (source == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, source);
        }
        String destination = entity.getDestination();
        if (destination == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, destination);
        }
        String properties = entity.getProperties();
        if (properties == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, properties);
        }
        String campaignId = entity.getCampaignId();
        if (campaignId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, campaignId);
        }
        String meta = entity.getMeta();
        if (meta == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, meta);
        }
        String tenant = entity.getTenant();
        if (tenant == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, tenant);
        }
        statement.bindLong(9, entity.getSentAt());
        statement.bindLong(10, entity.getExpiresAt());
    }

    /**
     * IGNORE makes a conflicting row a no-op rather than an error; the other columns and the
     * placeholder count match the abort variant exactly.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `crm_message` (`message_id`,`grouping_key`,`source`,`destination`,`properties`,`campaign_id`,`meta`,`tenant`,`sent_at`,`expires_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
