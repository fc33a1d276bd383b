package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A seeded product page's offers. With offers on in the remote config, the page shows its seeded current
 * offer; a flat-off offer picked by scheme type, priced and dated, is created and then listed too, as upcoming from tomorrow.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OffersJourneyTest : AppJourney() {
    @Test
    fun createOfferAndSeeItListed() {
        stub.server.setConfig("catalogConfig", "isProductDiscountOfferInPDPEnabled" to true)
        startToLogin()
        signInToHome()
        openBasmatiPage()
        // The seeded offer (stubs/server/seed.json: 2 for ₹230, running for 30 more days) is the product's current one, and listed.
        val before = idleFor { "Active offer label" in it }
        val ends = date(30)
        assertTrue(before.joinToString(), "Offer heading $ends" in before && "Offer definition₹230 (Buy 2 @₹230)" in before)
        assertEquals(before.joinToString(), listOf("Buy 2 @₹230", "Active offer label", ends), before.drop(before.indexOf("Active offer label") - 1).take(3))
        assertEquals(before.joinToString(), 1, offerRows(before))

        // The offers card's create link ("Sell online label" as the build labels it) lists the scheme types.
        tap("Sell online label")
        val types = idleFor { "Buy n at flat x title" in it }
        assertTrue(types.joinToString(), listOf("Buy n flat x percent off title", "Buy n flat x off title").all { it in types })

        // ₹20 off one unit of MRP 140 (stubs/server/seed.json) is ₹120, under the selling price 125; it starts tomorrow.
        tap("Buy n flat x off title")
        idleFor { "Create offer" in it }
        type("20")
        assertTrue(screenText().joinToString(), "Offer summary prefix1 unit for ₹120" in screenText())
        // The end date field, still empty, opens its picker.
        nodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }.config[SemanticsActions.OnClick].action!!()
        idleFor { "Confirm end date" in it }
        pickLastDay()
        tap("Confirm end date")
        idleFor { true }
        tap("Create offer")

        // Back on the product page once the offer is made, it is listed too, as upcoming from tomorrow.
        val after = idleFor { "Buy 1 @₹20 Off" in it }
        assertTrue(after.joinToString(), "Basmati Rice 1 kg" in after && "Buy 2 @₹230" in after)
        assertEquals(after.joinToString(), listOf("Upcoming offer label", date(1)), after.drop(after.indexOf("Buy 1 @₹20 Off") + 1).take(2))
        assertEquals(after.joinToString(), 2, offerRows(after))
    }

    private fun date(daysFromToday: Long) = LocalDate.now().plusDays(daysFromToday).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))

    private fun offerRows(text: List<String>) = text.count { it == "Active offer label" || it == "Upcoming offer label" }

}
