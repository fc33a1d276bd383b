/*
 * Builds the pay-bill cleanup provider with the pointer store registered under "PAY_BILL". It also
 * builds a pointer store that uses the INSTORE_ORDERS preference name.
 */
package com.ixdabex.business.orderdata.kmp.di

import android.content.Context
import com.ixdabex.business.orderdata.kmp.impl.provider.PayBillTStoreDataCleanupProvider
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncPreferenceName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The qualifier must match the name the pay-bill pointer store is bound under.
 */
fun PayBillCleanupDefinition(scope: Scope, params: ParametersHolder) =
    PayBillTStoreDataCleanupProvider(
        scope.get(),
        scope.get<SyncPointersDataStore>(named("PAY_BILL")),
    )

fun InStoreOrdersSyncPointerDataStoreDefinition(scope: Scope, params: ParametersHolder) =
    SyncPointersDataStore(scope.get<Context>(), preferenceName = TStoreSyncPreferenceName.INSTORE_ORDERS.preferenceName)
