/*
 * Maps the operation type strings of subscription changes to enum constants, with UNKNOWN as the
 * fallback.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.subscription.enums

enum class SubscriptionChangeOperationType(var value: String) {
    SUBSCRIBED("SUBSCRIBED"),
    UNSUBSCRIBED("UNSUBSCRIBED"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(value: String?): SubscriptionChangeOperationType {
            // The match on value is exact and case-sensitive: "UNSUBSCRIBED" gives UNSUBSCRIBED,
            // while "subscribed" or null gives UNKNOWN.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }

        private const val SUBSCRIBED_TEXT = "SUBSCRIBED"
        private const val UNSUBSCRIBED_TEXT = "UNSUBSCRIBED"
        private const val UNKNOWN_TEXT = "UNKNOWN"
    }
}
