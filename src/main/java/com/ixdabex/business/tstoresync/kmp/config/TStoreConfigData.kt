/*
 * Serializable payload of a tStoreConfig update, holding the missing-entity sync frequency.
 */
package com.ixdabex.business.tstoresync.kmp.config

import kotlinx.serialization.Serializable

@Serializable
data class TStoreConfigData(
    val missingEntitySyncFrequency: Long
) {
    companion object
}
