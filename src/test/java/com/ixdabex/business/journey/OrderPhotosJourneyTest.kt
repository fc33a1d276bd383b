package com.ixdabex.business.journey

import android.Manifest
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
 * Order camera (issue 7, job 5): with the photo flow on (orderConfig.isImageCaptureFlowEnabled), marking the seeded
 * accepted order OD1002 packed (stubs/server/seed.json) opens the order camera instead; a shot through the camera
 * stand-in, continue and the confirmation pack the order, upload the photo to the docstore under the order's id and tag
 * it to the packed fulfilment (the seeded upload flow, orderImageUploadFlowType 0: ImageUploadOldRepository); the camera
 * then closes on the packed order's details.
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
    }

}
