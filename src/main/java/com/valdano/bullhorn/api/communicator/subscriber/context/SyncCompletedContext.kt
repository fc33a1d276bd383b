/*
 * Marker context for sync-completed subscriptions; all instances compare equal, so any one of them
 * can act as the same lookup key.
 */
package com.valdano.bullhorn.api.communicator.subscriber.context

import com.valdano.bullhorn.api.communicator.subscriber.SubscriberType

/**
 * Marker context for the "sync completed" subscription.
 */
class SyncCompletedContext : SubscriberContext(SubscriberType.SYNC_COMPLETED) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != SyncCompletedContext::class.java) return false
        return true
    }

    /**
     * The class's own hash is shared by every instance, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return SyncCompletedContext::class.java.hashCode()
    }
}
