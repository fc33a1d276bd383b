package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The drawer's Store settings shows the seeded store (stubs/server/seed.json) and its timings;
 * the store goes offline with a close reason and back online; the store header opens the store switcher, which lists the
 * seeded store.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StoreSettingsJourneyTest : AppJourney() {
    @Test
    fun storeGoesOfflineWithReasonAndBackOnlineThenSwitcherListsIt() {
        startToLogin()
        signInToHome()
        tap("Store settings")
        // The seeded store is open (no order-acceptance status): the toggle reads online.
        val settings = idleFor { "FC1001" in it && "Feture dependency28" in it }
        assertTrue(settings.joinToString(), "FC1001" in settings && "Feture dependency28" in settings)
        // Its seeded timings, minutes of the day: Monday 540-1260 reads 09:00 AM - 09:00 PM.
        assertEquals(settings.joinToString(), "09:00 AM - 09:00 PM", settings[settings.indexOf("Store timings monday") + 1])

        // Switching off asks for confirmation, then for a close reason (homeConfig in the stub's chimera seed).
        tapSwitch()
        idleFor { "Yes" in it }
        tap("Yes")
        idleFor { "Closed for the day" in it }
        tap("Closed for the day")
        idleFor { true }
        tap("Confirm button text")
        val offline = idleFor { "You are offline" in it && "Feature dependency29" in it }
        assertTrue(offline.joinToString(), "You are offline" in offline && "Feature dependency29" in offline)

        // Switching on goes straight through.
        tapSwitch()
        val online = idleFor { "You are online" in it && "Feture dependency28" in it }
        assertTrue(online.joinToString(), "You are online" in online && "Feture dependency28" in online)

        // The store header at the top of the drawer opens the switcher sheet: one store, the seeded one.
        tap("Asha General Store - Main Road")
        val sheet = idleFor { "TV SELECT SHOP TEXT" in it }.let { it.drop(it.indexOf("TV SELECT SHOP TEXT")) }
        assertTrue(sheet.joinToString(), "Main Road" in sheet && "Store count single 1" in sheet)
    }

    /** Taps the screen's switch (it carries no text of its own). */
    private fun tapSwitch() {
        nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
    }
}
