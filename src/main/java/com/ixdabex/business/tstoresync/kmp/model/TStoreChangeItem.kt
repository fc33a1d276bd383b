/*
 * Serializable change record keyed by unitId, with two Long timestamps and its list of entities.
 */
package com.ixdabex.business.tstoresync.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class TStoreChangeItem(
    val unitId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val view: List<TStoreEntity>
)
