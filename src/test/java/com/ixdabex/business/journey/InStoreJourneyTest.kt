package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class InStoreJourneyTest : AppJourney() {
    private fun dump(tag: String) {
        System.err.println("==== $tag texts: ${screenText()}")
        System.err.println("==== $tag clickables: ${nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts)}")
    }

    @Test
    fun storeSalesBillsANewOrder() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        startToLogin()
        signInToHome()
        tap("Store sales")
        idleFor { "Todays sales count label" in it }
        dump("instore home")
        tap("Create order button text")
        idleFor { false }
        dump("new order")
    }
}
