package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StockInwardJourneyTest : AppJourney() {
    private fun dump(tag: String) {
        System.err.println("==== $tag\n" + screenText().joinToString(" | "))
        System.err.println("-- clickables: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
    }

    private fun typeInto(label: String, value: String) {
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
        field(nodes().last { label in texts(it) && field(it) != null })!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }

    private fun tapIconIn(label: String) {
        fun icon(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.OnClick in n.config && SemanticsActions.SetText !in n.config && texts(n).isEmpty()) n else n.children.firstNotNullOfOrNull(::icon)
        icon(nodes().last { label in texts(it) && icon(it) != null })!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun stockInwardAddsBatchAndEditsIt() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        startToLogin()
        signInToHome()
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Rice, flour and dals" in it }
        tap("Rice, flour and dals")
        idleFor { "Basmati Rice 1 kg" in it }
        tap("Basmati Rice 1 kg")
        idleFor { "View sellable batches label" in it }
        dump("pdp")
        tap("Catalog add stock")
        idleFor { "Stock count" in it }
        typeInto("Stock count", "6")
        typeInto("Purchase price", "110")
        typeInto("Invoice number", "INV-77")
        typeInto("Vendor details", "Ravi Traders")
        tap("F")
        // Back on the product page the batch holds the seeded 24 and the 6 taken in.
        val page = idleFor { "30" in it }
        assertEquals(page.joinToString(), "30", page[page.indexOf("View sellable batches label") + 1])
        tap("30")
        idleFor { false }
        dump("edit batch")
    }
}
