package com.ixdabex.business.testing

import com.ixdabex.business.network.contract.NetworkHostOverride
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A plain client for unit tests that hand a project repository its client (optionally with the app's own [json]):
 * JSON both ways, non-2xx responses throw, every request sent to the stub server through the app's NetworkHostOverride.
 */
fun testHttpClient(json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true }): HttpClient = HttpClient(OkHttp) {
    expectSuccess = true
    install(ContentNegotiation) { json(json) }
    defaultRequest { contentType(ContentType.Application.Json) }
    install(NetworkHostOverride.plugin)
}
