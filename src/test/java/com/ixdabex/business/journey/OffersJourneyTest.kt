package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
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

/** Issue 5, job 1: the product page's offers. */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OffersJourneyTest : AppJourney() {
    @Test
    fun productOffers() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        stub.server.setConfig("catalogConfig", "isProductDiscountOfferInPDPEnabled" to true)
        startToLogin()
        signInToHome()
        openBasmatiPage()
        val page = idleFor { "Offers label" in it }
        tap("Sell online label")
        idleFor { "Buy n flat x off title" in it }
        tap("Buy n flat x off title")
        idleFor { "Create offer" in it }
        dump("FORM")
        type("20")
        dump("TYPED")
        val end = nodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
        end.config[SemanticsActions.OnClick].action!!()
        idleFor { "Confirm end date" in it }
        pickLastDay()
        tap("Confirm end date")
        idleFor { true }
        tap("Create offer")
        idleFor { false }
        dump("AFTER")
        System.err.println("REQ " + stub.server.requests.takeLast(8))
    }

    /** In the open date picker, the month's last day that can be picked (the next month's when this one has no day after the start). */
    private fun pickLastDay() {
        fun days() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text in it.config && SemanticsProperties.Disabled !in it.config }
        if (days().size < 2) {
            nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> "next month" in d } }.config[SemanticsActions.OnClick].action!!()
            idleFor { true }
        }
        days().last().config[SemanticsActions.OnClick].action!!()
        idleFor { true }
    }

    private fun dump(tag: String) {
        System.err.println(tag + ": " + screenText().joinToString(" | "))
        nodes().filter { SemanticsActions.OnClick in it.config || SemanticsActions.SetText in it.config }.forEach { System.err.println(tag + " NODE " + it.id + " " + it.config) }
    }
}
