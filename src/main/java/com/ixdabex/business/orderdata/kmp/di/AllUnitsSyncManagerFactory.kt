/*
 * Builds an order-specific AllUnitsSyncManager from dependencies resolved in a Koin scope, as a
 * function Koin can call with a scope and parameters. Only the sync pointers store and the sync
 * runner are looked up under the "ORDERS" qualifier; every other dependency is resolved by type
 * alone.
 */
package com.ixdabex.business.orderdata.kmp.di

import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersOneTimeSyncProvider
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigPreferences
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.impl.AllUnitsSyncManager
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds the [AllUnitsSyncManager] for orders,
 * resolving the orders-qualified sync pointers store and sync runner.
 */
class AllUnitsSyncManagerFactory : Function2<Scope, ParametersHolder, AllUnitsSyncManager> {
    /**
     * Each call constructs a new manager with dependencies fetched from the given scope at that
     * moment. If any definition is absent, including an "ORDERS"-named store or runner, scope.get
     * throws and no manager is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = AllUnitsSyncManager(
        scope.get<TaskManager>(),
        scope.get<AllOrdersOneTimeSyncProvider>(),
        scope.get<AllOrdersDeltaSyncProvider>(),
        scope.get<SyncPointersDataStore>(named("ORDERS")),
        scope.get<SyncRunner>(named("ORDERS")),
        scope.get<AllOrdersMissingEntitySyncProvider>(),
        scope.get<TStoreConfigPreferences>(),
        scope.get<Logger>(),
        scope.get<CurrentFulfilmentCentreDataStore>()
    )
}
