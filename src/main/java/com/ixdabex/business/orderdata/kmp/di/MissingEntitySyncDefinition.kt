/*
 * Builds the all-orders missing-entity sync provider from eight dependencies. The fifth and sixth
 * are the network data source and pointer store registered under "ORDERS", and the rest are
 * resolved by type. It also builds a pointer store that uses the PAY_BILL preference name.
 */
package com.ixdabex.business.orderdata.kmp.di

import android.content.Context
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersMissingEntitySyncProvider
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncPreferenceName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The arguments are positional, so the two qualified lookups must stay fifth and sixth to line up
 * with the constructor.
 */
fun MissingEntitySyncDefinition(scope: Scope, params: ParametersHolder) = AllOrdersMissingEntitySyncProvider(
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get<TStoreNetworkDataSource>(qualifier = named("ORDERS")),
    scope.get<SyncPointersDataStore>(qualifier = named("ORDERS")),
    scope.get(),
    scope.get(),
)

fun PayBillSyncPointerDataStoreDefinition(scope: Scope, params: ParametersHolder) =
    SyncPointersDataStore(scope.get<Context>(), preferenceName = TStoreSyncPreferenceName.PAY_BILL.preferenceName)
