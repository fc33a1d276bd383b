package com.ixdabex.business.journey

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

/**
 * The drawer's Profile shows the seeded store (stubs/server/seed.json), its notifications
 * switch turns off, its terms link opens the browser; 'Go to playground' opens the dev playground, whose network test
 * reads the seeded business from the stub server and whose feature environment keeps the value saved.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class ProfileJourneyTest : AppJourney() {
    @Test
    fun profileShowsStoreAndOpensTermsAndPlayground() {
        startToLogin()
        signInToHome()
        tap("Profile")
        val profile = idleFor { "Main Road, Bengaluru" in it && "LOGOUT LABEL" in it }
        val store = profile.drop(profile.indexOf("Fulfilment center label"))
        assertEquals(profile.joinToString(), listOf("Asha General Store - Main Road", "Main Road, Bengaluru"), store.subList(1, 3))

        // Notifications are on until the user switches them off; the switch shows what the store then holds.
        assertEquals(ToggleableState.On, switchState())
        nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { switchState() == ToggleableState.Off }
        assertEquals(ToggleableState.Off, switchState())

        tap("Terms label")
        idleFor { true }
        val terms = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://terms-and-conditions.example/general/seller-terms-and-conditions-v2", terms.dataString)

        // Dev playground (debug build): a GET through the app's client reaches the stub server.
        tap("Go to playground")
        idleFor { "Network Call test" in it }
        tap("Network Call test")
        idleFor { "Send" in it }
        typeInto(1, "apis/noah/v1/users/business")
        tap("Send")
        val response = idleFor { t -> t.any { "businessName" in it } }.last()
        assertTrue(response, "\"businessName\":\"Asha General Store\"" in response)

        // The feature environment saved is the one shown when the screen opens again.
        tap("Back")
        idleFor { "Feature environment" in it }
        tap("Feature environment")
        idleFor { "Network Call test" !in it }
        typeInto(0, "stage-7")
        unlabelledButtons().last().config[SemanticsActions.OnClick].action!!()
        idleFor { true }
        unlabelledButtons().first().config[SemanticsActions.OnClick].action!!()
        idleFor { "Feature environment" in it }
        tap("Feature environment")
        val environment = idleFor { "stage-7" in it }
        assertTrue(environment.joinToString(), "stage-7" in environment)
    }

    private fun switchState() = nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState]

    /** The feature environment screen's back and save buttons carry no text. */
    private fun unlabelledButtons() = nodes().filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && texts(it).isEmpty() }

    /** Types into the screen's [index]th text field. */
    private fun typeInto(index: Int, value: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }
}
