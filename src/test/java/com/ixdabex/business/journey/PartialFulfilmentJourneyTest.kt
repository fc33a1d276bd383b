package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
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
class PartialFulfilmentJourneyTest : AppJourney() {
    @Test
    fun newOrderIsFulfilledInPart() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        startToLogin()
        signInToHome()
        tap("Online orders")
        idleFor { "#OD100" in it }
        tap("#OD100")
        val created = idleFor { "Order state created" in it && "Accept order" in it }
        dump("details", created)
        tap("Partial fulfilment primary button")
        val pf = idleFor { "Primary button text" in it || "Primary button empty list text" in it }
        dump("pf", pf)
    }

    private fun dump(tag: String, text: List<String>) {
        System.err.println("---- $tag: " + text.joinToString(" | "))
        System.err.println("---- $tag clickables: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
    }
}
