/*
 * Robolectric tests of the announcement pop-up against a stub config server, with a Koin container
 * started and stopped around each test. announcementConfigIsStored drives the config observer with
 * repeated fetches. It checks that an undecodable announcement stays out of the store while a
 * valid one and the trusted host list get in. popUpIsShownOnlyWhileItsRulesHold writes the stores
 * directly and reads showPopup for cases that each break one rule.
 */
package com.ixdabex.business.announcements

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoData
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.config.WebViewConfigData
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import com.ixdabex.business.announcements.kmp.di.AnnouncementModule
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.chimeraTestModules
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AnnouncementPopUpTest {
    /**
     * stub.server holds the config values that fetchConfigs returns; the tests change them with
     * setConfig.
     */
    @get:Rule val stub = StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val koin get() = KoinPlatform.getKoin()
    private val versionCode get() = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    /**
     * Rebuilt on each access from the installed versionCode, so the version cases can place bounds
     * just above or below it.
     */
    private val info get() = AnnouncementInfoData("https://app.example/a", versionCode, versionCode, 2, true, true, false, 480, 320)

    @Before fun setUp() = runBlocking {
        startKoin {
            modules(chimeraTestModules(context) + AnnouncementModule.module + module {
                single { CorePreferenceStore(context) }
                single<android.app.Application> { context }
            })
        }
        shadowOf(context.packageManager).setSystemFeature("android.software.webview", true)
        koin.get<CorePreferenceStore>().setValue("enc-U1001", CorePreferenceStore.CoreConfigKeys.encryptedUserIdKey)
        // Both stores start empty, and the null check and the wait loop in
        // announcementConfigIsStored depend on that.
        koin.get<AnnouncementInfoDataStore>().clearData()
        koin.get<WebViewDataStore>().clearData()
    }

    /**
     * startKoin fails when a container is already running, so each test has to stop its own.
     */
    @After fun tearDown() { stopKoin() }

    /** The config server's announcement and trusted hosts reach the pop-up's stores through the observer. */
    @Test
    fun announcementConfigIsStored() = runBlocking {
        // the observer and its init are internal to the main module, so the test reaches them by name
        val observer = Class.forName("com.ixdabex.business.announcements.kmp.config.AnnouncementChimeraValueUpdateObserver")
        // Matching on the prefix finds init whatever follows it in the method's runtime name; the
        // method is invoked on the object's INSTANCE.
        observer.methods.first { it.name.startsWith("init") }.invoke(observer.getField("INSTANCE").get(null))
        val keys = arrayListOf("announcementInfo", "webview_config")
        // An announcement that doesn't decode (its frequency unset) is not stored, and the observer goes on to
        // store the next one.
        stub.server.setConfig("announcementInfo", "frequency" to null)
        // Ten fetches 100 ms apart give an asynchronous store about a second to happen, so the
        // null check below is not merely racing the first fetch.
        repeat(10) {
            koin.get<ChimeraConfigAPI>().fetchConfigs(keys, keys)
            delay(100)
        }
        assertEquals(null, koin.get<AnnouncementInfoDataStore>().getAnnouncementInfo())
        // Zero decodes, so this announcement is stored, even though showsFor treats frequency 0 as
        // not shown.
        stub.server.setConfig("announcementInfo", "frequency" to 0)
        // Refetches every 100 ms until both stores hold data; after ten seconds withTimeout throws
        // and fails the test.
        withTimeout(10_000) {
            while (koin.get<WebViewDataStore>().getWebViewData() == null || koin.get<AnnouncementInfoDataStore>().getAnnouncementInfo() == null) {
                koin.get<ChimeraConfigAPI>().fetchConfigs(keys, keys)
                delay(100)
            }
        }
        assertEquals(listOf("app.example"), koin.get<WebViewDataStore>().getWebViewData()!!.whitelistedWebViewHostsList)
        assertEquals("https://app.example/announcements/latest", koin.get<AnnouncementInfoDataStore>().getAnnouncementInfo()!!.url)
    }

    private suspend fun showsFor(data: AnnouncementInfoData, hosts: List<String> = listOf("app.example")): Boolean {
        koin.get<AnnouncementInfoDataStore>().saveAnnouncementInfo(data)
        val webView = koin.get<WebViewDataStore>()
        // Encoded with the store's own json, so the stored text matches the format the store
        // decodes.
        webView.setValue(webView.json.encodeToString(WebViewConfigData.serializer(), WebViewConfigData(hosts)), WebViewDataStore.webViewConfigKey)
        // The flag's current value is read at once, after both stores have been written.
        return koin.get<com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel>().showPopup.value
    }

    /** Shown while frequency remains, within min/max version, on a trusted host (the stored list, else the built-in one). */
    @Test
    fun popUpIsShownOnlyWhileItsRulesHold() = runBlocking {
        assertTrue(showsFor(info))
        assertFalse(showsFor(info.copy(frequency = 0)))
        assertFalse(showsFor(info.copy(minVersion = versionCode + 1, maxVersion = versionCode + 5)))
        assertFalse(showsFor(info.copy(maxVersion = versionCode - 1, minVersion = versionCode - 5)))
        assertFalse(showsFor(info, hosts = listOf("other.example")))
        assertFalse(showsFor(info.copy(url = "https://evil.example/a"), hosts = emptyList()))
        assertTrue(showsFor(info.copy(url = "https://www.app.example/a"), hosts = emptyList()))
    }
}
