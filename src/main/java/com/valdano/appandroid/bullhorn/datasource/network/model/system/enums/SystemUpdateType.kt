/*
 * Maps system message type strings to enum constants; from() matches value exactly, so null or any
 * other text, such as "topic_subscribed", yields UNKNOWN.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.system.enums

enum class SystemUpdateType(var value: String) {
    TOPIC_SUBSCRIBED("TOPIC_SUBSCRIBED"),
    TOPIC_UNSUBSCRIBED("TOPIC_UNSUBSCRIBED"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(value: String?): SystemUpdateType {
            return SystemUpdateType.values()
                .firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
