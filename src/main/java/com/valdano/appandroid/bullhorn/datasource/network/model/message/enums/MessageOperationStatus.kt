/*
 * Maps status text to a MessageOperationStatus. from() checks each constant's value for an exact,
 * case-sensitive match. Text with no match, such as "published" or an empty string, comes back as
 * UNKNOWN rather than throwing.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.message.enums

enum class MessageOperationStatus(var value: String) {
    PERMANENTLY_FAILED("PERMANENTLY_FAILED"),TEMPORARILY_FAILED("TEMPORARILY_FAILED"),NETWORK_FAILURE("NETWORK_FAILURE"),PUBLISHED("PUBLISHED"), UNKNOWN("UNKNOWN");

    companion object {

        private const val PERMANENTLY_FAILED_TEXT = "PERMANENTLY_FAILED"
        private const val TEMPORARILY_FAILED_TEXT = "TEMPORARILY_FAILED"
        private const val NETWORK_FAILURE_TEXT =  "NETWORK_FAILURE"
        private const val PUBLISHED_TEXT =  "PUBLISHED"
        private const val UNKNOWN_TEXT =  "UNKNOWN"

        /**
         * Scans the five constants in declaration order and returns the first whose value equals
         * the input.
         */
        fun from(value: String): MessageOperationStatus {
            enumValues<MessageOperationStatus>().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }


}
