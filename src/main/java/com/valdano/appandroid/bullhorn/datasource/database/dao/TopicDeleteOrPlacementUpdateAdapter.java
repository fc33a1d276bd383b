package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class TopicDeleteOrPlacementUpdateAdapter extends androidx.room.d {
    public final int variant;

    public TopicDeleteOrPlacementUpdateAdapter(RoomDatabase __db, int variant) {
        super(__db);
        this.variant = variant;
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
