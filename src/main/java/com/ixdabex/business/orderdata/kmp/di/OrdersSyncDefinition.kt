/*
 * Holds three Koin factory functions. One builds the all-orders delta sync provider, one builds a
 * pointer store for the DISPUTES preference name, and one builds the printer preference store from
 * the Android Context.
 */
package com.ixdabex.business.orderdata.kmp.di

import android.content.Context
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersDeltaSyncProvider
import com.ixdabex.business.printer.component.config.PrinterPreferenceStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncPreferenceName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Nine positional arguments are passed. The fifth is the "ORDERS" network data source and the
 * sixth is the "ORDERS" pointer store, and the rest are found by their inferred type, so the order
 * must follow the AllOrdersDeltaSyncProvider constructor.
 */
fun OrdersSyncDefinition(scope: Scope, params: ParametersHolder) = AllOrdersDeltaSyncProvider(
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get<TStoreNetworkDataSource>(qualifier = named("ORDERS")),
    scope.get<SyncPointersDataStore>(qualifier = named("ORDERS")),
    scope.get(),
    scope.get(),
    scope.get(),
)

/**
 * Only the preference name differs from the other pointer store definitions.
 */
fun DisputesSyncPointerDataStoreDefinition(scope: Scope, params: ParametersHolder) =
    SyncPointersDataStore(scope.get<Context>(), preferenceName = TStoreSyncPreferenceName.DISPUTES.preferenceName)

fun PrinterPreferenceDefinition(scope: Scope, params: ParametersHolder) = PrinterPreferenceStore(scope.get<Context>())
