package com.ixdabex.business.journey

import android.Manifest
import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureStandIn
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import com.ixdabex.business.testing.GalleryPick
import java.util.concurrent.Executor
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Product images (issue 6, job 4) and stock images (issue 5, job 5): on the custom product form a product image is
 * picked from the gallery, previewed and uploaded to the docstore, and a stock image is taken on the camera screen and
 * uploaded; the created product carries both. On its page, a stock inward with a photo from the gallery carries it too.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = PincodeBusinessCMPApplication::class,
    shadows = [GalleryPick::class, ProductImagesJourneyTest.CameraShot::class, ProductImagesJourneyTest.NoCameraDevice::class],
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
        tap("Fab title")
        idleFor { "Add custom product" in it }
        tap("Add custom product")
        idleFor { "Lngr design product info submit" in it }
        choose("Super category", "Food and grocery")
        choose("Category", "Staples")
        choose("Sub category", "Edible oils")
        typeIn("Product name", "Jaggery 1 kg")
        typeIn("Base quantity", "1")
        choose("Unit uom", "kg")
        typeIn("Brands", "Desi Farms")
        typeIn("Mrp label", "120")
        typeIn("Selling price label", "110")
        typeIn("Stock count", "15")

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
    private fun shutter() = nodes().last { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!()

    /** The nodes inside the form field labelled [label]. */
    private fun inField(label: String): List<SemanticsNode> {
        val field = nodes().last { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && label in texts(it) }
        return generateSequence(field.children) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /** Types [value] into the field labelled [label] (custom product form); the next wait lets the form take it. */
    private fun typeIn(label: String, value: String) {
        inField(label).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    }

    /** Types into the text field labelled [label] (stock inward form). */
    private fun typeInto(label: String, value: String) {
        fun field(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.SetText in n.config) n else n.children.firstNotNullOfOrNull(::field)
        field(nodes().last { label in texts(it) && field(it) != null })!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }

    /** Picks [item] in the selection sheet of the read-only field [field] (opened through its arrow button) and confirms it. */
    private fun choose(field: String, item: String) {
        inField(field).last { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { nodes().any { SemanticsActions.OnClick in it.config && item in texts(it) } }
        tap(item)
        idleFor { true }
        tap("F")
        idleFor { "F" !in it }
    }

    /** The camera stand-in takes the shot (CameraX can't run under Robolectric). */
    @Implements(ImageCapture::class)
    class CameraShot {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) =
            ImageCaptureStandIn.takePicture(options, executor, callback)
    }

    /** No camera device here: the camera provider never becomes ready, so no preview binds. */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion")
    class NoCameraDevice {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = CallbackToFutureAdapter.getFuture { "no camera device" }
    }
}
