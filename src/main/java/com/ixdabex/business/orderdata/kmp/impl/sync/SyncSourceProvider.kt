/*
 * Implements OrderSyncManagerProvider by returning the single SyncTrigger given at construction,
 * so every getSyncManager call yields that same instance.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncManagerProvider
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger

class SyncSourceProvider(
    private val source: SyncTrigger
) : OrderSyncManagerProvider {

    override fun getSyncManager(): SyncTrigger {
        return source
    }
}
