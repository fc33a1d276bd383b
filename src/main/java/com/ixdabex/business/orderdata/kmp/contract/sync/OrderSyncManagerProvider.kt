/*
 * Exposes one function that returns a SyncTrigger from the tstoresync module.
 */
package com.ixdabex.business.orderdata.kmp.contract.sync

import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger

interface OrderSyncManagerProvider {
    fun getSyncManager(): SyncTrigger
}
