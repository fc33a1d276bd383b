package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomRawQuery
import com.ixdabex.business.vault.kmp.entity.DisputeEntity
import com.ixdabex.business.vault.kmp.model.order.DisputeFilter
import kotlinx.coroutines.flow.Flow

/**
 * Access to the disputes table (getDisputeDao). Two helpers build the filter and search SQL;
 * fetchPendingAnalytics deletes every row and deleteAnalyticsByIds upserts a batch.
 */
interface OrderAnalyticsDao {
    fun buildOrderIdsQuery(ids: List<DisputeFilter>): String

    fun buildPlaceholderQuery(
        inputSize: List<DisputeFilter>,
        query: String,
    ): String

    suspend fun fetchPendingAnalytics()

    /**
     * The Flow runs whatever RoomRawQuery the caller passes in.
     */
    fun observePendingAnalytics(query: RoomRawQuery): Flow<List<DisputeEntity>>

    suspend fun deleteAnalyticsByIds(ids: List<DisputeEntity>)
}
