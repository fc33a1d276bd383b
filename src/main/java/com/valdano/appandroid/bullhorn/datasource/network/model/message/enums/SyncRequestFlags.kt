/*
 * Turns sync flag text into a SyncRequestFlags value. from() walks the six constants in
 * declaration order and returns the first whose value equals the input exactly. Any other text,
 * for example "no_sync", falls back to UNKNOWN, so parsing never raises an exception.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.enums

enum class SyncRequestFlags(var value: String) {
    NO_UPLOAD("NO_UPLOAD"), NO_TRANSIENT_SYNC("NO_TRANSIENT_SYNC"), NO_GLOBAL_SYNC("NO_GLOBAL_SYNC"), NO_MAILBOX_SYNC("NO_MAILBOX_SYNC"), NO_SYNC("NO_SYNC"), UNKNOWN("UNKNOWN");

    companion object {
        private const val NO_UPLOAD_TEXT = "NO_UPLOAD"
        private const val NO_TRANSIENT_SYNC_TEXT = "NO_TRANSIENT_SYNC"
        private const val NO_GLOBAL_SYNC_TEXT = "NO_GLOBAL_SYNC"
        private const val NO_MAILBOX_SYNC_TEXT = "NO_MAILBOX_SYNC"
        private const val NO_SYNC_TEXT = "NO_SYNC"
        private const val UNKNOWN_TEXT = "UNKNOWN"
        fun from(value: String): SyncRequestFlags {
            enumValues<SyncRequestFlags>().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Reached only when no constant's value equalled the input.
            return UNKNOWN
        }
    }


}
