package com.ixdabex.business.journey

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import com.ixdabex.business.testing.GalleryPick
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
 * Customer complaints (evidence from the gallery): the seeded dispute awaiting the seller's answer
 * (ISS3001, stubs/server/seed.json) is disagreed with, its evidence picked from the gallery instead of the camera; the
 * photo is uploaded to the docstore and goes with the answer, and the dispute is then in review, in its details and,
 * through the disputes sync, in the list.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [GalleryPick::class], instrumentedPackages = [GalleryPick.PACKAGE])
class DisputeGalleryJourneyTest : AppJourney() {
    @Test
    fun disagreeWithGalleryEvidence() {
        val main = startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        signInToHome()
        tap("Customer complaints")
        idleFor { "Empty closed disputes subtitle" in it }
        tap("Orders")
        idleFor { "#ISS30" in it }
        tap("#ISS30")
        idleFor { "ISS3001" in it }
        scrollTo(1)
        idleFor { "Disagree text" in it }
        tap("Disagree text")
        idleFor { "Disagree dialog confirm" in it }
        tap("Disagree dialog confirm")
        idleFor { "All items were delivered" in it }
        tap("All items were delivered")
        scrollTo(1)
        idleFor { "Upload evidence title" in it }

        // The upload button's sheet offers the gallery; its photo comes to the form, which uploads it to the docstore.
        iconButtons().maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
        idleFor { "Choose gallery" in it }
        tap("Choose gallery")
        idleFor { "D d" in it && nodes().none { n -> "D d" in texts(n) && SemanticsProperties.Disabled in n.config } }
        assertEquals(1, stub.server.docs.size)

        // Confirmed, the answer goes to the server with the photo; the dispute, refetched, is in review.
        tap("D d")
        idleFor { "Action confirm" in it }
        tap("Action confirm")
        val after = idleFor { "Dispute resolution log title" in it && "IN_REVIEW" in it }
        assertTrue(stub.server.requests.toString(), stub.server.requests.any { "dispute/seller/action/init" in it })
        assertEquals("[[\"https://cdn.stub/${stub.server.docs.keys.single()}\"]]", stub.server.actionImages("ISS3001").toString())
        assertTrue(after.joinToString(), "IN_REVIEW" in after && "NEED_ACTION" !in after && "Disagree text" !in after)

        // The disputes sync brings the new state to the list.
        main.onBackPressedDispatcher.onBackPressed()
        val list = idleFor { "#ISS30" in it && "IN_REVIEW" in it }
        assertTrue(list.joinToString(), "IN_REVIEW" in list && "NEED_ACTION" !in list)
    }

    private fun scrollTo(index: Int) =
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
}
