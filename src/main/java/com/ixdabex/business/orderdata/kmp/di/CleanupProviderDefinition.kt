/*
 * Supplies two Koin factory functions. One builds the in-store orders cleanup provider with the
 * pointer store registered under "INSTORE_ORDERS". The other builds a pointer store that uses the
 * ORDERS preference name.
 */
package com.ixdabex.business.orderdata.kmp.di

import android.content.Context
import com.ixdabex.business.orderdata.kmp.impl.provider.InStoreOrdersTStoreDataCleanupProvider
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncPreferenceName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The qualifier string must match the name under which the in-store orders pointer store is bound,
 * or the lookup fails.
 */
fun CleanupProviderDefinition(scope: Scope, params: ParametersHolder) =
    InStoreOrdersTStoreDataCleanupProvider(
        scope.get(),
        scope.get<SyncPointersDataStore>(named("INSTORE_ORDERS")),
    )

fun SyncPointerDataStoreDefinition(scope: Scope, params: ParametersHolder) =
    SyncPointersDataStore(scope.get<Context>(), preferenceName = TStoreSyncPreferenceName.ORDERS.preferenceName)
