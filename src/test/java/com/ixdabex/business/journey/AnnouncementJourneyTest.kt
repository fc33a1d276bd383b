package com.ixdabex.business.journey

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.platform.app.InstrumentationRegistry
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.webview.AnnouncementJsBridge
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebView
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.cmpapp.ui.CustomLaunchActivity
import com.ixdabex.business.cmpapp.ui.MainActivity
import com.ixdabex.business.testing.AppJourney
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The remote config's announcement (stubs/server: announcementInfo, its pages under
 * announcements/ in seed.json) pops up over the root screen when the app starts, once; the page's button asks the app
 * through its JS bridge to open a route of the graph (online orders). A changed announcement shows again and opens the
 * generic web view screen (webview/landing), whose back returns to home.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class AnnouncementJourneyTest : AppJourney() {
    @Test
    fun announcementOpensARouteOnceAndTheWebViewGoesBack() {
        // A phone-sized window (the order tabs need the width) on a device with a WebView.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.webview", true)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        stub.server.setConfig("announcementInfo", "minVersion" to version, "maxVersion" to version, "frequency" to 1)
        var main = startToLogin()
        signInToHome()

        // The announcement came with the store's config; the next start shows it over home with its page.
        main = reopen(main)
        val popup = popup()
        assertEquals("https://app.example/announcements/latest", shadowOf(popup).lastLoadedUrl)
        pageLoaded(popup)
        press(popup)
        val orders = idleFor { "New 1" in it && "Accepted 1" in it }
        assertTrue(orders.joinToString(), "New 1" in orders && "Accepted 1" in orders && webViews().isEmpty())

        // Shown once: the next start stays on home.
        main = reopen(main)
        assertTrue(idleFor { "NEW ORDERS" in it }.contains("NEW ORDERS"))
        assertTrue(webViews().isEmpty())

        // A new announcement (another page) reaches the app with the config refresh of a start (at most one every 4 s).
        stub.server.setConfig("announcementInfo", "url" to "https://app.example/announcements/terms")
        Thread.sleep(4_000)
        main = reopen(main)
        idleFor { storedUrl() == "https://app.example/announcements/terms" }
        main = reopen(main)
        val terms = popup()
        assertEquals("https://app.example/announcements/terms", shadowOf(terms).lastLoadedUrl)
        press(terms)

        // Its button opens the generic web view screen with the page's title and link; loaded, it drops its spinner.
        idleFor { "Terms" in it && webViews().any { it !is AnnouncementWebView } }
        val web = webViews().single { it !is AnnouncementWebView }
        assertEquals("https://terms-and-conditions.company.example/seller-terms", shadowOf(web).lastLoadedUrl)
        assertTrue(spinning())
        pageLoaded(web)
        idleFor { !spinning() }
        assertTrue(!spinning())
        // A reload whose page fails shows the error screen, not a loaded page.
        val client = shadowOf(web).webViewClient
        val page = shadowOf(web).lastLoadedUrl
        client.onPageStarted(web, page, null)
        client.onReceivedHttpError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        client.onPageFinished(web, page)
        val failed = idleFor { "Whoops an error occured" in it }
        assertTrue(failed.joinToString(), "Whoops an error occured" in failed && webViews().none { it !is AnnouncementWebView })
        // The app bar's back (its icon carries no text) returns to home.
        iconButtons().first().config[SemanticsActions.OnClick].action!!()
        val home = idleFor { "NEW ORDERS" in it && webViews().isEmpty() }
        assertEquals(home.joinToString(), "1", home[home.indexOf("NEW ORDERS") + 1])
        assertTrue(home.joinToString(), "Terms" !in home && webViews().isEmpty())
    }

    private fun popup(): WebView = idleFor { webViews().isNotEmpty() }.let { webViews().last() }

    private fun storedUrl() = runBlocking { KoinPlatform.getKoin().get<AnnouncementInfoDataStore>().getAnnouncementInfo()?.url }

    private fun spinning() = nodes().any { SemanticsProperties.ProgressBarRangeInfo in it.config }

    /** What the WebView tells its client once the page has loaded (Robolectric loads nothing). */
    private fun pageLoaded(webView: WebView) {
        val url = shadowOf(webView).lastLoadedUrl
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
    }

    /** Taps the page's button: calls the JsHandler bridge as its onclick does, read from the page the stub serves. */
    private fun press(webView: WebView) {
        val page = URL("http://127.0.0.1:${stub.server.port}" + URL(shadowOf(webView).lastLoadedUrl).path).readText()
        val (session, url, type, index, clear) = Regex("""jsFnCall\('([^']*)', '([^']*)', '([^']*)', (\d+), (\w+)\)""").find(page)!!.destructured
        (shadowOf(webView).getJavascriptInterface("JsHandler") as AnnouncementJsBridge).jsFnCall(session, url, type, index.toInt(), clear.toBoolean())
    }

    /** The app opened again in the same process: the last main screen goes, the launcher opens a new one. */
    private fun reopen(old: MainActivity): MainActivity {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        old.finish()
        instrumentation.callActivityOnPause(old)
        instrumentation.callActivityOnStop(old)
        instrumentation.callActivityOnDestroy(old)
        old.windowManager.removeViewImmediate(old.window.decorView)
        val launch = Robolectric.buildActivity(CustomLaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
    }

    /** The WebViews in every window. */
    private fun webViews(): List<WebView> = windowViews().filterIsInstance<WebView>()
}
