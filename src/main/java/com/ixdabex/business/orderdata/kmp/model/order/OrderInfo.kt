/*
 * Serializable record of sync timestamps, a next-page flag, a sync type and the orders held as one
 * string.
 */
package com.ixdabex.business.orderdata.kmp.model.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderInfo(
    val currentTime: Long,
    val syncStartTime: Long,
    val newSyncTime: Long,
    val hasNextPage: Boolean,
    val tStoreSyncType: String,
    val orders: String,
)
