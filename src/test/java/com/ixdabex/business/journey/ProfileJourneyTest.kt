package com.ixdabex.business.journey

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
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

@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class ProfileJourneyTest : AppJourney() {
    @Test
    fun profileShowsStoreAndRunsItsActions() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        val main = startToLogin()
        signInToHome()
        tap("Profile")
        val profile = idleFor { "Main Road, Bengaluru" in it && "LOGOUT LABEL" in it }
        System.err.println("PROFILE: " + profile)
        System.err.println("SWITCH: " + switchState())
        tapSwitch()
        idleFor { switchState() == ToggleableState.Off }
        System.err.println("SWITCH2: " + switchState())
        tap("Terms label")
        idleFor { true }
        val app = RuntimeEnvironment.getApplication()
        System.err.println("TERMS: " + shadowOf(app).nextStartedActivity + " " + shadowOf(main).nextStartedActivity)
        tap("Test notifications")
        val notif = idleFor { "LOGOUT LABEL" !in it }
        System.err.println("NOTIF: " + notif)
        System.err.println("CLICK: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "LOGOUT LABEL" in it }
        tap("Go to playground")
        val pg = idleFor { "Network Call test" in it }
        System.err.println("PG: " + pg)
        tap("Network Call test")
        val nt = idleFor { "Send" in it }
        System.err.println("NT: " + nt)
        typeInto(1, "apis/noah/v1/users/business")
        tap("Send")
        val resp = idleFor { t -> t.any { "Asha General Store" in it } }
        System.err.println("RESP: " + resp)
        tap("Back")
        idleFor { "Feature environment" in it }
        tap("Feature environment")
        val fe = idleFor { "Feature environment" !in it }
        System.err.println("FE: " + fe)
        System.err.println("CLICK: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
    }

    private fun switchState() = nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState]

    private fun tapSwitch() {
        nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Types into the screen's [index]th text field. */
    private fun typeInto(index: Int, value: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }
}
