package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity;
import com.valdano.crm.db.dao.InboxPlacementInsertOrIgnoreAdapter;
import com.valdano.crm.db.entity.InboxPlacement;

@SuppressWarnings("unchecked")
public final class TopicDeleteOrPlacementUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final int variant;
    public final InboxPlacementInsertOrIgnoreAdapter placementColumns;

    public TopicDeleteOrPlacementUpdateAdapter(RoomDatabase __db, int variant) {
        super(__db);
        this.variant = variant;
        this.placementColumns = new InboxPlacementInsertOrIgnoreAdapter(__db);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        if (variant == 0) {
            statement.bindString(1, ((TopicEntity) entity).getTopicId());
        } else {
            // The thirteen SET values bind as in the placement insert, which also binds 0 for `_id`.
            placementColumns.bind(statement, (InboxPlacement) entity);
            statement.bindLong(14, 0L);
        }
    }

    /**
     * Variant 0 deletes a topic by id. Any other value updates a placement row, where `_id` is
     * both the thirteenth SET value and the fourteenth, the match.
     */
    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM `topic` WHERE `topicId` = ?";
            default:
                return "UPDATE OR ABORT `notif_inbox_placement` SET `placement_id` = ?,`message_id` = ?,`scope` = ?,`template` = ?,`constraint` = ?,`fallback_template` = ?,`template_supported` = ?,`fallback_strategy` = ?,`click_nav` = ?,`deferred_till` = ?,`retry_till` = ?,`seen` = ?,`_id` = ? WHERE `_id` = ?";
        }
    }
}
