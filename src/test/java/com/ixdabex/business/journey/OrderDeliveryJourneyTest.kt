package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderDeliveryJourneyTest : AppJourney() {
    @Test
    fun acceptedOrderIsInvoicedPackedAndDelivered() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        startToLogin()
        signInToHome()
        tap("Online orders")
        dump("landing", idleFor { "Accepted 1" in it && "#OD100" in it })
        tap("Accepted 1")
        idleFor { "₹165 • 1 Item" in it }
        tap("₹165 • 1 Item")
        dump("details", idleFor { "Start packing" in it })
        tap("Invoice no sub title")
        idleFor { "Skip button resource" in it }
        typeInto("Invoice title resource", "INV-77")
        tap("D d")
        dump("invoice", idleFor { "INV-77" in it && "Skip button resource" !in it })
        tap("INV-77")
        idleFor { "Skip button resource" in it }
        typeInto("Invoice title resource", "INV-78")
        tap("D d")
        dump("invoice2", idleFor { "INV-78" in it && "Skip button resource" !in it })
        tap("Start packing")
        dump("packing", idleFor { "Mark packed" in it })
        tap("Mark packed")
        dump("packed", idleFor { "Mark out for delivery" in it })
        tap("Mark out for delivery")
        dump("ofd", idleFor { false })
    }

    /** Types into the text field labelled [label]. */
    private fun typeInto(label: String, value: String) {
        nodes().first { SemanticsActions.SetText in it.config && label in texts(it) }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }

    private fun dump(tag: String, s: List<String>) {
        System.err.println("==== $tag: " + s.joinToString(" | "))
        System.err.println("==== clickables: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
    }
}
