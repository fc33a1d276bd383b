/*
 * Binds a CRMKillswitch to an INSERT OR REPLACE into crm_killswitch; CRMKillswitchDaoImpl uses it
 * for batch inserts, and a row that clashes on a unique or primary key is deleted and replaced by
 * the new one, so it acts as an upsert.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMKillswitch;

public final class KillswitchInsertOrReplaceAdapter extends androidx.room.EntityInsertionAdapter<CRMKillswitch> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholder positions follow this column list, and bind below must use the same order.
        return "INSERT OR REPLACE INTO `crm_killswitch` (`scope`,`last_updated`,`campaign_id`,`inbox`,`drawer`,`drop`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CRMKillswitch killswitch) {
        Integer inboxValue;
        // scope and campaign_id are nullable strings and bind NULL when absent.
        String scope = killswitch.getScope();
        if (scope == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, scope);
        }
        statement.bindLong(2, killswitch.getLastUpdated());
        String campaignId = killswitch.getCampaignId();
        if (campaignId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, campaignId);
        }
        // Flags keep three states: null stores NULL, true stores 1 and false stores 0, so NULL
        // stays distinct from false.
        Boolean inbox = killswitch.getInbox();
        if (inbox == null) {
            inboxValue = null;
        } else {
            inboxValue = Integer.valueOf(inbox.booleanValue() ? 1 : 0);
        }
        if (inboxValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, inboxValue.intValue());
        }
        Boolean drawer = killswitch.getDrawer();
        Integer drawerValue = drawer == null ? null : Integer.valueOf(drawer.booleanValue() ? 1 : 0);
        if (drawerValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, drawerValue.intValue());
        }
        Boolean drop = killswitch.getDrop();
        Integer dropValue = drop != null ? Integer.valueOf(drop.booleanValue() ? 1 : 0) : null;
        if (dropValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, dropValue.intValue());
        }
    }

    public KillswitchInsertOrReplaceAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
