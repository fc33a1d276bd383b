package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.InboxPlacement;

/**
 * Binds an InboxPlacement into the 13 columns of notif_inbox_placement. Positions follow the
 * column list, with _id last.
 */
public final class InboxPlacementInsertAdapter extends androidx.room.f {
    @Override
    public String c() {
        // constraint is quoted because it is an SQL keyword. OR ABORT makes a constraint clash
        // fail and undo this statement, and the stored row is kept.
        return "INSERT OR ABORT INTO `notif_inbox_placement` (`placement_id`,`message_id`,`scope`,`template`,`constraint`,`fallback_template`,`template_supported`,`fallback_strategy`,`click_nav`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void e(androidx.sqlite.db.f statement, Object o) {
        InboxPlacement entity = (InboxPlacement) o;
        if (entity.placementId == null) {
            statement.u(1);
        } else {
            statement.I(1, entity.placementId);
        }
        if (entity.messageId == null) {
            statement.u(2);
        } else {
            statement.I(2, entity.messageId);
        }
        if (entity.scope == null) {
            statement.u(3);
        } else {
            statement.I(3, entity.scope);
        }
        if (entity.template == null) {
            statement.u(4);
        } else {
            statement.I(4, entity.template);
        }
        if (entity.constraint == null) {
            statement.u(5);
        } else {
            statement.I(5, entity.constraint);
        }
        if (entity.fallbackTemplate == null) {
            statement.u(6);
        } else {
            statement.I(6, entity.fallbackTemplate);
        }
        // template_supported is filled from templateSupportType, which has no null branch, unlike
        // the string fields.
        statement.q(7, entity.templateSupportType);
        if (entity.fallbackStrategy == null) {
            statement.u(8);
        } else {
            statement.I(8, entity.fallbackStrategy);
        }
        if (entity.clickNav == null) {
            statement.u(9);
        } else {
            statement.I(9, entity.clickNav);
        }
        statement.q(10, entity.deferredTill);
        statement.q(11, entity.retryTill);
        // seen is stored as 1 or 0.
        statement.q(12, entity.seen ? 1L : 0L);
        // 0 turns into NULL through nullif(), so the row id is generated
        statement.q(13, 0L);
    }

    public InboxPlacementInsertAdapter(RoomDatabase __db) {
        super(__db, 0);
    }
}
