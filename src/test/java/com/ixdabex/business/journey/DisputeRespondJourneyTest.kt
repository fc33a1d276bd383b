package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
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
class DisputeRespondJourneyTest : AppJourney() {
    @Test
    fun searchDisputeAndRespond() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        startToLogin()
        try { signInToHome() } catch (e: Throwable) { dump("fail"); System.err.println("=== requests " + stub.server.requests); throw e }
        tap("Customer complaints")
        idleFor { "Empty closed disputes subtitle" in it }
        dump("list")
        nodes().first { SemanticsActions.OnClick in it.config && texts(it).any { t -> "earch" in t } }.config[SemanticsActions.OnClick].action!!()
        idleFor { false }
        dump("search")
        type("OD1004")
        idleFor { "#ISS30" in it || "ISS3001" in it }
        dump("found")
        tap("#ISS30")
        idleFor { "ISS3001" in it }
        dump("details")
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(5)
        idleFor { "OD1004" in it }
        dump("details2")
    }

    private fun dump(tag: String) {
        System.err.println("=== $tag: " + screenText().joinToString(" | "))
        System.err.println("=== $tag clickables: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
    }
}
