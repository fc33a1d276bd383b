package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMMessage;

/**
 * Writes a CRMMessage with INSERT OR REPLACE. A message clashing on a unique key replaces the
 * stored row in full, including columns it leaves null.
 */
public final class CRMMessageInsertAdapter extends androidx.room.f {
    @Override // androidx.room.SharedSQLiteStatement
    public final String c() {
        return "INSERT OR REPLACE INTO `crm_message` (`message_id`,`grouping_key`,`source`,`destination`,`properties`,`campaign_id`,`meta`,`tenant`,`sent_at`,`expires_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.f
    public final void e(androidx.sqlite.db.f statement, Object obj) {
        // Indices 1 to 10 follow the column order in the SQL above. Adding or moving a column
        // means renumbering every index below.
        CRMMessage message = (CRMMessage) obj;
        String messageId = message.messageId;
        if (messageId == null) {
            statement.u(1);
        } else {
            statement.I(1, messageId);
        }
        String groupingKey = message.groupingKey;
        if (groupingKey == null) {
            statement.u(2);
        } else {
            statement.I(2, groupingKey);
        }
        String source = message.source;
        if (source == null) {
            statement.u(3);
        } else {
            statement.I(3, source);
        }
        String destination = message.destination;
        if (destination == null) {
            statement.u(4);
        } else {
            statement.I(4, destination);
        }
        String properties = message.properties;
        if (properties == null) {
            statement.u(5);
        } else {
            statement.I(5, properties);
        }
        String campaignId = message.campaignId;
        if (campaignId == null) {
            statement.u(6);
        } else {
            statement.I(6, campaignId);
        }
        String meta = message.meta;
        if (meta == null) {
            statement.u(7);
        } else {
            statement.I(7, meta);
        }
        String tenant = message.tenant;
        if (tenant == null) {
            statement.u(8);
        } else {
            statement.I(8, tenant);
        }
        // sentAt and expiresAt have no null branch, unlike the string fields before them.
        statement.q(9, message.sentAt);
        statement.q(10, message.expiresAt);
    }

    public CRMMessageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
