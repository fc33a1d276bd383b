/*
 * Contract for posting a batch of stored analytics events remotely; the result says whether the
 * post succeeded.
 */
package com.ixdabex.business.analytics.kmp.repository

import com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity

interface AnalyticsRepository {
    suspend fun postEventsToRemoteService(analyticsEventEntities: List<AnalyticsEventEntity>): Boolean
}
