package com.ixdabex.business.vault.kmp.dao

import androidx.room.RoomRawQuery
import com.ixdabex.business.vault.kmp.entity.OrderAnalyticsEntity
import com.ixdabex.business.vault.kmp.model.order.CartItem
import kotlinx.coroutines.flow.Flow

/**
 * Order analytics access. Two helpers build SQL strings, and the other methods fetch, observe and
 * delete rows.
 */
interface OrderAnalyticsDao {
    fun buildOrderIdsQuery(ids: List<CartItem>): String

    fun buildPlaceholderQuery(
        inputSize: List<String>,
        query: String,
    ): String

    suspend fun fetchPendingAnalytics(): List<OrderAnalyticsEntity>

    /**
     * The Flow runs whatever RoomRawQuery the caller passes in.
     */
    fun observePendingAnalytics(query: RoomRawQuery): Flow<List<OrderAnalyticsEntity>>

    suspend fun deleteAnalyticsByIds(ids: List<Any>)
}
