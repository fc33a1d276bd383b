package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.InboxPlacement;

/**
 * Binds an InboxPlacement into the 13 columns of notif_inbox_placement. Positions follow the
 * column list, with _id last.
 */
public final class InboxPlacementInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public String c() {
        // constraint is quoted because it is an SQL keyword. OR ABORT makes a constraint clash
        // fail and undo this statement, and the stored row is kept.
        return "INSERT OR ABORT INTO `notif_inbox_placement` (`placement_id`,`message_id`,`scope`,`template`,`constraint`,`fallback_template`,`template_supported`,`fallback_strategy`,`click_nav`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void e(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        InboxPlacement entity = (InboxPlacement) o;
        if (entity.placementId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.placementId);
        }
        if (entity.messageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.messageId);
        }
        if (entity.scope == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.scope);
        }
        if (entity.template == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.template);
        }
        if (entity.constraint == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.constraint);
        }
        if (entity.fallbackTemplate == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.fallbackTemplate);
        }
        // template_supported is filled from templateSupportType, which has no null branch, unlike
        // the string fields.
        statement.bindLong(7, entity.templateSupportType);
        if (entity.fallbackStrategy == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.fallbackStrategy);
        }
        if (entity.clickNav == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.clickNav);
        }
        statement.bindLong(10, entity.deferredTill);
        statement.bindLong(11, entity.retryTill);
        // seen is stored as 1 or 0.
        statement.bindLong(12, entity.seen ? 1L : 0L);
        // 0 turns into NULL through nullif(), so the row id is generated
        statement.bindLong(13, 0L);
    }

    public InboxPlacementInsertAdapter(RoomDatabase __db) {
        super(__db, 0);
    }
}
