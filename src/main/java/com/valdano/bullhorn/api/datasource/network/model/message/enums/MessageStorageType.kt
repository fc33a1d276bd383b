/*
 * Maps a storage kind name to a constant by exact, case-sensitive comparison with each constant's
 * value. from gives UNKNOWN for null or anything unmatched.
 */
package com.valdano.bullhorn.api.datasource.network.model.message.enums

enum class MessageStorageType(var value: String) {
    TRANSIENT("TRANSIENT"),
    GLOBAL("GLOBAL"),
    MAILBOX("MAILBOX"),
    UNKNOWN("UNKNOWN");

    companion object {
        private const val TRANSIENT_TEXT = "TRANSIENT"
        private const val GLOBAL_TEXT = "GLOBAL"
        private const val MAILBOX_TEXT = "MAILBOX"
        private const val UNKNOWN_TEXT = "UNKNOWN"
        /**
         * For example, "mailbox" gives UNKNOWN because equality is case-sensitive.
         */
        fun from(value: String?): MessageStorageType {
            values().forEach { messageStorageType ->
                if (messageStorageType.value == value) {
                    return messageStorageType
                }
            }
            return UNKNOWN
        }
    }
}
