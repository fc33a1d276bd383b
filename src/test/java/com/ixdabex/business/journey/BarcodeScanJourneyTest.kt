package com.ixdabex.business.journey

import android.Manifest
import android.content.Context
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Writer
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.BarcodeScanState
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Barcodes through the camera: catalog home's scan entry opens the camera screen; the camera stand-in hands the
 * barcode analyser a frame carrying a barcode the test chooses, and ML Kit's stand-in reads it. The seeded rice's barcode
 * is the seller's one listing, so its product page opens; a barcode two global products share lists both, and the one
 * picked opens its add form with the barcode. A barcode typed in the camera screen's manual-entry sheet opens its page
 * too.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [BarcodeScanJourneyTest.CameraProvider::class,
    BarcodeScanJourneyTest.BackCamera::class, BarcodeScanJourneyTest.Frames::class, BarcodeScanJourneyTest.Scanner::class])
class BarcodeScanJourneyTest : AppJourney() {
    @Test
    fun scannedBarcodeShowsItsListings() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp") // a phone: catalog home's scan opens the camera screen
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // no media decoder here: the scan beep is silent
        val main = startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        signInToHome()

        // Catalog home's scan entry opens the camera screen.
        tap("Catalog")
        idleFor { "CATALOG HOME OOS CARD TITLE" in it }
        tap("Fab title")
        idleFor { "Scan barcode" in it }
        tap("Scan barcode")

        // The camera sees the seeded rice's barcode (stubs/server/seed.json): its listings are the seller's one match,
        // so its product page opens (stock 24, prices).
        val lookups = { stub.server.requests.count { it.endsWith("instore-listings-page") } }
        val before = lookups()
        see("8900000000011")
        val page = idleFor { "Price range format ₹140 ₹125" in it }
        assertTrue(page.joinToString(), "Basmati Rice 1 kg" in page && "Price range format ₹140 ₹125" in page)
        assertEquals(page.joinToString(), "24", page[page.indexOf("View sellable batches label") + 1])
        assertTrue(stub.server.requests.toString(), lookups() > before)

        // Back on the camera (the page's back arrow), a barcode two global products share (seed: Masala Chai 250 g and its
        // refill) lists both.
        analyzer = null
        iconButtons().filter { it.boundsInRoot.width > 0 }.minBy { it.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!()
        see("8900000000202")
        val list = idleFor { "Masala Chai Refill 250 g" in it }
        assertTrue(list.joinToString(), list.indexOf("Global products") in 0 until list.indexOf("Masala Chai 250 g"))
        assertEquals(list.joinToString(), "8900000000202", list[list.indexOf("Barcode label") + 1])
        // Those listings refreshed (as a list's refresh does) load again, from a new paging source.
        val byBarcode = KoinPlatform.getKoin().get<CatalogListingsByBarcodeViewModel>()
        byBarcode.onBarcodeScanned("test", "8900000000202", true)
        idleFor { byBarcode.uiState.value is BarcodeScanState.Listings }
        val shown = object : PagingDataPresenter<CatalogItemByBarcodeRenderData>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CatalogItemByBarcodeRenderData>) {}
        }
        val showing = MainScope().launch { (byBarcode.uiState.value as BarcodeScanState.Listings).listings.pagingData.collectLatest(shown::collectFrom) }
        idleFor { shown.size > 0 }
        val loaded = lookups()
        shown.refresh()
        idleFor { lookups() > loaded && shown.size > 0 }
        showing.cancel()
        assertTrue(stub.server.requests.toString(), lookups() > loaded && shown.snapshot().any { it?.catalogItemRenderData?.name == "Masala Chai Refill 250 g" })
        // The one picked, then the proceed button ("Q" as the build labels it), opens its add form with the barcode.
        tap("Masala Chai Refill 250 g")
        idleFor { true }
        tap("Q")
        val form = idleFor { "Add product" in it }
        assertTrue(form.joinToString(), "Masala Chai Refill 250 g" in form && "Masala Chai 250 g" !in form)
        assertEquals(form.joinToString(), "8900000000202", form[form.indexOf("Barcode") + 1])

        // Back on the camera, the rice's barcode typed in the manual-entry sheet and proceeded with ("Q" again) opens
        // its product page.
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "Enter barcode manually" in it }
        tap("Enter barcode manually")
        idleFor { "Enter barcode title" in it }
        type("8900000000011")
        tap("Q")
        val typed = idleFor { "Price range format ₹140 ₹125" in it }
        assertTrue(typed.joinToString(), "Basmati Rice 1 kg" in typed)
    }

    /** The camera screen is open and its camera sees [code]. */
    private fun see(code: String) {
        assertTrue("Scan barcode label" in idleFor { analyzer != null && "Scan barcode label" in it })
        val (executor, analyser) = analyzer!!
        executor.execute { analyser.analyze(frame(code)) }
    }

    /**
     * The camera stand-in's frame: a YUV 4:2:0 image (its luma is what is read) of [code] as a Code 128 barcode (the
     * seed's codes lack a valid EAN-13 check digit).
     */
    private fun frame(code: String): ImageProxy {
        val (w, h) = 480 to 240
        val bars = Code128Writer().encode(code, BarcodeFormat.CODE_128, w, h)
        val luma = ByteArray(w * h) { if (bars[it % w, it / w]) 0 else -1 }
        val plane = object : Image.Plane() {
            override fun getRowStride() = w
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luma)
        }
        val image = object : Image() {
            override fun getFormat() = 35 // ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf(plane, plane, plane)
            override fun close() {}
        }
        val info = stub(ImageInfo::class.java) { it, _ -> if (it == "getRotationDegrees") 0 else null }
        return stub(ImageProxy::class.java) { it, _ -> when (it) { "getImage" -> image; "getImageInfo" -> info; else -> null } }
    }

    /** CameraX finds no camera device here: its provider is ready at once and binds the use cases to a camera that does nothing. */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion")
    class CameraProvider {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ProcessCameraProvider::class.java.getDeclaredField("sAppInstance").apply { isAccessible = true }.get(null) as ProcessCameraProvider)
    }

    @Implements(ProcessCameraProvider::class)
    class BackCamera {
        @Implementation fun unbindAll() {}

        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
            stub(Camera::class.java) { it, _ -> if (it == "getCameraControl") stub(CameraControl::class.java) { _, _ -> null } else null }
    }

    /** The image analysis hands the camera's frames to the analyser it was given. */
    @Implements(ImageAnalysis::class)
    class Frames {
        @Implementation fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) { BarcodeScanJourneyTest.analyzer = executor to analyzer }
    }

    /** ML Kit's scanner needs its native detector, missing on this host: its stand-in decodes the frame's luma with zxing. */
    @Implements(BarcodeScanning::class)
    class Scanner {
        companion object {
            @JvmStatic @Implementation
            fun getClient(): BarcodeScanner = stub(BarcodeScanner::class.java) { name, args ->
                if (name == "process") decode(args!![0] as InputImage) else null
            }

            private fun decode(input: InputImage): Task<List<Barcode>> {
                val plane = input.mediaImage!!.planes[0]
                val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.duplicate().get(it) }
                val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, input.height, 0, 0, input.width, input.height, false)
                val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
                return Tasks.forResult(listOf(Barcode(stub(BarcodeSource::class.java) { name, _ ->
                    when (name) { "getRawValue", "getDisplayValue" -> text; "getFormat" -> Barcode.FORMAT_CODE_128; else -> null }
                })))
            }
        }
    }

    companion object {
        var analyzer: Pair<Executor, ImageAnalysis.Analyzer>? = null

        fun <T> stub(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) })
    }
}
