package com.ixdabex.business.journey

import android.Manifest
import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureStandIn
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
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

/**
 * Customer complaints (the escalation): a dispute the system resolved with a refund (the stub resolves
 * the seeded ISS3001, stubs/server/seed.json) still needs the seller's action, and its resolution log offers to escalate.
 * The escalation lists the reasons of the dispute's type (the seeded dispute config); the evidence photo is taken on the
 * camera screen and uploaded to the docstore; the confirmed escalation goes to the server with the photo. The dispute is
 * then in review: in its details, which show the escalation's reason and no longer offer it, and, through the disputes
 * sync, in the active list. Dispute history: the agent rejects the escalation, so the refund stands;
 * the sync takes the dispute to the closed tab, refunded, and out of the active one.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [DisputeEscalateJourneyTest.CameraShot::class, DisputeEscalateJourneyTest.NoCameraDevice::class])
class DisputeEscalateJourneyTest : AppJourney() {
    @Test
    fun escalateResolvedDisputeWithCameraEvidence() {
        val main = startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        stub.server.systemResolveDispute("ISS3001")
        signInToHome()

        // Resolved by the system, the dispute is the one active row, needing action; none is closed.
        tap("Customer complaints")
        idleFor { "Empty closed disputes subtitle" in it }
        assertEquals(0, disputeRows())
        tap("Orders")
        val before = idleFor { "#ISS30" in it }
        assertTrue(before.joinToString(), "NEED_ACTION" in before && disputeRows() == 1)

        // Its resolution log offers the escalation, which lists the reasons for the dispute's type.
        tap("#ISS30")
        idleFor { "ISS3001" in it }
        scrollTo(1)
        idleFor { "Dispute action text" in it }
        tap("Dispute action text")
        val form = idleFor { "All items were delivered" in it }
        assertTrue(form.joinToString(), listOf("Reject refund reason title", "All items were delivered", "Other").all { it in form })
        tap("All items were delivered")
        scrollTo(1)
        idleFor { "Upload evidence title" in it }

        // The evidence: the upload button's sheet opens the camera; a shot, then its check, brings the photo to the form,
        // which uploads it to the docstore; then the submit is enabled.
        iconButtons().maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
        idleFor { "Choose camera" in it }
        tap("Choose camera")
        idleFor { "Upload evidence title" !in it }
        iconButtons().last().config[SemanticsActions.OnClick].action!!()
        idleFor { nodes().none { SemanticsProperties.ToggleableState in it.config } } // the flash switch goes with the shot
        iconButtons().last().config[SemanticsActions.OnClick].action!!()
        idleFor { "D d" in it && nodes().none { n -> "D d" in texts(n) && SemanticsProperties.Disabled in n.config } }
        assertEquals(1, stub.server.docs.size)

        // The submit asks to confirm the escalation; confirmed, it goes to the server with the uploaded photo.
        tap("D d")
        val confirm = idleFor { "Action confirm" in it }
        assertTrue(confirm.joinToString(), "Dispute confirm description" in confirm)
        tap("Action confirm")
        val after = idleFor { "Dispute resolution log title" in it && "IN_REVIEW" in it }
        assertTrue(stub.server.requests.toString(), stub.server.requests.any { "dispute/seller/action/init" in it })
        assertTrue(stub.server.escalations.toString(), "https://cdn.stub/${stub.server.docs.keys.single()}" in stub.server.escalations["ISS3001"].toString())
        // Back on the dispute, now in review: its log no longer offers the escalation, and it shows the escalation's reason.
        assertTrue(after.joinToString(), "Dispute action text" !in after && "NEED_ACTION" !in after)
        scrollTo(2)
        assertTrue("All items were delivered" in idleFor { "All items were delivered" in it })

        // The disputes sync brings the new state to the list: still the one active row, now in review.
        main.onBackPressedDispatcher.onBackPressed()
        val list = idleFor { "#ISS30" in it && "IN_REVIEW" in it }
        assertTrue(list.joinToString(), "IN_REVIEW" in list && "NEED_ACTION" !in list && disputeRows() == 1)

        // The agent rejects the escalation (stub): the refund stands, and the dispute leaves the active tab for the closed
        // one, where the drawer's entry opens the history.
        stub.server.resolveEscalation("ISS3001", refund = true)
        val active = idleFor { "Empty active disputes subtitle" in it }
        assertTrue(active.joinToString(), "Empty active disputes subtitle" in active && disputeRows() == 0)
        tap("Customer complaints")
        val closed = idleFor { "#ISS30" in it }
        assertTrue(closed.joinToString(), "CLOSED_REFUND" in closed && disputeRows() == 1)
    }

    /** The dispute rows on screen: each shows its id with a "#". */
    private fun disputeRows() = nodes().count { SemanticsActions.OnClick in it.config && texts(it).any { t -> t.startsWith("#") } }

    private fun scrollTo(index: Int) =
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)

    /** The camera stand-in takes the shot (CameraX can't run under Robolectric). */
    @Implements(ImageCapture::class)
    class CameraShot {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) =
            ImageCaptureStandIn.takePicture(options, executor, callback)
    }

    /**
     * No camera device here: the camera provider never becomes ready, so no preview binds (its completer is kept, so the
     * future is never collected and failed).
     */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion")
    class NoCameraDevice {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = CallbackToFutureAdapter.getFuture { pending += it; "no camera device" }

        companion object { val pending = mutableListOf<Any>() }
    }
}
