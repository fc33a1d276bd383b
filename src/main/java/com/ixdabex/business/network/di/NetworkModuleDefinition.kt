package com.ixdabex.business.network.di

import com.ixdabex.business.network.HttpClientConfigurer
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.StringQualifier

class NetworkModuleDefinition {
    fun Module.register() {
        single<HttpClient> {
            val networkApi = get<NetworkApi>()
            val json = get<Json>()
            // The client is built from the bound NetworkApi and Json, so both must be resolvable
            // when this single is first requested.
            HttpClient(OkHttp.create(), HttpClientConfigurer(networkApi, json))
        }

        viewModel {
            // Arguments are matched by position and type, and only the eighth uses the "ORDERS"
            // qualifier, so reordering them changes which binding it receives.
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
        }
    }
}
