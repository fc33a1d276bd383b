/*
 * Tracks item updates by id. startTracking puts a fresh state flow, stamped with the current time,
 * into a Compose state map. getLogFlow returns that flow, or null if tracking never started.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ItemUpdateLogRegistryImpl : ItemUpdateLogRegistry {
    private val flows = mutableStateMapOf<String, StateFlow<UpdateItemLogData>>()

    override fun startTracking(id: String) {
        val logData = UpdateItemLogData(id)
        // A repeat call for the same id replaces the flow, so earlier collectors keep the old flow
        // and never see the new timestamp.
        flows[id] = MutableStateFlow(logData)
    }

    override fun getLogFlow(id: String): StateFlow<UpdateItemLogData>? {
        return flows[id]
    }
}
