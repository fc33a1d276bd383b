/*
 * Drives the running app through the texts of its semantics nodes. It first fixes the inputs the
 * playground rates (stream volumes, network capabilities, overlay permission) through Robolectric
 * shadows, then signs in. Each tap is followed by an idleFor whose predicate must see the next
 * screen's texts before anything is asserted. The switch helper finds the screen's one toggleable
 * node, so it only works where exactly one switch is shown.
 */
package com.ixdabex.business.journey

import android.app.NotificationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.crm.fullscreen.FullScreenOverlayService
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings

/**
 * Past what ProfileJourneyTest covers: the notifications switch turned off stays off when
 * profile opens again; 'Test notifications' opens the notification playground, which rates the device (network and
 * volume fine, the battery empty), posts a test order notification, and with the overlay permission starts the
 * full-screen sample and asks whether it came; reporting it raises an issue. Then the store switcher's 'Add store'
 * opens onboarding with the store sheet closed.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class PlaygroundJourneyTest : AppJourney() {
    @Test
    fun notificationPlaygroundTestsNotificationsThenAddStoreClosesTheSheet() {
        val app = RuntimeEnvironment.getApplication()
        val audio = app.getSystemService(AudioManager::class.java)!!
        // Both streams at their maximum so the volume check reads stable and the low-volume prompt
        // checked further down never shows.
        listOf(AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC).forEach { audio.setStreamVolume(it, audio.getStreamMaxVolume(it), 0) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets the internet capability, so the network check has a connected
        // network to rate.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Without this permission the sample notification would not start the full-screen overlay
        // service checked below.
        ShadowSettings.setCanDrawOverlays(true)
        startToLogin()
        signInToHome()

        tap("Profile")
        idleFor { "LOGOUT LABEL" in it }
        // The switch carries no text of its own, so its click action is invoked directly rather
        // than through tap.
        switch().config[SemanticsActions.OnClick].action!!()
        idleFor { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        // Leaving for Home and coming back rebuilds the profile screen, so the Off read afterwards
        // must survive a fresh screen.
        tap("Home")
        idleFor { "NEW ORDERS" in it }
        tap("Profile")
        idleFor { "LOGOUT LABEL" in it }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])

        tap("Test notifications")
        val playground = idleFor { "Review settings title" in it }
        // Dropping up to the title and taking four requires the three ratings to follow it
        // directly, in this order; the test sets no battery level.
        assertEquals(playground.joinToString(), listOf("Review settings title", "Network stable text", "Volume stable text", "Battery unstable text"),
            playground.drop(playground.indexOf("Review settings title")).take(4))
        tap("Test notification")
        // A predicate of true only lets the app settle once before the posted notifications are
        // read.
        val sent = idleFor { true }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification may have been posted, and its title is read from the
        // android.title extra.
        assertEquals(listOf("Test order notification"), posted.map { it.extras.getString("android.title") })
        assertTrue(sent.joinToString(), "Please increase notification volume" !in sent)

        tap("View sample notification")
        val sheet = idleFor { "No report issue label" in it }
        assertTrue(sheet.joinToString(), "Test notification sent title" in sheet)
        // Reads the next service start recorded by the shadow application, so a start of any other
        // service first would fail this.
        assertEquals(FullScreenOverlayService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        tap("No report issue label")
        val reported = idleFor { "Issue raised successfully" in it }
        assertTrue(reported.joinToString(), "Issue raised successfully" in reported && "No report issue label" !in reported)

        tap("Home")
        idleFor { "NEW ORDERS" in it }
        stub.server.seededStoreListed = false
        tap("Asha General Store - Main Road")
        idleFor { "Store onboarding rise up" in it }
        tap("Store onboarding rise up")
        // The wait ends only once onboarding shows and the store sheet's text is gone.
        val onboarding = idleFor { "Basic details title" in it && "Store onboarding rise up" !in it }
        assertTrue(onboarding.joinToString(), "Basic details title" in onboarding && "Store onboarding rise up" !in onboarding)
    }

    /**
     * single throws on zero or several toggleable nodes, so a second switch on the profile screen
     * would break every call.
     */
    private fun switch() = nodes().single { SemanticsProperties.ToggleableState in it.config }
}
