/*
 * Checks OlympusTokenPlugin and ServerTimeRepository against the stub server. The client is built
 * from testHttpClient and installs a recording plugin and then OlympusTokenPlugin, whose callbacks
 * read and write saved and set loggedOut. Each token test arranges saved and the plugin's shared
 * counters, sends one request, then reads back the stored token, the Authorization headers that
 * were sent and the stub's request log. The Koin graph gives ServerTimeRepository its data store.
 * The pinning test loads extra definitions into the same graph to build the shared client.
 */
package com.ixdabex.business.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.network.contract.NetworkClientConfiguration
import com.ixdabex.business.network.contract.UserTokenData
import com.ixdabex.business.network.datastore.NetworkDataStore
import com.ixdabex.business.network.di.NetworkModuleDefinition
import com.ixdabex.business.network.servertime.ServerTimeRepository
import com.ixdabex.business.network.token.OlympusTokenManager
import com.ixdabex.business.network.plugin.OlympusTokenPlugin
import com.ixdabex.business.network.servertime.ServerTimeCallback
import com.ixdabex.business.network.token.TokenRefresher
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.testHttpClient
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.request.get
import io.ktor.client.plugins.api.SendingRequest
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.CertificatePinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import kotlin.math.abs

/** The network rules every request goes through: bearer-token refresh (expired token, 401) and the server-time offset. */
@RunWith(AndroidJUnit4::class)
class TokenAndServerTimeTest {
    @get:Rule val stub = StubServerRule()

    // Built the way NetworkModule's definitions build them, with the test client in place of the shared one.
    private val koin = startKoin {
        modules(module {
            single<HttpClient> { testHttpClient() }
            single<Logger> { NoOpLogger() }
            single { CoroutineTaskManager() }
            single { NetworkDataStore(ApplicationProvider.getApplicationContext<Context>()) }
            // bind also registers this single instance under TokenRefresher, so any definition
            // that asks for that interface gets this manager.
            single { OlympusTokenManager(get(), get()) } bind TokenRefresher::class
            // The resync test fetches ServerTimeCallback, and this binding makes that the
            // repository built here.
            single { ServerTimeRepository(get(), get(), get()) } bind ServerTimeCallback::class
        })
    }.koin

    /**
     * Expiry is in seconds: the current time divided by 1,000, less 3,600, so the token starts out
     * one hour past its expiry.
     */
    private var saved = UserTokenData("old-token", "old-refresh", true, System.currentTimeMillis() / 1000 - 3_600)
    private var loggedOut = false
    /**
     * Holds the Authorization header of each request as it was sent, in order, with null where
     * none was attached.
     */
    private val sentTokens = ArrayList<String?>()
    private val client = testHttpClient().config {
        // Records every attempt, so a call that is retried shows up as two entries.
        install(createClientPlugin("SentTokens") { on(SendingRequest) { request, _ -> sentTokens += request.headers[HttpHeaders.Authorization] } })
        install(OlympusTokenPlugin) {
            getUserTokenData = { saved }
            setUserData = { saved = it }
            forceLogoutUser = { loggedOut = true }
            networkEventsLogger = { _, _ -> }
            networkClientConfiguration = NetworkClientConfiguration("h", "h", appId = "a", sourceVersion = "1", sourceLocale = "en", clientId = "c", checkmateVersion = "1")
        }
    }

    /**
     * The counters live on OlympusTokenPlugin itself rather than on one client, so without this
     * reset a value set by one test would carry into the next; stopKoin lets the next test's
     * startKoin run.
     */
    @After fun tearDown() {
        OlympusTokenPlugin.unauthorizedPending = false
        OlympusTokenPlugin.refreshAttempts = 0
        OlympusTokenPlugin.lastUnauthorizedTime = 0
        stopKoin()
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheCall() = runBlocking {
        client.get("apis/noah/v1/users/business")

        assertTrue(saved.isValid)
        assertNotEquals("old-token", saved.token)
        // A single header carrying the new token: the refresh ran before the request went out, so
        // the old token was never sent.
        assertEquals(listOf("O-Bearer ${saved.token}"), sentTokens)
        assertTrue("POST /apis/olympusim/olympus/im/v1/auth/refresh" in stub.server.requests)
    }

    @Test
    fun unauthorizedAnswerRefreshesTheTokenAndRetriesOnce() = runBlocking {
        // The token is now valid for another hour, so nothing is refreshed before sending and only
        // the 401 path can replace it.
        saved = saved.copy(expiry = System.currentTimeMillis() / 1000 + 3_600)
        OlympusTokenPlugin.unauthorizedPending = true // the plugin's own switch: treat the next answer as a 401

        client.get("apis/noah/v1/users/business")

        assertNotEquals("old-token", saved.token)
        // Two attempts: the first, with the old token, gets the 401; the retry carries the
        // refreshed token.
        assertEquals(listOf("O-Bearer old-token", "O-Bearer ${saved.token}"), sentTokens)
        assertFalse(loggedOut)
    }

    @Test
    fun oneUnauthorizedAnswerHoursAfterThreeOthersDoesNotLogOut() = runBlocking {
        saved = saved.copy(expiry = System.currentTimeMillis() / 1000 + 3_600)
        // lastUnauthorizedTime is in milliseconds, now less 2 × 3,600,000, which is two hours
        // back. With this history the test expects no forced logout and one retry.
        OlympusTokenPlugin.refreshAttempts = 3 // three 401s, the first two hours ago
        OlympusTokenPlugin.lastUnauthorizedTime = System.currentTimeMillis() - 2 * 3_600_000
        OlympusTokenPlugin.unauthorizedPending = true

        client.get("apis/noah/v1/users/business")

        assertFalse(loggedOut)
        assertEquals(listOf("O-Bearer old-token", "O-Bearer ${saved.token}"), sentTokens)
    }

    @Test
    fun unauthorizedAnswerToANoTokenRequestKeepsTheTokenAndIsNotRetried() = runBlocking {
        saved = saved.copy(expiry = System.currentTimeMillis() / 1000 + 3_600)
        OlympusTokenPlugin.unauthorizedPending = true

        // disableTokenKey leaves the Authorization header off, so the one recorded header is null;
        // the 401 then leaves saved as it was and brings no second attempt.
        client.get("apis/noah/v1/users/business") { attributes.put(NetworkAttributeKeys.disableTokenKey, true) }

        assertTrue(saved.isValid)
        assertEquals(listOf<String?>(null), sentTokens)
    }

    @Test
    fun sharedClientPinsTheApiHostsCertificates() = runBlocking {
        // The test expects exactly these two host names as the pin patterns.
        val config = NetworkClientConfiguration("api.backend.example", "api.service.example", appId = "a", sourceVersion = "1", sourceLocale = "en", clientId = "c", checkmateVersion = "1")
        // A minimal NetworkApi: it returns the configuration above and the saved token, and every
        // other member does nothing or returns null.
        val api = object : NetworkApi {
            override suspend fun getAccessToken(): String? = null
            override suspend fun getFeatureEnvironment(): String? = null
            override fun configureClient(config: HttpClientConfig<*>) {}
            override fun getConfiguration() = config
            override suspend fun getUserToken() = saved
            override suspend fun deleteUserToken() {}
            override suspend fun saveUserToken(userTokenData: UserTokenData) {}
            override fun trackEvent(eventName: String, properties: Map<String, Any?>) {}
        }
        // Adds the configuration, NetworkApi and Json that the shared client's definition resolves
        // from the root scope.
        koin.loadModules(listOf(module { single { config }; single<NetworkApi> { api }; single<Json> { Json } }))
        val shared = NetworkModuleDefinition<HttpClient>(0)(koin.scopeRegistry.rootScope, parametersOf())
        // The engine's OkHttp settings run when it builds its OkHttp client; the block added last reads the pinner they set.
        var pinner: CertificatePinner? = null
        val engineConfig = (shared.engine.config as OkHttpConfig).apply { config { pinner = build().certificatePinner } }
        // Sending one request makes the engine build its OkHttp client and run the configuration
        // blocks. The request goes over plain HTTP to the stub's loopback port, so no pin is
        // checked on it.
        HttpClient(OkHttpEngine(engineConfig)).get("http://127.0.0.1:${stub.server.port}/")

        // Compares only the host patterns, not the pinned hashes.
        assertEquals(setOf("api.backend.example", "api.service.example"), pinner?.pins?.map { it.pattern }?.toSet())
    }

    @Test
    fun serverTimeResyncStoresTheClockOffset() = runBlocking {
        // One hour ahead, in milliseconds.
        stub.server.clockSkewMs = 3_600_000

        // onResult is called directly and the offset is written later, so the test polls for it
        // below.
        koin.get<ServerTimeCallback>().onResult()

        val store = koin.get<NetworkDataStore>()
        val offset = withTimeout(10_000) {
            // Polls every 50 ms until the key holds a value, then reads it through
            // getServerTimeOffset; ten seconds without a value fails the test.
            while (store.readValue(NetworkDataStore.serverTimeOffsetKey) == null) delay(50)
            store.getServerTimeOffset()
        }
        // Accepts any offset within 5,000 ms of one hour: 3,598,200 passes and 3,594,000 fails.
        assertTrue("offset $offset", abs(offset - 3_600_000) < 5_000)
    }
}
