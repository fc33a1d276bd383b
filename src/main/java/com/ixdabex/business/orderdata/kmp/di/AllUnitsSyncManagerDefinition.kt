/*
 * Builds an AllUnitsSyncManager from a Koin scope. It takes the PayBillSyncProvider,
 * PayBillDeltaSyncProvider and PayBillMissingEntitySyncProvider by type. It takes the sync pointer
 * store and sync runner registered under the "PAY_BILL" qualifier.
 */
package com.ixdabex.business.orderdata.kmp.di

import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillSyncProvider
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.impl.AllUnitsSyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The arguments are positional, so their order must match the AllUnitsSyncManager constructor.
 * Each untyped get is resolved from the inferred parameter type.
 */
fun AllUnitsSyncManagerDefinition(
    scope: Scope,
    params: ParametersHolder,
) = AllUnitsSyncManager(
    scope.get(),
    scope.get<PayBillSyncProvider>(),
    scope.get<PayBillDeltaSyncProvider>(),
    scope.get<SyncPointersDataStore>(qualifier = named("PAY_BILL")),
    scope.get<SyncRunner>(qualifier = named("PAY_BILL")),
    scope.get<PayBillMissingEntitySyncProvider>(),
    scope.get(),
    scope.get(),
    scope.get(),
)
