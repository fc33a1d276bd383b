/*
 * Koin definition that assembles the disputes sync manager from the one-time and delta sync
 * providers plus a task manager. The sync pointers store and cleanup provider come from
 * DISPUTES-qualified bindings, and the other arguments resolve by type. Parameters are unused.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.sync.DisputesSyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DisputesSyncManagerFactory : (Scope, ParametersHolder) -> DisputesSyncManager {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DisputesSyncManager = DisputesSyncManager(
        oneTimeSyncProvider = scope.get(),
        deltaSyncProvider = scope.get(),
        taskManager = scope.get(),
        syncPointersDataStore = scope.get(qualifier = named("DISPUTES")),
        cleanupProvider = scope.get(qualifier = named("DISPUTES")),
        fulfilmentCentreDataStore = scope.get(),
    )
}
