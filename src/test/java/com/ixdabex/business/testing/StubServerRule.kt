package com.ixdabex.business.testing

import com.ixdabex.business.network.contract.NetworkHostOverride
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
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
        StubHttps
    }

    override fun after() {
        NetworkHostOverride.host = null
        server.stop()
    }

    /**
     * Https connections the app opens itself (the PDF viewer's) to the stub's document host docs.stub
     * go to the stub server too, over http; any other https URL keeps the JDK's handler. Set once per JVM: where another
     * copy of this class (another Robolectric sandbox's) set it first, that one stays.
     */
    private object StubHttps : URLStreamHandler() {
        private val jdk = URL("https://localhost/") // made before the factory, so URLs made against it keep the JDK's handler

        init {
            runCatching { URL.setURLStreamHandlerFactory { if (it == "https") this else null } }
        }

        override fun openConnection(u: URL): URLConnection {
            val host = NetworkHostOverride.host
            if (u.host != "docs.stub" || host == null) return URL(jdk, u.toString()).openConnection()
            val http = URL("http", host, NetworkHostOverride.port, u.file).openConnection() as HttpURLConnection
            return object : HttpsURLConnection(u) {
                override fun connect() = http.connect()
                override fun getResponseCode() = http.responseCode
                override fun getInputStream(): InputStream = http.inputStream
                override fun disconnect() = http.disconnect()
                override fun usingProxy() = false
                override fun getCipherSuite() = ""
                override fun getLocalCertificates() = null
                override fun getServerCertificates() = emptyArray<Certificate>()
            }
        }
    }
}
