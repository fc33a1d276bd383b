package com.ixdabex.business.journey

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.work.WorkManager
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.order.cmp.model.enum_.UploadingImageState
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository2
import com.ixdabex.business.testing.AppJourney
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Order photo retry (issue 7, jobs 5 and 8): with the silent-retry upload flow (orderImageUploadFlowType 2:
 * ImageUploadRepository, table orderImageUploadTasks) and a docstore that refuses the first upload, packing the seeded
 * accepted order OD1002 with a photo leaves the packing photo's upload task failed (what the details' upload card shows
 * with its retry link). The details and the retry itself are not reached here: see the report of this job.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [DisputeEscalateJourneyTest.CameraShot::class, DisputeEscalateJourneyTest.NoCameraDevice::class])
class OrderPhotoRetryJourneyTest : AppJourney() {
    @Test
    fun refusedPackingPhotoLeavesAFailedUploadTask() {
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
        tap("Online orders")
        idleFor { "Accepted 1" in it && "#OD100" in it }
        tap("Accepted 1")
        idleFor { "₹165 • 1 Item" in it }
        tap("₹165 • 1 Item")
        idleFor { "Start packing" in it }
        tap("Start packing")
        idleFor { "Mark packed" in it }
        tap("Mark packed")
        idleFor { "Camera title" in it }
        iconButtons().last().config[SemanticsActions.OnClick].action!!()
        idleFor { iconButtons().size == 3 }
        tap("Label continue")
        idleFor { "Camera confirm dialog text" in it }
        tap("D q")
        // The refused upload leaves the packing task failed in orderImageUploadTasks: the details' upload card shows it with its retry.
        val uploads = GlobalContext.get().get<ImageUploadRepository2>()
        idleFor { runBlocking { uploads.getPendingImageUploads("OD1002").first() }.images.any { it.status == UploadingImageState.FAILED } }
        assertEquals(listOf(UploadingImageState.FAILED), runBlocking { uploads.getPendingImageUploads("OD1002").first() }.images.map { it.status })
        assertTrue("POST /apis/files/upload" in stub.server.requests && stub.server.docs.isEmpty())
    }

    /** The clickables without a text: icon buttons (back, capture, then each photo's preview). */
    private fun iconButtons() = nodes().filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }
}
