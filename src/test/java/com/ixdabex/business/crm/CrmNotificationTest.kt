/*
 * Runs the CRM notification code under Robolectric with the module that crmKoinModule loads plus
 * test bindings, three of them dynamic proxies that return null from every call. Drawer messages
 * go through CRMNotificationHandler and DrawerNotifier, and the posted notifications and channels
 * are read back from the shadow NotificationManager. The click test builds
 * NotificationClickActivity with a deeplink extra and inspects the activity it starts.
 */
package com.ixdabex.business.crm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.crm.channel.pushnotification.activity.NotificationClickActivity
import com.ixdabex.business.crm.channel.pushnotification.util.CRMNotificationHandler
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.valdano.crm.api.drawer.DrawerNotificationData
import com.valdano.crm.core.model.template.Template
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.db.model.MessageMeta
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.valdano.crm.db.model.PlacementProperties
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The project's CrmKoinModule (internal to the main module, so it is reached by name). */
fun crmKoinModule(): Module {
    // Reads the Kotlin object's INSTANCE field, then calls getModule, the getter of its module
    // property. Renaming the class or property makes this fail at run time with a reflection
    // exception.
    val holder = Class.forName("com.ixdabex.business.crm.di.CrmKoinModule")
    return holder.getMethod("getModule").invoke(holder.getField("INSTANCE").get(null)) as Module
}

/** Drawer notifications, cancel by grouping key and the click activity, through the project's CRM Koin module. */
@RunWith(AndroidJUnit4::class)
class CrmNotificationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    @Before
    fun start() {
        startKoin {
            modules(crmKoinModule(), module {
                single<Context> { context }
                single<Logger> { NoOpLogger() }
                single<AnalyticsContract> { noOp(AnalyticsContract::class.java) }
                single<TaskManager> { CoroutineTaskManager() }
                single { AndroidApplicationState() }
                // Other areas' session and vault DAO; cancelling does not reach them.
                single<UserSessionHandler> { noOp(UserSessionHandler::class.java) }
                single<ShownNotificationDao> { noOp(ShownNotificationDao::class.java) }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> noOp(type: Class<T>): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    @After
    fun stop() = stopKoin()

    /**
     * The grouping key becomes the notification id through its hashCode, as the assertions below
     * show. expiresAt Long.MAX_VALUE keeps the message from expiring, and importance is passed as
     * visibilityImportance.
     */
    private fun drawer(key: String, category: String, importance: String? = null) = DrawerNotificationData(
        messageId = "m-$key", template = Template.IconTitleSubtitleTemplate("New order", "Order #$key"),
        placementProperties = PlacementProperties(null, visibilityImportance = importance), groupingKey = key,
        properties = null, tenant = null, campaignId = "c1", meta = MessageMeta(category = category),
        sentAt = 0L, expiresAt = Long.MAX_VALUE,
    )

    @Test
    fun drawerNotificationIsPostedOnItsCategoryChannelAndReplacedByGroupingKey() = runBlocking {
        val handler = KoinPlatform.getKoin().get<CRMNotificationHandler>()
        assertTrue(handler.handleMessage(context, drawer("o1", "TRANSACTIONAL")))
        // A second o1 is still accepted and leaves one notification, because it reuses the same
        // id.
        assertTrue(handler.handleMessage(context, drawer("o1", "TRANSACTIONAL")))
        assertTrue(handler.handleMessage(context, drawer("i1", "TRANSACTIONAL", importance = "URGENT")))
        assertTrue(handler.handleMessage(context, drawer("p1", "PROMOTIONAL")))
        assertTrue(handler.handleMessage(context, drawer("u1", "OTHER")))

        // Maps each active notification's id to its channel id.
        val posted = shadowOf(manager).activeNotifications.associate { it.id to it.notification.channelId }
        // TRANSACTIONAL goes to the orders channel, or to the important-orders channel when its
        // importance is URGENT. PROMOTIONAL goes to the promotional channel, and an unmatched
        // category goes to the default channel.
        assertEquals(
            mapOf(
                "o1".hashCode() to "PINCODE_BUSINESS_ORDERS",
                "i1".hashCode() to "PINCODE_BUSINESS_IMPORTANT_ORDERS_0",
                "p1".hashCode() to "PINCODE_BUSINESS_PROMOTIONAL",
                "u1".hashCode() to "PINCODE_BUSINESS_DEFAULT_CHANNEL",
            ),
            posted,
        )
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager!!.getNotificationChannel("PINCODE_BUSINESS_ORDERS").importance)
    }

    @Test
    fun scheduleDrawerCancelsByGroupingKey() = runBlocking {
        val koin = KoinPlatform.getKoin()
        koin.get<CRMNotificationHandler>().apply {
            handleMessage(context, drawer("o1", "TRANSACTIONAL"))
            handleMessage(context, drawer("o2", "TRANSACTIONAL"))
        }
        val drawerNotifier = koin.get<DrawerNotifier>()
        // After these two calls only o2 is active: the drawer notifier removed o1, matched by its
        // grouping key, and left o2, which it was never given.
        drawerNotifier.scheduleDrawer(context, arrayListOf(drawer("o1", "TRANSACTIONAL")))
        drawerNotifier.scheduleDrawer(context, arrayListOf())

        assertEquals(listOf("o2".hashCode()), shadowOf(manager).activeNotifications.map { it.id })
    }

    @Test
    fun clickActivityOpensTheDeeplinkInTheApp() {
        // The activity reads its action and deeplink from the Bundle stored under the "bundle"
        // extra.
        val click = Intent(context, NotificationClickActivity::class.java)
            .putExtra("bundle", Bundle().apply { putString("action", "ACTION_CLICK"); putString("deeplink", "pincode://business/orders/42") })
        // create() runs onCreate, and that alone is enough for the activity to start the next one.
        val activity = Robolectric.buildActivity(NotificationClickActivity::class.java, click).create().get()

        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(Uri.parse("pincode://business/orders/42"), next.data)
        // ACTION_VIEW limited to the app's own package keeps the link inside this app instead of
        // offering other handlers.
        assertEquals(Intent.ACTION_VIEW to context.packageName, next.action to next.`package`)
    }
}
