package com.ixdabex.business.network.contract

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.URLProtocol

/**
 * When [host] is set, every request of the shared client goes to [scheme]://[host]:[port] instead of
 * the host the calling code names (port 0 = the scheme's default). Unset by default; the start
 * command and tests set it to reach the stub server.
 */
object NetworkHostOverride {
    @Volatile var scheme: String = "http"
    @Volatile var host: String? = null
    @Volatile var port: Int = 0

    /** Applies the setting to each request; install it after defaultRequest. */
    val plugin = createClientPlugin("NetworkHostOverride") {
        onRequest { request, _ ->
            host?.let {
                request.url.protocol = URLProtocol.createOrDefault(scheme)
                request.url.host = it
                request.url.port = port
            }
        }
    }
}
