/*
 * Builds the in-store orders AllUnitsSyncManager, with the same argument layout as the pay-bill
 * manager. It passes the in-store one-time, delta and missing-entity providers by type. The
 * pointer store and runner come under the "INSTORE_ORDERS" qualifier. A second function builds a
 * TStoreNetworkDataSource.
 */
package com.ixdabex.business.orderdata.kmp.di

import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersOneTimeSyncProvider
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.impl.AllUnitsSyncManager
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Slots two, three and six take the one-time, delta and missing-entity providers in that order.
 * Swapping them still compiles only if the types fit, so keep them aligned with the constructor.
 */
fun SyncManagerDefinition(scope: Scope, params: ParametersHolder) = AllUnitsSyncManager(
    scope.get(),
    scope.get<AllInStoreOrdersOneTimeSyncProvider>(),
    scope.get<AllInStoreOrdersDeltaSyncProvider>(),
    scope.get<SyncPointersDataStore>(qualifier = named("INSTORE_ORDERS")),
    scope.get<SyncRunner>(qualifier = named("INSTORE_ORDERS")),
    scope.get<AllInStoreOrdersMissingEntitySyncProvider>(),
    scope.get(),
    scope.get(),
    scope.get(),
)

/**
 * Returns a TStoreNetworkDataSource built from two dependencies that Koin resolves by their
 * inferred types.
 */
fun SyncRunnerDefinition(scope: Scope, params: ParametersHolder) =
    TStoreNetworkDataSource(
        scope.get(),
        scope.get(),
    )
