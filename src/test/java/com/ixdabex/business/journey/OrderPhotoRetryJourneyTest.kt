package com.ixdabex.business.journey

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.work.WorkManager
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.io.File
import java.util.concurrent.TimeUnit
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
 * Order photo retry: with the silent-retry upload flow (orderImageUploadFlowType 2:
 * ImageUploadRepository, table orderImageUploadTasks) and a docstore that refuses the first upload, packing the seeded
 * accepted order OD1002 with a photo leaves the packing photo's upload task failed: the packed order's details show it
 * with a retry, and the retry uploads the photo to the docstore and tags it to the packed fulfilment. The app's start
 * has scheduled the hourly ImageUploadWorker, which retries such tasks in the background.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [DisputeEscalateJourneyTest.CameraShot::class, DisputeEscalateJourneyTest.NoCameraDevice::class])
class OrderPhotoRetryJourneyTest : AppJourney() {
    @Test
    fun failedPackingPhotoIsRetriedFromTheDetails() {
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        // The upload card decodes the photo file off the main thread (the test JVM opens java.io for it, as pom.xml does);
        // the native decoder's first use is made here, on the main thread.
        val warm = File.createTempFile("warm", ".jpg").apply { outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        BitmapFactory.decodeFile(warm.path)
        stub.server.setConfig("orderConfig", "isImageCaptureFlowEnabled" to true, "orderImageUploadFlowType" to 2)
        stub.server.refuseNextUpload = true
        startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        signInToHome()
        // The app's start schedules the hourly retry of failed uploads (ImageUploadWorker) with WorkManager.
        val worker = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("ImageUploadWorker").get().single()
        assertEquals(TimeUnit.HOURS.toMillis(1), worker.periodicityInfo?.repeatIntervalMillis)
        shootPackingPhoto()
        tap("D q")
        // The order is packed; the refused upload leaves the packing task failed (orderImageUploadTasks): the details' upload card shows its retry.
        val packed = idleFor { "Camera title" !in it && "Order state ready to ship" in it && "Retry upload" in it }
        assertTrue(packed.joinToString(), "Retry upload" in packed && "Uploaded images title" in packed)
        assertEquals("IN_PROGRESS" to "PACKED", stub.server.orderState("OD1002"))
        assertTrue(stub.server.docs.isEmpty())

        // The retry uploads the photo again to the docstore and tags it to the packed fulfilment; the card's retry goes.
        tap("Retry upload")
        idleFor { stub.server.orderPhotos["OD1002"] != null && "Retry upload" !in it }
        assertEquals(listOf("DOC-OD1002-2"), stub.server.docs.keys.toList())
        val tag = stub.server.orderPhotos["OD1002"].toString()
        assertTrue(tag, "\"fulfilmentState\":\"PACKED\"" in tag && "https://cdn.stub/DOC-OD1002-2" in tag)
        assertTrue("Retry upload" !in screenText())
    }
}
