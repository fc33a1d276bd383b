/*
 * Holds a SyncTrigger as source so it can stand in wherever an OrderSyncSource is expected.
 */
package com.ixdabex.business.orderdata.kmp.impl.sync

import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncSource
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger

class SyncSourceAdapter(
    val source: SyncTrigger
) : OrderSyncSource
