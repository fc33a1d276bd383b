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
            // The twelve SET values bind as in the placement insert; its 0 for `_id` at 13 is
            // replaced by the message id, and the placement id follows, to find the row.
            placementColumns.bind(statement, (InboxPlacement) entity);
            statement.bindString(13, ((InboxPlacement) entity).getMessageId());
            statement.bindString(14, ((InboxPlacement) entity).getPlacementId());
        }
    }

    /**
     * Variant 0 deletes a topic by id. Any other value updates a placement row, matched by its
     * message id and placement id, the thirteenth and fourteenth values; `_id` is left as it is.
     */
    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM `topic` WHERE `topicId` = ?";
            default:
                return "UPDATE OR ABORT `notif_inbox_placement` SET `placement_id` = ?,`message_id` = ?,`scope` = ?,`template` = ?,`constraint` = ?,`fallback_template` = ?,`template_supported` = ?,`fallback_strategy` = ?,`click_nav` = ?,`deferred_till` = ?,`retry_till` = ?,`seen` = ? WHERE `message_id` = ? AND `placement_id` = ?";
        }
    }
}
