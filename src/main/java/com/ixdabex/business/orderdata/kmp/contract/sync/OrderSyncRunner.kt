package com.ixdabex.business.orderdata.kmp.contract.sync

/**
 * Contract for running order synchronization
 */
interface OrderSyncRunner {
    /**
     * Starts the synchronization
     */
    fun startSync()
}
