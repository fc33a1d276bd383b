/*
 * Feeds push messages to the SDK's messaging service under Robolectric and checks what is stored
 * in the CRM database and which analytics events are tracked. Koin gets the CRM module plus
 * proxies for the remaining contracts, and CRMInitializer.init() runs once Koin is up. The
 * database is emptied before each test. Payloads are JSON, gzip-compressed and then
 * Base64-encoded. Tests that go through the service poll with await, while two tests call the
 * message processor directly and assert once it returns.
 */
package com.ixdabex.business.crm

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.crm.core.CRMInitializer
import com.ixdabex.business.crm.db.CRMDatabase
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.business.network.datastore.NetworkDataStore
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import com.ixdabex.business.testing.testHttpClient
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import com.valdano.crm.core.datasource.fcm.PhonePeFirebaseMessagingService
import io.ktor.client.HttpClient
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.zip.GZIPOutputStream
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric

/** Push receipt through the app's messaging service, after the CRM initializer has joined the SDK to the Koin graph. */
@RunWith(AndroidJUnit4::class)
class CrmPushTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    // The SDK's component keeps the analytics of the first test that starts it, so every test records into one list.
    private val events = recorded.also { it.clear() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> noOp(type: Class<T>, record: Boolean = false): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args ->
            if (record && m.name == "track") events += args[1].toString()
            // Signed out, so a stored drawer placement is handed back unshown.
            if (m.name == "isLoggedIn") false else null
        } as T

    @Before
    fun start() {
        startKoin {
            modules(crmKoinModule(), module {
                single<Context> { context }
                single<Logger> { NoOpLogger() }
                single<TaskManager> { CoroutineTaskManager() }
                single<AnalyticsContract> { noOp(AnalyticsContract::class.java, record = true) }
                single<HttpClient> { testHttpClient() }
                single<RemoteErrorReporter> { noOp(RemoteErrorReporter::class.java) }
                single<DeviceInformationContract> { noOp(DeviceInformationContract::class.java) }
                single<DeviceIdGenerator> { noOp(DeviceIdGenerator::class.java) }
                single<UserSessionHandler> { noOp(UserSessionHandler::class.java) }
                single<ShownNotificationDao> { noOp(ShownNotificationDao::class.java) }
                single { CorePreferenceStore(context) }
                single { NetworkDataStore(context) }
                single { AndroidApplicationState() }
            })
        }
        KoinPlatform.getKoin().get<CRMInitializer>().init()
        // The SDK's component and its database outlive a test (process-wide singletons), so each test starts empty.
        KoinPlatform.getKoin().get<CRMDatabase>().clearAllTables()
    }

    @After
    fun stop() = stopKoin()

    companion object {
        private val recorded: MutableList<String> = Collections.synchronizedList(mutableListOf())
    }

    private fun push(json: String?): RemoteMessage {
        // A null json gives an empty payload string, which exercises the empty-payload failure.
        val data = if (json == null) mapOf("payload" to "") else {
            // use closes the gzip stream, writing its trailer, before toByteArray reads the
            // buffer; reading it earlier would yield incomplete gzip data.
            val bytes = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }.toByteArray()
            mapOf("payload" to Base64.encodeToString(bytes, Base64.DEFAULT))
        }
        return RemoteMessage.Builder("x").setData(data).build()
    }

    private fun message(id: String, expiresAt: Long, sentAt: Long = 1, override: Boolean = false) =
        """{"messageId":"$id","groupingKey":"g-$id","data":{"campaignId":"c1"},"properties":{"override":$override},"sentAt":$sentAt,"expiresAt":$expiresAt}"""

    private fun storedIds(column: String = "message_id", table: String = "crm_message"): List<String> {
        val db = KoinPlatform.getKoin().get<CRMDatabase>()
        // Rows are ordered by message_id so the lists compare independently of insert order. Every
        // value is read as a string, so sent_at 9 comes back as "9".
        return db.openHelper.readableDatabase.query("SELECT $column FROM $table ORDER BY message_id").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }
    }

    /** The service decodes and stores on the SDK's IO pool, so the test polls. */
    private fun await(done: () -> Boolean) {
        // Gives up silently after 15 s, and the assertion that follows then reports the failure.
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) Thread.sleep(50)
    }

    @Test
    fun pushIsDecodedAndStoredOnceWhileBadOnesAreTrackedAsFailures() {
        val service = Robolectric.buildService(PhonePeFirebaseMessagingService::class.java).create().get()
        val future = System.currentTimeMillis() + 3_600_000

        service.onMessageReceived(push(message("m1", future)))
        // Waiting until m1 is stored makes the second m1 arrive as a duplicate of a stored
        // message.
        await { storedIds().isNotEmpty() }
        service.onMessageReceived(push(message("m1", future)))
        service.onMessageReceived(push(message("old", 1)))
        service.onMessageReceived(push(null))
        service.onMessageReceived(push("not json"))
        // Six events are expected in all, so the test waits for that many before asserting.
        await { events.size >= 6 }

        assertEquals(listOf("m1"), storedIds())
        // Received: m1 twice and the expired one; failed: expired, empty payload, malformed JSON.
        assertEquals(mapOf("NOTIFICATION_RECEIVED" to 3, "NOTIFICATION_POST_FAILURE" to 3), events.groupingBy { it }.eachCount())
    }

    @Test
    fun pushWithoutMessageIdIsTrackedAsAFailure() {
        val service = Robolectric.buildService(PhonePeFirebaseMessagingService::class.java).create().get()

        // Without a messageId nothing is stored and only a failure is tracked, with no received
        // event.
        service.onMessageReceived(push("""{"groupingKey":"g-x","data":{"campaignId":"c1"},"sentAt":1,"expiresAt":${System.currentTimeMillis() + 3_600_000}}"""))
        await { events.isNotEmpty() }

        assertEquals(emptyList<String>(), storedIds())
        assertEquals(listOf("NOTIFICATION_POST_FAILURE"), events.toList())
    }

    @Test
    fun storedMessageIsReplacedOnlyByANewerOverridingOne() = runBlocking {
        val service = Robolectric.buildService(PhonePeFirebaseMessagingService::class.java).create().get()
        val gson = service.gson.get()
        val future = System.currentTimeMillis() + 3_600_000
        // Calls the processor directly with messages parsed by the service's own Gson, skipping
        // payload decoding.
        suspend fun handle(vararg json: String) = service.zencastDataProcessorApi.get()
            .handleMessages(json.map { gson.fromJson(it, ZencastMessage::class.java) }, ZencastDataSource.FCM)

        // a and b are stored with sentAt 1; x has expiresAt 1 and is dropped.
        handle(message("a", future, sentAt = 1), message("b", future, sentAt = 1), message("x", 1))
        // a is newer but not overriding, so it stays at sentAt 1. b is newer and overriding, so it
        // is replaced and now shows sentAt 9.
        handle(message("a", future, sentAt = 5), message("b", future, sentAt = 9, override = true))

        assertEquals(listOf("a", "b"), storedIds())
        assertEquals(listOf("1", "9"), storedIds("sent_at"))
    }

    @Test
    fun drawerRepeatIntervalIsReadInHours() = runBlocking {
        val service = Robolectric.buildService(PhonePeFirebaseMessagingService::class.java).create().get()
        val placement = """{"scope":"DRAWER","template":{"templateId":"ICON_TITLE_SUBTITLE","title":"t","subtitle":"s"},"recur":{"repeatIntervalHours":2,"maxRepeatCount":3}}"""
        // The replace inserts the placements array inside the data object, right after campaignId.
        val json = message("r", System.currentTimeMillis() + 3_600_000).replace("\"c1\"}", "\"c1\",\"placements\":[$placement]}")
        service.zencastDataProcessorApi.get().handleMessages(listOf(service.gson.get().fromJson(json, ZencastMessage::class.java)), ZencastDataSource.FCM)

        // repeatIntervalHours 2 is stored as 2 × 3,600,000 ms = 7,200,000.
        assertEquals(listOf("7200000"), storedIds("repeat_interval_millis", "notif_drawer_placement"))
    }
}
