package com.ixdabex.business.journey

import android.app.NotificationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSettings

@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class PlaygroundJourneyTest : AppJourney() {
    @Test
    fun playground() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        val app = RuntimeEnvironment.getApplication()
        startToLogin()
        signInToHome()
        tap("Profile")
        idleFor { "LOGOUT LABEL" in it }
        System.err.println("==== switch " + switchState())
        nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { true }
        System.err.println("==== switch " + switchState())
        tap("Home")
        idleFor { "NEW ORDERS" in it }
        tap("Profile")
        idleFor { "LOGOUT LABEL" in it }
        System.err.println("==== switch reopened " + switchState())
        val audio = app.getSystemService(AudioManager::class.java)!!
        listOf(AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC).forEach { audio.setStreamVolume(it, audio.getStreamMaxVolume(it), 0) }
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        System.err.println("==== net " + cm.activeNetwork + " " + cm.activeNetwork?.let { cm.getNetworkCapabilities(it) })
        ShadowSettings.setCanDrawOverlays(true)
        tap("Test notifications")
        idleFor { "Notification testing" in it }
        dump("notif")
        tap("Test notification")
        idleFor { true }
        dump("after test")
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        System.err.println("==== notifs: " + nm.allNotifications.map { it.extras.getString("android.title") + " " + it.channelId })
        tap("View sample notification")
        idleFor { true }
        dump("after sample")
        System.err.println("==== service: " + shadowOf(app).nextStartedService)
        tap("No report issue label")
        idleFor { true }
        dump("after report")
        tap("View sample notification")
        idleFor { true }
        tap("Yes received label")
        idleFor { true }
        dump("after yes")
        tap("Home")
        idleFor { "NEW ORDERS" in it }
        stub.server.seededStoreListed = false
        tap("Asha General Store - Main Road")
        idleFor { "Store onboarding rise up" in it }
        dump("sheet")
        tap("Store onboarding rise up")
        idleFor { "Basic details title" in it }
        idleFor { true }
        dump("onboarding")
    }

    private fun switchState() = nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState]

    private fun dump(tag: String) {
        System.err.println("==== $tag: " + screenText())
        System.err.println("==== clicks: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
    }
}
