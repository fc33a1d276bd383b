/*
 * Maps a sync kind name to RESTORE or SYNC by exact text match. from returns UNKNOWN for null,
 * differently cased or unrecognised input.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.enums

enum class MessageSyncType(var value: String) {
    RESTORE("RESTORE"),
    SYNC("SYNC"),
    UNKNOWN("UNKNOWN");

    companion object {
        private const val RESTORE_TEXT = "RESTORE"
        private const val SYNC_TEXT = "SYNC"
        private const val UNKNOWN_TEXT = "UNKNOWN"

        fun from(value: String?): MessageSyncType {
            values().forEach { messageSyncType ->
                if (messageSyncType.value == value) {
                    return messageSyncType
                }
            }
            return UNKNOWN
        }
    }
}
