/*
 * Maps integer topic sync codes to states, with UNKNOWN for any code outside 0 to 2.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.topic.enums

enum class TopicSyncStatus(var value: Int) {
    NOT_SYNCED(0),
    SYNCED(2),
    IN_PROGRESS(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Looks up by code, not by position, so 1 gives IN_PROGRESS even though that entry is
         * declared third.
         */
        fun from(value: Int)
                : TopicSyncStatus {
            for (entry in TopicSyncStatus.values()) {
                if (entry.value == value) return entry
            }
            return UNKNOWN
        }
    }
}
