package com.ixdabex.business.journey

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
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
 * Order camera: with the photo flow on (orderConfig.isImageCaptureFlowEnabled), marking the seeded
 * accepted order OD1002 packed (stubs/server/seed.json) opens the order camera instead; a shot through the camera
 * stand-in, continue and the confirmation pack the order, upload the photo to the docstore under the order's id and tag
 * it to the packed fulfilment (the seeded upload flow, orderImageUploadFlowType 0: ImageUploadOldRepository); the camera
 * then closes on the packed order's details, which show the photo as uploaded. Out for delivery, the
 * proof photo is asked for the same way before the order can be completed: it goes to the docstore and is tagged to the
 * delivered fulfilment.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [DisputeEscalateJourneyTest.CameraShot::class, DisputeEscalateJourneyTest.NoCameraDevice::class])
class OrderPhotosJourneyTest : AppJourney() {
    @Test
    fun packedOrderPhotoIsUploadedAndOrderGoesOn() {
        // A tall phone window: the side rail takes 240dp, the order tabs need the rest.
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        stub.server.setConfig("orderConfig", "isImageCaptureFlowEnabled" to true)
        startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        signInToHome()
        // With the photo flow on, marking packed opens the order camera; nothing is packed before its photos. A shot and
        // continue ask for confirmation, whose dismissal packs the order.
        val confirm = shootPackingPhoto()
        assertTrue(confirm.joinToString(), "D q" in confirm)
        tap("D q")
        // The order sync ticks fast while the action waits for the packed state: the camera closes on the packed details.
        val packed = idleFor { "Camera title" !in it && "Order state ready to ship" in it }
        assertTrue(packed.joinToString(), "Camera title" !in packed && "Mark out for delivery" in packed)
        idleFor { stub.server.docs.isNotEmpty() }
        assertEquals("IN_PROGRESS" to "PACKED", stub.server.orderState("OD1002"))
        // The packing photo went to the docstore under the order's id.
        assertEquals(listOf("DOC-OD1002-1"), stub.server.docs.keys.toList())
        // Then it is tagged to the order's packed fulfilment.
        idleFor { stub.server.orderPhotos["OD1002"] != null }
        val tag = stub.server.orderPhotos["OD1002"].toString()
        assertTrue(tag, "\"fulfilmentState\":\"PACKED\"" in tag && "https://cdn.stub/DOC-OD1002-1" in tag)
        // The details read it back from the order: one uploaded image, not "No images uploaded".
        val uploaded = idleFor { "Uploaded images title (1)" in it }
        assertTrue(uploaded.joinToString(), "Uploaded images title (1)" in uploaded && "No images uploaded" !in uploaded)

        // Out for delivery, the photo flow asks for the delivery proof first (its button, no completing yet): it opens the
        // camera; a shot, continue and the confirmation upload it, tag it to the delivered fulfilment and close the camera.
        tap("Mark out for delivery")
        val shipping = idleFor { "Order state shipping" in it }
        assertTrue(shipping.joinToString(), "D D" in shipping && "Complete order" !in shipping)
        assertEquals("IN_PROGRESS" to "OUT_FOR_DELIVERY", stub.server.orderState("OD1002"))
        tap("D D")
        assertTrue(idleFor { "Camera title" in it }.contains("Camera shipping subtitle"))
        iconButtons().last().config[SemanticsActions.OnClick].action!!()
        idleFor { iconButtons().size == 3 }
        tap("Label continue")
        idleFor { "Camera confirm dialog text" in it }
        tap("D q")
        // Back on the details, the proof is in: completing the order is offered.
        val proven = idleFor { "Camera title" !in it && "Complete order" in it }
        assertTrue(proven.joinToString(), "Complete order" in proven && "Unable to deliver" in proven)
        assertEquals(setOf("DOC-OD1002-1", "DOC-OD1002-2"), stub.server.docs.keys)
        assertTrue(stub.server.orderPhotos["OD1002"].toString(), "\"fulfilmentState\":\"DELIVERED\",\"images\":[{\"url\":\"https://cdn.stub/DOC-OD1002-2\"}]" in stub.server.orderPhotos["OD1002"].toString())
        tap("Complete order")
        idleFor { "Order state delivered" in it }
        assertEquals("COMPLETED" to "DELIVERED", stub.server.orderState("OD1002"))
    }

}
