package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.sync.DisputesSyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class DisputesSyncManagerFactory : (Scope, ParametersHolder) -> DisputesSyncManager {
    /**
     * syncPointers and syncRunner need the DISPUTES qualifier. Both providers and taskManager2
     * resolve by type, and parameters are ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DisputesSyncManager = DisputesSyncManager(
        disputeOneTimeSyncProvider = scope.get(),
        disputeDeltaSyncProvider = scope.get(),
        taskManager2 = scope.get(),
        syncPointers = scope.get(qualifier = named("DISPUTES")),
        syncRunner = scope.get(qualifier = named("DISPUTES")),
        fulfilmentCentreDataStore = scope.get(),
    )
}
