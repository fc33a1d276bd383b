/*
 * Maps an integer status code to a constant: 0 not synced, 1 queued, 2 synced, 3 in progress. from
 * returns UNKNOWN for any other code.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.enums

enum class MessageSyncStatus(var value: Int) {
    NOT_SYNCED(0),
    QUEUED(1),
    SYNCED(2),
    IN_PROGRESS(3),
    UNKNOWN(-1);

    companion object {
        fun from(value: Int): MessageSyncStatus {
            values().forEach { messageSyncStatus ->
                if (messageSyncStatus.value == value) {
                    return messageSyncStatus
                }
            }
            return UNKNOWN
        }
    }
}
