package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * When the business lists no store, the store switcher (the store header at the top of the
 * drawer) offers to add one, which opens store onboarding at basic details once KYC is loaded; the store name, a
 * category from the stub (stubs/server/seed.json, less the ones the config disallows) and the customer-care number go
 * on to the address (a searched place), then to the timings: a day's slots, a second slot, and all day.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OnboardingJourneyTest : AppJourney() {
    @Test
    fun addStoreFillsBasicDetailsAddressAndTimings() {
        startToLogin()
        signInToHome()
        // The seeded store leaves the business's list: the switcher shows no store and offers to add one.
        stub.server.seededStoreListed = false
        tap("Asha General Store - Main Road")
        val sheet = idleFor { "Store onboarding rise up" in it }
        assertTrue(sheet.joinToString(), "Store subtitle 0" in sheet)
        tap("Store onboarding rise up")
        val basic = idleFor { "Basic details title" in it }
        assertTrue(basic.joinToString(), "Step progress 1 5" in basic && "GET /apis/noah/v1/business/kyc" in stub.server.requests)
        // The category field opens the sheet of store categories from the stub: those the config's filter list names.
        tap("Second field label")
        val categories = idleFor { "Pharmacy" in it }
        assertTrue(categories.joinToString(), "Pharmacy" in categories && "Grocery" !in categories && "Bakery" !in categories)
        tap("Pharmacy")
        idleFor { true }
        tap("Continue")
        idleFor { "Bakery" !in it || "Continue" !in it }
        typeInto(0, "Asha Bakery")
        typeInto(1, "9876500001")
        val filled = idleFor { "Asha Bakery" in it }
        assertTrue(filled.joinToString(), "Pharmacy" in filled && "9876500001" in filled)
        // Continue goes on to the second step, the address.
        tap("Continue label")
        val address = idleFor { "Address selection title" in it }
        assertTrue(address.joinToString(), "Step count 2 5" in address)
        // The address search lists the stub's places that match the query.
        tap("Search location")
        idleFor { "Title enter pincode address" in it }
        type("Indiranagar")
        val found = idleFor { "Indiranagar 100 Feet Road" in it }
        assertTrue(found.joinToString(), "Main Road, Shivajinagar, Bengaluru 560001" !in found)
        // The picked place comes back to the address step with its pincode and locality.
        tap("Indiranagar 100 Feet Road")
        val picked = idleFor { "560038" in it }
        assertTrue(picked.joinToString(), "Address selection title" in picked && "HAL 2nd Stage, Indiranagar" in picked.joinToString())
        // Continue asks for the shop number on the address form, then goes on to the timings.
        tap("Continue button")
        val form = idleFor { "House / Shop No." in it }
        assertTrue(form.joinToString(), "560038" in form && "Bengaluru" in form)
        // The place has no point of interest near it: the area starts as its locality alone.
        assertTrue(form.joinToString(), "HAL 2nd Stage, Indiranagar" in form)
        typeInto(0, "12")
        // With the area cleared, Continue stays disabled until it is filled again.
        typeInto(1, "")
        assertTrue(nodes().any { "Continue" in texts(it) && SemanticsProperties.Disabled in it.config })
        typeInto(1, "HAL 2nd Stage, Indiranagar")
        tap("Continue")
        val timings = idleFor { "Store timings" in it }
        assertTrue(timings.joinToString(), "Step value 3 5" in timings && "Sun" in timings)
        // A day opens its first slot; add more slot adds a second.
        tap("Mon")
        val monday = idleFor { "Monday" in it }
        assertTrue(monday.joinToString(), "Slot number 1" in monday && "Slot number 2" !in monday)
        // The picker opens on the slot's time, afternoon included: an end time of 3 PM, continued unchanged, stays 3 PM.
        tap("End time")
        idleFor { "PM" in it }
        tap("PM")
        idleFor { true }
        tapDescribed("3 o'clock")
        tap("Cont")
        val threePm = idleFor { "03:00 PM" in it }
        assertTrue(threePm.joinToString(), "03:00 PM" in threePm)
        tap("End time")
        idleFor { "PM" in it }
        tap("Cont")
        val unchanged = idleFor { "PM" !in it }
        assertTrue(unchanged.joinToString(), "03:00 PM" in unchanged && "03:00 AM" !in unchanged)
        tap("Add more slot")
        val twoSlots = idleFor { "Slot number 2" in it }
        assertTrue(twoSlots.joinToString(), "Slot number 2" in twoSlots)
        // Open 24 hrs (the screen's one switch) makes the day all-day: its slots go.
        nodes().single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        val allDay = idleFor { "All day" in it }
        assertTrue(allDay.joinToString(), "Monday" in allDay && "Slot number 1" !in allDay && "Start time" !in allDay)
    }

    /** Taps the last clickable whose content descriptions (its own or its children's) hold [description]. */
    private fun tapDescribed(description: String) {
        fun descriptions(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::descriptions)
        nodes().last { SemanticsActions.OnClick in it.config && description in descriptions(it) }.config[SemanticsActions.OnClick].action!!()
        idleFor { true }
    }

    /** Types [value] into the screen's [index]-th text field. */
    private fun typeInto(index: Int, value: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }
}
