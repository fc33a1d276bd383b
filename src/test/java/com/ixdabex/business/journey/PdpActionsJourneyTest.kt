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
class PdpActionsJourneyTest : AppJourney() {
    private fun dump(tag: String) {
        System.err.println("DUMP $tag: " + screenText())
        System.err.println("CLICK $tag: " + nodes().filter { SemanticsActions.OnClick in it.config }.map { texts(it).toString() + it.boundsInRoot })
    }

    @Test
    fun stopSellingAndAddGlobalProduct() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        val main = startToLogin()
        signInToHome()
        tap("Catalog")
        idleFor { "Fab title" in it }
        tap("Fab title")
        idleFor { "Browse catalog" in it }
        tap("Browse catalog")
        idleFor { "Rice, flour and dals" in it }
        tap("Rice, flour and dals")
        idleFor { "Wheat Flour 5 kg" in it }
        tap("Wheat Flour 5 kg")
        idleFor { "Add product" in it }
        typeIn("Mrp label", "260")
        typeIn("Selling price label", "240")
        typeIn("Stock count", "12")
        dump("filled")
        tap("F")
        idleFor { false }
        dump("added")
        System.err.println("ADDED " + stub.server.requests.filter { "shopping/product" in it })
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        dump("home")
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Seller category tree empty message" in it }
        tap("Seller category tree empty message")
        idleFor { "Search" in it }
        type("wheat")
        idleFor { "Wheat Flour 5 kg" in it }
        tap("Wheat Flour 5 kg")
        idleFor { "View sellable batches label" in it }
        dump("wpage")
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "Wheat Flour 5 kg" in it && "View sellable batches label" !in it }
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Seller category tree empty message" in it }
        tap("Seller category tree empty message")
        idleFor { "Search" in it }
        type("toffee")
        idleFor { "Milk Toffee Pack" in it }
        tap("Milk Toffee Pack")
        idleFor { "View sellable batches label" in it }
        dump("page")
        tap("Lazy sell item label")
        idleFor { "Lazy sell item subtitle" in it }
        dump("stopped")
    }
}
