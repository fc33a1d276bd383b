/*
 * Deletes shown-notification records older than 24 hours before server time, then marks cleanup as
 * done on the shared publisher so the initializer does not launch it again.
 */
package com.ixdabex.business.order.cmp.service

import com.ixdabex.business.network.servertime.ServerTime
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.minus

class CleanupOrdersTask(
    private val publisher: OrderBackgroundLocalPNPublisher
) {

    suspend fun run() {
        // Records older than 24 hours before the current server time are removed
        val cutOffDate = Instant.fromEpochMilliseconds(
            ServerTime.getCurrentServerTime()
        ).minus(24, DateTimeUnit.HOUR).toEpochMilliseconds()
        publisher.logger.logDebug(OrderBackgroundLocalPNPublisher.TAG, "BackgroundOrder - cleanup $cutOffDate")
        publisher.shownNotificationDao.deleteOlderThan(cutOffDate)
        // Set only after the delete returns, so if it throws the flag stays false.
        publisher.cleanupDone = true
    }
}
