/*
 * Kinds of subscription a listener can register, each holding its name as a string value.
 */
package com.valdano.bullhorn.api.communicator.subscriber

enum class SubscriberType(val value: String) {
    TOPIC_ID("TOPIC_ID"),
    SUBSYSTEM_MESSAGE("SUBSYSTEM_MESSAGE"),

    SYNC_COMPLETED("SYNC_COMPLETED"),
    UNKNOWN("UNKNOWN");

    companion object
}
