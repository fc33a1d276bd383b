/*
 * Sets the request, connect and socket timeouts of Ktor's HttpTimeout plugin to 45000 ms each.
 */
package com.ixdabex.business.network

import io.ktor.client.plugins.HttpTimeoutConfig

class TimeoutConfigurer : (HttpTimeoutConfig) -> Unit {
    override fun invoke(config: HttpTimeoutConfig) {
        config.requestTimeoutMillis = 45000L
        config.connectTimeoutMillis = 45000L
        config.socketTimeoutMillis = 45000L
    }
}
