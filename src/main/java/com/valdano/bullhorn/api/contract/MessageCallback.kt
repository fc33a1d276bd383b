package com.valdano.bullhorn.api.contract

/**
 * Marker interface with no members for message callbacks.
 */
interface MessageCallback
