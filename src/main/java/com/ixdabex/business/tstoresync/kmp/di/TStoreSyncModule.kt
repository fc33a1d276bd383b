/*
 * Koin module that wires AllUnitsSyncManager and the per-unit pointer stores and tstore config it
 * and the units resolve. Each definition function is called with the Koin scope as this and the
 * parameters as it, matching the Function2 shape used elsewhere.
 */
package com.ixdabex.business.tstoresync.kmp.di

import com.ixdabex.business.tstoresync.kmp.impl.AllUnitsSyncManager
import com.ixdabex.business.orderdata.kmp.di.DisputesSyncPointerDataStoreDefinition
import com.ixdabex.business.orderdata.kmp.di.InStoreOrdersSyncPointerDataStoreDefinition
import com.ixdabex.business.orderdata.kmp.di.PayBillSyncPointerDataStoreDefinition
import com.ixdabex.business.orderdata.kmp.di.SyncPointerDataStoreDefinition
import com.ixdabex.business.orderdata.kmp.di.TStoreConfigPreferencesDefinition
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigPreferences
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object TStoreSyncModule {
    val module: Module = module {
        // factory builds a new manager on each resolution, so its in-progress flag, generation and
        // sync count belong to that instance alone; all nine constructor arguments resolve by
        // type.
        factory { AllUnitsSyncManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // One pointer store per synced unit, each under its unit's name, and the tstore config.
        single(named("ORDERS")) { SyncPointerDataStoreDefinition(this, it) }
        single(named("INSTORE_ORDERS")) { InStoreOrdersSyncPointerDataStoreDefinition(this, it) }
        single(named("DISPUTES")) { DisputesSyncPointerDataStoreDefinition(this, it) }
        single(named("PAY_BILL")) { PayBillSyncPointerDataStoreDefinition(this, it) }
        // The explicit type binds the definition's result as TStoreConfigPreferences for by-type
        // lookups.
        single<TStoreConfigPreferences> { TStoreConfigPreferencesDefinition(this, it) }
    }
}
