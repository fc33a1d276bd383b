package com.ixdabex.business.testing

import com.ixdabex.business.network.contract.NetworkHostOverride
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The app's shared client (network/HttpClientConfigurer) is not in the build yet, so tests hand the project's
 * repositories this plain client (optionally with the app's own [json]): JSON both ways, non-2xx responses throw, every request sent to the stub server
 * through the app's NetworkHostOverride setting.
 */
fun testHttpClient(json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true }): HttpClient = HttpClient(OkHttp) {
    expectSuccess = true
    install(ContentNegotiation) { json(json) }
    defaultRequest { contentType(ContentType.Application.Json) }
    install(createClientPlugin("TestHostOverride") {
        onRequest { request, _ ->
            NetworkHostOverride.host?.let {
                request.url.protocol = URLProtocol.createOrDefault(NetworkHostOverride.scheme)
                request.url.host = it
                request.url.port = NetworkHostOverride.port
            }
        }
    })
}
