/*
 * Builds one of two unrelated objects from a single generic Koin definition, choosing by an
 * integer fixed at construction. All dependencies are resolved from the calling scope each time
 * invoke runs, and the result is cast unchecked to the requested type.
 */
package com.ixdabex.business.network.di

import com.ixdabex.business.network.HttpClientConfigurer
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Variant 0 builds the shared HttpClient, any other variant an OrderDetailsScreenViewModel; the
 * caller's definition type must match the variant.
 */
@Suppress("UNCHECKED_CAST")
class NetworkModuleDefinition<T>(private val variant: Int) : Function2<Scope, ParametersHolder, T> {
    /**
     * Because of type erasure, the cast to T does not fail here if the types do not match. The
     * wrong object is returned, and the failure shows up later where the caller uses it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): T = with(scope) {
        if (variant == 0) {
            val networkApi = get<NetworkApi>()
            val json = get<Json>()
            // The OkHttp engine is configured by a HttpClientConfigurer built from the resolved
            // NetworkApi and Json.
            HttpClient(OkHttp, HttpClientConfigurer(networkApi, json))
        } else {
            // The 21 arguments are resolved by type in constructor order. Only the eighth argument
            // is taken from the binding qualified as ORDERS.
            OrderDetailsScreenViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(StringQualifier("ORDERS")),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        } as T
    }
}
