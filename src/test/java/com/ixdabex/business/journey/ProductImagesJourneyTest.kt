package com.ixdabex.business.journey

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import com.ixdabex.business.testing.GalleryPick
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Product images and stock images: on the custom product form a product image is
 * picked from the gallery, previewed and uploaded to the docstore, and a stock image is taken on the camera screen and
 * uploaded; the created product carries both. On its page, a stock inward with a photo from the gallery carries it too.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = PincodeBusinessCMPApplication::class,
    shadows = [GalleryPick::class, DisputeEscalateJourneyTest.CameraShot::class, DisputeEscalateJourneyTest.NoCameraDevice::class],
    instrumentedPackages = [GalleryPick.PACKAGE],
)
class ProductImagesJourneyTest : AppJourney() {
    @Test
    fun productAndStockImagesUpload() {
        startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        signInToHome()
        tap("Catalog")
        idleFor { "CATALOG HOME OOS CARD TITLE" in it }
        fillJaggeryProductForm()

        // Product images from the gallery: the picked photo is previewed, then uploaded; the form counts it uploaded.
        tap("Product images")
        idleFor { "Choose gallery" in it }
        tap("Choose gallery")
        assertTrue("1/10 added" in idleFor { "1/10 added" in it })
        tap("Preview images button label")
        val uploaded = idleFor { "Lngr design product info submit" in it && "Uploaded images count 1 1 (Pending images count 0)" in it }
        assertEquals(uploaded.joinToString(), 1, stub.server.docs.size)
        val productDoc = stub.server.docs.keys.single()

        // Stock images from the camera: a shot, then Next, uploads it.
        tap("Stock images")
        idleFor { "Choose camera" in it }
        tap("Choose camera")
        idleFor { "Lngr design product info submit" !in it }
        shutter()
        idleFor { "Next button label" in it }
        tap("Next button label")
        val both = idleFor { it.count { t -> t == "Uploaded images count 1 1 (Pending images count 0)" } == 2 }
        assertEquals(both.joinToString(), 2, stub.server.docs.size)
        val stockDoc = (stub.server.docs.keys - productDoc).single()

        // Confirmed, the product is created with its image and its first batch with the stock image.
        tap("Lngr design product info submit")
        idleFor { "Confirm" in it }
        // The dialog's Confirm is enabled while nothing loads.
        assertTrue(SemanticsProperties.Disabled !in nodes().last { SemanticsActions.OnClick in it.config && "Confirm" in texts(it) }.config)
        tap("Confirm")
        val home = idleFor { it.getOrNull(it.indexOf("CATALOG HOME LIVE CARD TITLE") + 1) == "4" }
        assertEquals(home.joinToString(), "4", home[home.indexOf("CATALOG HOME LIVE CARD TITLE") + 1])
        val (listing, images) = stub.server.productImages.entries.single()
        assertEquals(listOf("pimageid://$productDoc"), images["product"]!!.jsonArray.map { it.jsonObject["imageLink"]!!.jsonPrimitive.content })
        assertEquals(listOf("pimageid://$stockDoc"), images["inwardBatch"]!!.jsonArray.map { it.jsonObject["imageLink"]!!.jsonPrimitive.content })

        // On its page, a stock inward of 6 with a photo from the gallery: the stock grows and the inward carries the photo.
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Edible oils" in it }
        tap("Edible oils")
        idleFor { "Jaggery 1 kg" in it }
        tap("Jaggery 1 kg")
        idleFor { "Catalog add stock" in it }
        tap("Catalog add stock")
        idleFor { "Stock count" in it }
        typeInto("Stock count", "6")
        tap("Stock images")
        idleFor { "Choose gallery" in it }
        tap("Choose gallery")
        assertTrue("1/10 added" in idleFor { "1/10 added" in it })
        tap("Preview images button label")
        idleFor { "Uploaded images count 1 1 (Pending images count 0)" in it }
        assertEquals(3, stub.server.docs.size)
        val inwardDoc = (stub.server.docs.keys - productDoc - stockDoc).single()
        tap("F") // the submit button, as the build labels it
        val page = idleFor { "21" in it }
        assertEquals(page.joinToString(), "21", page[page.indexOf("View sellable batches label") + 1])
        assertEquals(listOf("pimageid://$inwardDoc"), stub.server.inwardImages(listing).single()!!.jsonArray.map { it.jsonObject["imageLink"]!!.jsonPrimitive.content })
    }

    /** The camera screen's shutter: its last clickable without a text. */
    private fun shutter() = iconButtons().last().config[SemanticsActions.OnClick].action!!()

    /** Types into the text field labelled [label] (stock inward form). */
    private fun typeInto(label: String, value: String) {
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
        field(nodes().last { label in texts(it) && field(it) != null })!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }
}
