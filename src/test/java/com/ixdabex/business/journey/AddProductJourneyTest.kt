package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Catalog home's add button opens the custom product form; super-category, category and sub-category
 * come from the stub's category tree (stubs/server/seed.json), the unit from the remote config's UOM list. The
 * submitted product raises the live count, leaves a change request and shows under its sub-category with its prices
 * and stock. The form's HSN field searches the stub's HSN codes and sends the pick with the product.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class AddProductJourneyTest : AppJourney() {
    @Test
    fun addCustomProductFromCatalogHome() {
        // The remote config maps the create API's error code 409 to a message (catalogCreationApiErrorMappingConfig).
        stub.server.setConfig("catalogConfig", "catalogCreationApiErrorMappingConfig" to mapOf("409" to mapOf("defaultValue" to "This product already exists")))
        startToLogin()
        signInToHome()
        tap("Catalog")
        val home = idleFor { "CATALOG HOME OOS CARD TITLE" in it }
        assertEquals(home.joinToString(), "3", home[home.indexOf("CATALOG HOME LIVE CARD TITLE") + 1])

        fillJaggeryProductForm()
        // Net amount: 100000 bought at ₹100 is 10000000, in plain digits; then the stock is 15 again, with no price.
        typeIn("Stock count", "100000")
        typeIn("Purchase price", "100")
        val net = idleFor { it.getOrNull(it.indexOf("Net amount") + 1).orEmpty().isNotEmpty() }
        assertEquals(net.joinToString(), "10000000", net[net.indexOf("Net amount") + 1])
        typeIn("Purchase price", "")
        typeIn("Stock count", "15")
        // HSN search: part of a seeded description lists its matches; the pick fills the HSN field.
        inField("Hsn").last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!() // the field itself opens it only on a touch's release
        idleFor { "Search HSN" in it }
        nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("ri"))
        val matches = idleFor { "Rice" in it }
        assertTrue(matches.joinToString(), "1006" in matches && "0713" in matches && "Tea" !in matches)
        tap("Rice")
        idleFor { true }
        tap("F") // the sheet's continue button as the build labels it
        val picked = idleFor { "Search HSN" !in it }
        assertEquals(picked.joinToString(), listOf("1006", "5.0% GST Applied"), picked.subList(picked.indexOf("Hsn") + 1, picked.indexOf("Hsn") + 3))
        // A refused submit shows the mapped message and keeps the form; nothing is created.
        stub.server.refuseNextCreate = 409
        tap("Lngr design product info submit")
        val refused = idleFor { "This product already exists" in it }
        assertTrue(refused.joinToString(), "This product already exists" in refused && "Lngr design product info submit" in refused)
        tap("Lngr design product info submit")

        // Back on catalog home the live count has one more; the change requests list the new product.
        val after = idleFor { it.getOrNull(it.indexOf("CATALOG HOME LIVE CARD TITLE") + 1) == "4" }
        assertEquals(after.joinToString(), "4", after[after.indexOf("CATALOG HOME LIVE CARD TITLE") + 1])
        assertEquals("1006", stub.server.taxOf("Jaggery 1 kg")?.jsonObject?.get("hsn")?.jsonPrimitive?.content)
        tap("Cm product change requests")
        val requests = idleFor { "Jaggery 1 kg" in it }
        assertTrue(requests.joinToString(), "Jaggery 1 kg" in requests)

        // Its sub-category lists it; its page shows the MRP and price entered and the stock of its one batch.
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Edible oils" in it }
        tap("Edible oils")
        idleFor { "Jaggery 1 kg" in it }
        tap("Jaggery 1 kg")
        val page = idleFor { "View sellable batches label" in it }
        assertTrue(page.joinToString(), "Jaggery 1 kg" in page && "Price range format ₹120 ₹110" in page)
        assertEquals(page.joinToString(), "15", page[page.indexOf("View sellable batches label") + 1])
    }

}
