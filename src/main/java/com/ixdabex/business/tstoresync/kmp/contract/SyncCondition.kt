/*
 * Suspending check whose Boolean answer says whether sync may proceed.
 */
package com.ixdabex.business.tstoresync.kmp.contract

interface SyncCondition {
    suspend fun canSync(): Boolean
}
