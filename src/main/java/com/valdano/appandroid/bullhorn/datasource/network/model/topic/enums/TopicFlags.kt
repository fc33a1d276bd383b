/*
 * Maps topic flag strings to enum entries, with UNKNOWN as the fallback for any text that matches
 * no entry.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.topic.enums

enum class TopicFlags(var value: String) {
    IS_CONTROL_TOPIC("IS_CONTROL_TOPIC"),
    UNKNOWN("UNKNOWN");

    companion object{
        private val IS_CONTROL_TOPIC_TEXT = "IS_CONTROL_TOPIC"
        private val UNKNOWN_TEXT = "UNKNOWN"

        /**
         * Compares against each entry's value in declaration order, so null or an unlisted string
         * such as "ARCHIVED" returns UNKNOWN.
         */
        fun from(value: String?): TopicFlags {
            for (entry in TopicFlags.values()) {
                if (entry.value == value)
                    return entry
            }
            return UNKNOWN
        }
    }
}
