package com.ixdabex.business.network.plugin

import io.ktor.client.plugins.api.createClientPlugin

/**
 * Sends the device id with every request, so the session the server keeps and refreshes is tied
 * to this device. No header is sent while the provider yields null.
 */
object SessionRefreshPlugin {

    class Config {
        var deviceIdProvider: suspend () -> String? = { null }
    }

    val httpPlugin = createClientPlugin("SessionRefreshPlugin", ::Config) {
        val deviceIdProvider = pluginConfig.deviceIdProvider
        onRequest { request, _ ->
            deviceIdProvider()?.let { request.headers["X-DEVICE-ID"] = it }
        }
    }
}
