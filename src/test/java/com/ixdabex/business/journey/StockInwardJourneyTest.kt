package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From a seeded product's page, a stock batch taken in through stock inward (count, purchase
 * price, an expiry date from the picker, a new vendor, invoice) grows the product's stock; the batch's inward history
 * lists the entry with its expiry, and editing it there shows the new count and invoice.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StockInwardJourneyTest : AppJourney() {
    /** Types into the text field labelled [label]. */
    private fun typeInto(label: String, value: String) {
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
        field(nodes().last { label in texts(it) && field(it) != null })!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }

    /** Picks the open date picker's last selectable day; returns it as the form shows it. */
    private fun pickLastDayShown(): String {
        pickLastDay()
        return LocalDate.now().plusDays(1).with(TemporalAdjusters.lastDayOfMonth()).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
    }

    @Test
    fun stockInwardAddsBatchAndEditsIt() {
        startToLogin()
        signInToHome()
        openBasmatiPage()

        // Stock inward at the batch's MRP 140 and price 125 (stubs/server/seed.json): 6 bought at 110 from a new vendor.
        tap("Catalog add stock")
        val form = idleFor { "Stock count" in it }
        assertEquals(form.joinToString(), "140", form[form.indexOf("Mrp label") + 1])
        typeInto("Stock count", "6")
        typeInto("Purchase price", "110")
        typeInto("Vendor details", "Ravi Traders")
        typeInto("Invoice number", "INV-77")
        // The expiry field opens its picker on a finger's release only, which a semantics click never sends: tap its arrow.
        val expiry = nodes().last { "Expiry date" in texts(it) && SemanticsActions.OnClick in it.config }
        generateSequence(expiry.children) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .last { SemanticsActions.OnClick in it.config && SemanticsProperties.EditableText !in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { "Confirm" in it }
        val expires = pickLastDayShown()
        tap("Confirm")
        assertEquals(expires, idleFor { expires in it }.let { it[it.indexOf("Expiry date") + 1] })
        assertEquals("660", screenText().let { it[it.indexOf("Net amount") + 1] })
        tap("F") // the submit button, as the build labels it
        // Back on the product page the batch holds the seeded 24 and the 6 taken in.
        val page = idleFor { "30" in it }
        assertEquals(page.joinToString(), "30", page[page.indexOf("View sellable batches label") + 1])

        // The batch's inward history lists the entry; it opens with its invoice and purchase price.
        tap("30")
        idleFor { "Edit batch action label" in it }
        tap("Edit batch action label")
        val history = idleFor { "Catalog inward batch count 6" in it }
        assertTrue(history.joinToString(), listOf("Catalog inward batch vendor name Ravi Traders", "Catalog inward batch mrp ₹140", "Catalog inward batch expiry $expires").all { it in history })
        tap("Catalog inward batch count 6")
        val item = idleFor { "INV-77" in it }
        assertEquals(item.joinToString(), listOf("110", expires), listOf("Purchase price", "Expiry date").map { item[item.indexOf(it) + 1] })

        // Edit the count and invoice: the history shows the new count, the entry the new invoice.
        typeInto("Stock count", "8")
        typeInto("Invoice number", "INV-78")
        tap("F")
        val edited = idleFor { "Catalog inward batch count 8" in it }
        assertTrue(edited.joinToString(), "Catalog inward batch count 8" in edited && "Catalog inward batch vendor name Ravi Traders" in edited)
        tap("Catalog inward batch count 8")
        val reopened = idleFor { "INV-78" in it }
        assertTrue(reopened.joinToString(), "INV-78" in reopened)
    }
}
