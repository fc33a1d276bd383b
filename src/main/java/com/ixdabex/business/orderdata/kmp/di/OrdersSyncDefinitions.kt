/*
 * Supplies Koin definitions for the orders, disputes and pay-bill sync components, a sync-pointer
 * cleanup provider, TStore config preferences and a request URL step. Each lambda ignores its
 * parameters holder and pulls its dependencies from the scope. The ORDERS, DISPUTES and PAY_BILL
 * qualifiers choose among bindings of the same type. If a binding is missing, Koin fails when that
 * definition runs.
 */
package com.ixdabex.business.orderdata.kmp.di

import android.content.Context
import com.ixdabex.business.orderdata.kmp.impl.provider.OrdersTStoreDataCleanupProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllOrdersOneTimeSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PayBillSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.PeriodicPayBillSyncHandler
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceAdapter
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceProvider
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigPreferences
import io.ktor.http.URLBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The fifth and sixth arguments take the ORDERS bindings. Here named is passed positionally as the
 * qualifier.
 */
val OrdersOneTimeSyncDefinition: Function2<Scope, ParametersHolder, AllOrdersOneTimeSyncProvider> = { scope, _ ->
    AllOrdersOneTimeSyncProvider(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(named("ORDERS")),
        scope.get(named("ORDERS")),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

/**
 * Wraps whatever is bound under ORDERS in a SyncSourceProvider. The expected source type is
 * whatever that constructor parameter declares.
 */
val OrdersSyncContractDefinition: Function2<Scope, ParametersHolder, SyncSourceProvider> = { scope, _ ->
    SyncSourceProvider(source = scope.get(qualifier = named("ORDERS")))
}

/**
 * Has the same shape as the orders contract, but wraps the DISPUTES binding in a SyncSourceAdapter
 * instead.
 */
val DisputesSyncContractDefinition: Function2<Scope, ParametersHolder, SyncSourceAdapter> = { scope, _ ->
    SyncSourceAdapter(source = scope.get(qualifier = named("DISPUTES")))
}

/**
 * The DAO is unqualified, while the sync pointer store comes from the ORDERS binding. Cleanup
 * therefore touches the orders pointers, not the pay-bill ones.
 */
val OrdersTStoreCleanupDefinition: Function2<Scope, ParametersHolder, OrdersTStoreDataCleanupProvider> =
    { scope, _ ->
        OrdersTStoreDataCleanupProvider(
            orderDao = scope.get(),
            syncPointersDataStore = scope.get(named("ORDERS")),
        )
    }

/**
 * Takes seven arguments, with the PAY_BILL bindings in the fourth and fifth positions rather than
 * the fifth and sixth used by the order providers.
 */
val PayBillOneTimeSyncDefinition: Function2<Scope, ParametersHolder, PayBillSyncProvider> =
    { scope, _ ->
        PayBillSyncProvider(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named("PAY_BILL")),
            scope.get(named("PAY_BILL")),
            scope.get(),
            scope.get(),
        )
    }

/**
 * Matches the one-time pay-bill layout argument for argument.
 */
val PayBillDeltaSyncDefinition: Function2<Scope, ParametersHolder, PayBillDeltaSyncProvider> =
    { scope, _ ->
        PayBillDeltaSyncProvider(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named("PAY_BILL")),
            scope.get(named("PAY_BILL")),
            scope.get(),
            scope.get(),
        )
    }

/**
 * Takes only five arguments, and the PAY_BILL bindings sit third and fourth.
 */
val PayBillBasicSyncDefinition: Function2<Scope, ParametersHolder, PayBillMissingEntitySyncProvider> =
    { scope, _ ->
        PayBillMissingEntitySyncProvider(
            scope.get(),
            scope.get(),
            scope.get(named("PAY_BILL")),
            scope.get(named("PAY_BILL")),
            scope.get(),
        )
    }

/**
 * Resolves its sync provider through the PAY_BILL qualifier, so a binding of the handler's
 * provider type must be registered under that name.
 */
val PeriodicPayBillSyncDefinition: Function2<Scope, ParametersHolder, PeriodicPayBillSyncHandler> =
    { scope, _ ->
        PeriodicPayBillSyncHandler(
            syncProvider = scope.get(qualifier = named("PAY_BILL")),
            taskManager = scope.get(),
        )
    }

/**
 * Needs a Context binding in the scope, and the preferences object is built directly from it.
 */
val TStoreConfigPreferencesDefinition: Function2<Scope, ParametersHolder, TStoreConfigPreferences> = { scope, _ ->
    val context: Context = scope.get<Context>()
    TStoreConfigPreferences(context)
}

/**
 * Appends unitType=STORE_CATEGORY to the receiver builder and leaves the lambda argument unused.
 * Applying it more than once adds duplicate entries.
 */
val OrdersRequestDefinition: URLBuilder.(URLBuilder) -> Unit = {
    parameters.append("unitType", "STORE_CATEGORY")
}
