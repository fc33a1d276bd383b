/*
 * Binds a CRMMessage to a ten-column INSERT OR REPLACE into crm_message, so a message that clashes
 * with an existing row on a unique or primary key replaces that row instead of failing.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

public final class CRMMessageInsertAdapter extends androidx.room.EntityInsertionAdapter<CRMMessage> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholder order must match bind: 1 message_id through 8 tenant are text, 9 sent_at and
        // 10 expires_at are integers; adding a column means adding it both here and in bind.
        return "INSERT OR REPLACE INTO `crm_message` (`message_id`,`grouping_key`,`source`,`destination`,`properties`,`campaign_id`,`meta`,`tenant`,`sent_at`,`expires_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CRMMessage message) {
        // Each nullable string is bound as SQL NULL when absent, since bindString does not accept
        // null.
        String messageId = message.getMessageId();
        if (messageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, messageId);
        }
        String groupingKey = message.getGroupingKey();
        if (groupingKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupingKey);
        }
        String source = message.getSource();
        if (source == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, source);
        }
        String destination = message.getDestination();
        if (destination == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, destination);
        }
        String properties = message.getProperties();
        if (properties == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, properties);
        }
        String campaignId = message.getCampaignId();
        if (campaignId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, campaignId);
        }
        String meta = message.getMeta();
        if (meta == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, meta);
        }
        String tenant = message.getTenant();
        if (tenant == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, tenant);
        }
        // The two timestamps are primitive longs and are bound directly with no null path.
        statement.bindLong(9, message.getSentAt());
        statement.bindLong(10, message.getExpiresAt());
    }

    public CRMMessageInsertAdapter(RoomDatabase roomDatabase) {
        // Passes the database to Room, which compiles the statement against it when it is first
        // acquired.
        super(roomDatabase);
    }
}
