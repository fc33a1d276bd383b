package com.ixdabex.business.journey

import android.Manifest
import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureStandIn
import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.util.concurrent.Executor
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

@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [DisputeEscalateJourneyTest.CameraShot::class, DisputeEscalateJourneyTest.NoCameraDevice::class])
class DisputeEscalateJourneyTest : AppJourney() {
    @Test
    fun escalateSystemResolvedDisputeWithEvidence() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        val main = startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        stub.server.systemResolveDispute("ISS3001")
        signInToHome()

        tap("Customer complaints")
        idleFor { "Empty closed disputes subtitle" in it }
        tap("Orders")
        idleFor { "#ISS30" in it }
        tap("#ISS30")
        idleFor { "ISS3001" in it }
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(1)
        idleFor { "Dispute action text" in it }
        tap("Dispute action text")
        idleFor { "All items were delivered" in it }
        tap("All items were delivered")
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(1)
        idleFor { false }
        dump("escalate")
        val n = nodes().filter { SemanticsActions.OnClick in it.config }
        n.forEach { System.err.println("==== node ${texts(it)} ${it.boundsInRoot}") }
        nodes().filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
        idleFor { false }
        dump("sheet")
        tap("Choose camera")
        idleFor { false }
        dump("camera")
        nodes().filter { SemanticsActions.OnClick in it.config }.forEach { System.err.println("==== node ${texts(it)} ${it.boundsInRoot}") }
        nodes().last { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!()
        idleFor { false }
        dump("shot")
        nodes().filter { SemanticsActions.OnClick in it.config }.forEach { System.err.println("==== node ${texts(it)} ${it.boundsInRoot}") }
        nodes().last { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!()
        idleFor { false }
        dump("chosen")
        System.err.println("==== docs " + stub.server.docs + " " + stub.server.requests.filter { "doc" in it || "upload" in it })
        tap("D d")
        idleFor { false }
        dump("confirm")
        tap("Action confirm")
        idleFor { false }
        dump("after")
        for (i in 0..4) {
            nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(i)
            idleFor { false }
            dump("after$i")
        }
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "IN_REVIEW" in it && "#ISS30" in it }
        dump("list")
    }

    private fun dump(tag: String) {
        System.err.println("==== $tag: " + screenText().joinToString(" | "))
        System.err.println("==== $tag clickables: " + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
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
