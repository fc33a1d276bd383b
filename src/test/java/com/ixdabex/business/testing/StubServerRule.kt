package com.ixdabex.business.testing

import com.ixdabex.business.network.contract.NetworkHostOverride
import org.junit.rules.ExternalResource
import stubs.server.StubServer

/** Starts the stub server on a free loopback port and points the app's network setting at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer().start(0)
        NetworkHostOverride.scheme = "http"
        NetworkHostOverride.host = "127.0.0.1"
        NetworkHostOverride.port = server.port
    }

    override fun after() {
        NetworkHostOverride.host = null
        server.stop()
    }
}
