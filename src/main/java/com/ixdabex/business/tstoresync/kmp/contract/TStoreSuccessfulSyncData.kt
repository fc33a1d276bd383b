/*
 * Result of one fetched page: the new sync time and whether another page follows.
 */
package com.ixdabex.business.tstoresync.kmp.contract

data class TStoreSuccessfulSyncData(
    val newSyncTime: Long,
    val hasNextPage: Boolean,
)
