/*
 * Starts update tracking for an id and exposes its current log state as a flow.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import kotlinx.coroutines.flow.StateFlow

interface ItemUpdateLogRegistry {
    fun startTracking(id: String)
    fun getLogFlow(id: String): StateFlow<UpdateItemLogData>?
}
