package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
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
 * A business with no store fills basic details, address and timings, then serviceability
 * (service type and delivery radius from the config), settlement (the seeded KYC's account) and submits; the stub adds
 * the store to the business; the submitted screen polls until it is accessible and selects it, and home then names it.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OnboardingSubmitJourneyTest : AppJourney() {
    @Test
    fun submittedStoreIsSelectedAndHomeNamesIt() {
        startToLogin()
        val before = signInToHome()
        assertEquals(before.joinToString(), "1", before[before.indexOf("NEW ORDERS") + 1])
        // The seeded store leaves the business's list: the switcher offers to add one.
        stub.server.seededStoreListed = false
        throughTimings()
        // Serviceability: the config's service type, then its radii (Others first) once the type is picked.
        tap("Continue text")
        val types = idleFor { "Home delivery" in it }
        assertTrue(types.joinToString(), "Deliver with own staff" in types && "2 Km" !in types)
        tap("Home delivery")
        val radii = idleFor { "3 Km" in it }
        assertEquals(radii.joinToString(), listOf("Others", "1 Km", "2 Km", "3 Km"), radii.filter { it == "Others" || it.endsWith(" Km") })
        tap("3 Km")
        idleFor { true }
        // Settlement shows the seeded KYC's account; its button submits the store.
        tap("A")
        val settlement = idleFor { "HDFC0000123" in it }
        assertTrue(settlement.joinToString(), "Settlement details" in settlement && "50100012345678" in settlement)
        tap("A")
        // The submitted screen polls the business's stores until the new one is accessible and selects it.
        val submitted = idleFor { "Fc data ready message" in it }
        assertTrue(submitted.joinToString(), "POST /apis/ark/v1/seller/provider/listing" in stub.server.requests && "Asha Bakery" in submitted)
        // Home is the new store's: its name and area in the header, and none of the seeded store's orders.
        tap("Home")
        val home = idleFor { "NEW ORDERS" in it }
        assertTrue(home.joinToString(), "Asha Bakery" in home && "Indiranagar, Bengaluru" in home && "Asha General Store - Main Road" !in home)
        assertEquals(home.joinToString(), "0", home[home.indexOf("NEW ORDERS") + 1])
        // Its settings carry what was submitted: the contact, the service type and Monday open all day.
        tap("Store settings")
        val settings = idleFor { "Store timings title" in it }
        assertTrue(settings.joinToString(), "9876500001" in settings && "Tv buyer delivery title" in settings &&
            settings.indexOf("Store timings 24 hrs") == settings.indexOf("Store timings monday") + 1)
    }

    /** Basic details, address and timings as OnboardingJourneyTest goes through them. */
    private fun throughTimings() {
        tap("Asha General Store - Main Road")
        idleFor { "Store onboarding rise up" in it }
        tap("Store onboarding rise up")
        idleFor { "Basic details title" in it }
        tap("Second field label")
        idleFor { "Pharmacy" in it }
        tap("Pharmacy")
        idleFor { true }
        tap("Continue")
        idleFor { "Bakery" !in it || "Continue" !in it }
        typeInto(0, "Asha Bakery")
        typeInto(1, "9876500001")
        idleFor { "Asha Bakery" in it }
        tap("Continue label")
        idleFor { "Address selection title" in it }
        tap("Search location")
        idleFor { "Title enter pincode address" in it }
        type("Indiranagar")
        idleFor { "Indiranagar 100 Feet Road" in it }
        tap("Indiranagar 100 Feet Road")
        idleFor { "560038" in it }
        tap("Continue button")
        idleFor { "House / Shop No." in it }
        typeInto(0, "12")
        tap("Continue")
        idleFor { "Store timings" in it }
        tap("Mon")
        idleFor { "Monday" in it }
        nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { "All day" in it }
    }

    /** Types [value] into the screen's [index]-th text field. */
    private fun typeInto(index: Int, value: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }
}
