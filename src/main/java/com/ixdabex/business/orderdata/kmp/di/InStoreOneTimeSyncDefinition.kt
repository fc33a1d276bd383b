/*
 * Builds Koin definitions that construct the in-store order sync providers (one-time,
 * missing-entity and delta), plus a URL builder step that adds a store-category unit type to
 * requests. Each definition ignores its parameters holder and resolves every dependency from the
 * scope.
 */
package com.ixdabex.business.orderdata.kmp.di

import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersDeltaSyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersMissingEntitySyncProvider
import com.ixdabex.business.orderdata.kmp.impl.sync.AllInStoreOrdersOneTimeSyncProvider
import io.ktor.http.URLBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Each argument is resolved by the type its constructor position expects. The fifth and sixth
 * arguments use the INSTORE_ORDERS qualifier to pick that binding among several of the same type.
 */
val InStoreOneTimeSyncDefinition: Function2<Scope, ParametersHolder, AllInStoreOrdersOneTimeSyncProvider> = { scope, _ ->
    AllInStoreOrdersOneTimeSyncProvider(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(qualifier = named("INSTORE_ORDERS")),
        scope.get(qualifier = named("INSTORE_ORDERS")),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
/**
 * Takes eight arguments rather than nine, but keeps the INSTORE_ORDERS-qualified fifth and sixth
 * positions.
 */
val InStoreMissingEntityDefinition: Function2<Scope, ParametersHolder, AllInStoreOrdersMissingEntitySyncProvider> = { scope, _ ->
    AllInStoreOrdersMissingEntitySyncProvider(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(qualifier = named("INSTORE_ORDERS")),
        scope.get(qualifier = named("INSTORE_ORDERS")),
        scope.get(),
        scope.get(),
    )
}
/**
 * Its argument layout matches the one-time definition argument for argument. Changing a qualifier
 * in one definition does not change the other.
 */
val InStoreDeltaSyncDefinition: Function2<Scope, ParametersHolder, AllInStoreOrdersDeltaSyncProvider> = { scope, _ ->
    AllInStoreOrdersDeltaSyncProvider(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(qualifier = named("INSTORE_ORDERS")),
        scope.get(qualifier = named("INSTORE_ORDERS")),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
/**
 * Runs with the builder as receiver and ignores the lambda argument. Because append adds rather
 * than replaces, applying it twice to one builder gives two unitType entries.
 */
val InStoreOrdersRequestDefinition: URLBuilder.(URLBuilder) -> Unit = {
    parameters.append("unitType", "STORE_CATEGORY")
}
