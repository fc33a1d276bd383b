/*
 * Lists the reasons Bullhorn sync and upload can fail, each pairing a string code with a readable
 * message for logs or callers.
 */
package com.valdano.bullhorn.api

/**
 * Every code is spelled exactly like its constant name, so valueOf(code) returns the matching
 * constant.
 */
enum class ErrorCode(val code: String, val msg: String) {

    NO_SYNC_POINTER("NO_SYNC_POINTER", "We did not find any sync for this so can't proceed"),
    NO_USER_ID("NO_USER_ID", "UserId doesn't present in the system so can't proceed"),

    NETWORK_CALL_FAILED("NETWORK_CALL_FAILED", "We couldn't succeed with the requested n/w call"),

    NO_MESSAGE_STORAGE_FOUND(
        "NO_MESSAGE_STORAGE_FOUND",
        "We did not found any message storage type of this, looks like your subsystem / topic is not valid"
    ),

    /**
     * Returned when a topic sync is asked for while one is running, so a second one is not
     * started.
     */
    TOPIC_SYNC_IS_ALREADY_IN_PROGRESS(
        "TOPIC_SYNC_IS_ALREADY_IN_PROGRESS",
        "topic sync is already in progress so not starting it again"
    ),

    /**
     * Same guard as the topic case, for message sync.
     */
    MESSAGE_SYNC_IS_ALREADY_IN_PROGRESS(
        "MESSAGE_SYNC_IS_ALREADY_IN_PROGRESS",
        "message sync is already in progress so not starting it again"
    ),

    EMPTY_MESSAGE_OPERATION(
        "EMPTY_MESSAGE_OPERATION",
        "message operations should not be empty"
    ),

    TOPIC_NOT_SUBSCRIBED(
        "TOPIC_NOT_SUBSCRIBED",
        "user is not subscribe to the topic"
    ),

    SUBSYSTEM_NOT_REGISTERED(
        "SUBSYSTEM_NOT_REGISTERED",
        "subsystem is not register with bullhorn on for which message needs to be uploaded"
    ),

    SUBSYSTEM_NOT_SUPPORTED_BY_APP_VERSION(
        "SUBSYSTEM_NOT_SUPPORTED_BY_APP_VERSION",
        "this subsystem is not supported by bullhorn in this app version"
    ),

    NO_TOPIC_FOUND_MESSAGE(
        "NO_TOPIC_FOUND_MESSAGE",
        "not topicId found for given message so can't proceed"
    ),

    NO_VALID_MESSAGE_FOUND(
        "NO_VALID_MESSAGE_FOUND",
        "no valid message found so can't proceed"
    ),

    BULLHORN_KILL_SWITCH_APPLIED(
        "BULLHORN_KILL_SWITCH_APPLIED",
        "bullhorn kill switch is applied"
    ),

    /**
     * Fallback for failures that match no other code.
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR", "something went wrong")
}
