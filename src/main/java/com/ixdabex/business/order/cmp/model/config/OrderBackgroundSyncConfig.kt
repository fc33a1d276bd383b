/*
 * Serializable background-sync config with an enabled flag and start and end offsets as Longs.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
data class OrderBackgroundSyncConfig(
    val isEnabled: Boolean,
    val startOffset: Long,
    val endOffset: Long
)
