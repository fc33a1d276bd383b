/*
 * Upload message states with their string values. from maps a string to its state by exact,
 * case-sensitive comparison.
 */
package com.valdano.bullhorn.api.messageCourier.dispatcher

enum class UploadMessageState(val value : String) {
    CLIENT("CLIENT"),
    SERVER("SERVER"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(value: String): UploadMessageState {
            // Unmatched input, such as "client", falls back to UNKNOWN instead of throwing.
            return values().firstOrNull {
                it.value == value
            } ?: UNKNOWN
        }
    }
}
