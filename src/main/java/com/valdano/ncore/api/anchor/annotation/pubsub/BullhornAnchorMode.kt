/*
 * Two Bullhorn anchor modes: subsystem messages or subsystem topics.
 */
package com.valdano.ncore.api.anchor.annotation.pubsub

enum class BullhornAnchorMode { SUBSYSTEM_MESSAGE_MODE, SUBSYSTEM_TOPIC_MODE }
