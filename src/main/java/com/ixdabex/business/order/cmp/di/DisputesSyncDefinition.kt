/*
 * Koin definition that creates the disputes delta sync provider from a scope. The network data
 * source and sync pointers store come from DISPUTES-qualified bindings. The DAO, fulfilment centre
 * store, preference store, logger and error reporter use unqualified bindings. The parameters
 * holder is ignored.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.sync.DisputeDeltaSyncProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DisputesSyncDefinition : (Scope, ParametersHolder) -> DisputeDeltaSyncProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DisputeDeltaSyncProvider =
        DisputeDeltaSyncProvider(
            disputeDao = scope.get(),
            fulfilmentCentreDataStore = scope.get(),
            networkDataSource = scope.get(named("DISPUTES")),
            syncPointersDataStore = scope.get(named("DISPUTES")),
            preferenceStore = scope.get(),
            disputeLogger = scope.get(),
            remoteErrorReporter = scope.get(),
        )
}
