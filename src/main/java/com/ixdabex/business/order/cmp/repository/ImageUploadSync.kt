/*
 * Declares suspending access to a flow of order overview snapshots and an image sync step.
 */
package com.ixdabex.business.order.cmp.repository

import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import kotlinx.coroutines.flow.Flow

interface ImageUploadSync {
    suspend fun getOrderOverviewSnapshotFlow(): Flow<OrderOverviewSnapshot>

    suspend fun syncImages()
}
