/*
 * Writes a full CRMMessage as a new crm_message row with the ABORT conflict policy. Room's
 * EntityInsertionAdapter acquires the statement this class compiles, calls bind for each entity,
 * and executes the insert. A constraint violation makes SQLite undo only this statement and raise
 * an error, which Room surfaces as an exception; earlier statements in an enclosing transaction
 * stay in effect unless the caller rolls back.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

public final class CRMMessageInsertOrAbortAdapter extends androidx.room.EntityInsertionAdapter<CRMMessage> {
    public CRMMessageInsertOrAbortAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Fills placeholders 1 to 10 in the same order as the column list in createQuery, so
     * reordering either side must be matched in the other. Each nullable string binds NULL when
     * absent, while sent_at and expires_at are primitive longs and are always bound as integers.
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
     * Ten columns with ten placeholders; the count must equal the highest index used in bind, or
     * the insert fails at execution.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `crm_message` (`message_id`,`grouping_key`,`source`,`destination`,`properties`,`campaign_id`,`meta`,`tenant`,`sent_at`,`expires_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
