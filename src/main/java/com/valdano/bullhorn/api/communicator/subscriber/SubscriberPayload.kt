package com.valdano.bullhorn.api.communicator.subscriber

/**
 * Payload delivered to a subscriber listener.
 */
class SubscriberPayload(val payload: Any)
