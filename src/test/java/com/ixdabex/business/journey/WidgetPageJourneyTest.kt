package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Catalog home's server-driven widget page, the remote config's an_catalogHome (stubs/server/seed.json).
 * While the config is malformed the fallback shows (the count cards alone); once it is whole, signing in again brings its
 * icon grid and image carousel below the cards, and an icon opens its screen. Signing in again right after signing out
 * works and orders still sync.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class WidgetPageJourneyTest : AppJourney() {
    @Test
    fun catalogHomeShowsTheConfiguredWidgets() {
        stub.server.catalogHomePageMalformed = true
        startToLogin()
        signInToHome()
        val fallback = catalogHome()
        assertTrue(fallback.joinToString(), "Shortcuts" !in fallback && "Grow your store" !in fallback)
        assertEquals(fallback.joinToString(), "1", fallback[fallback.indexOf("CATALOG HOME OOS CARD TITLE") + 1])

        // The config is mended; it is fetched again at the next sign-in.
        stub.server.catalogHomePageMalformed = false
        tap("Profile")
        idleFor { "LOGOUT LABEL" in it }
        tap("LOGOUT LABEL")
        idleFor { "Mobile number" in it }
        signInToHome()
        // Orders still sync after signing in again: an order that comes in now is listed under New with the seeded one.
        stub.server.addIncomingOrder()
        tap("Online orders")
        assertTrue(idleFor { "New 2" in it }.contains("New 2"))
        catalogHome()
        // The widgets follow the count cards: scroll down to them.
        nodes().last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
        val page = idleFor { "Shortcuts" in it }
        assertTrue(page.joinToString(), listOf("Shortcuts", "Out of stock items", "My change requests", "Grow your store").all { it in page })
        // The carousel under its title draws its banner (the placeholder, as the stub serves no image); a tap opens its link.
        nodes().last { SemanticsActions.OnClick in it.config && "product" in descriptions(it) }.config[SemanticsActions.OnClick].action!!()
        val requests = idleFor { "Browse all change requests title" in it }
        assertTrue(requests.joinToString(), "Browse all change requests title" in requests && "Shortcuts" !in requests)
        catalogHome()
        nodes().last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
        idleFor { "Shortcuts" in it }

        // The icon opens the seller's out-of-stock listings: the seeded listing without stock.
        tap("Out of stock items")
        val oos = idleFor { "Sunflower Oil 1 L" in it }
        assertTrue(oos.joinToString(), "Sunflower Oil 1 L" in oos && "Toor Dal 500 g" !in oos)
    }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::descriptions)

    private fun catalogHome(): List<String> {
        tap("Catalog")
        return idleFor { "CATALOG HOME OOS CARD TITLE" in it }
    }
}
