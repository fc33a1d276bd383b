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
 * Customer complaints (issue 8, job 4, the gallery path): the seeded dispute resolved by the system (ISS3001,
 * stubs/server/seed.json) is escalated with evidence picked from the gallery instead of the camera; the photo is
 * uploaded to the docstore and goes with the escalation, and the dispute is then in review.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class, shadows = [GalleryPick::class], instrumentedPackages = [GalleryPick.PACKAGE])
class DisputeGalleryJourneyTest : AppJourney() {
    @Test
    fun escalateDisputeWithGalleryEvidence() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace() }
        startToLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        stub.server.systemResolveDispute("ISS3001")
        signInToHome()

        tap("Customer complaints")
        idleFor { "Empty closed disputes subtitle" in it }
        tap("Orders")
        idleFor { "#ISS30" in it }
        tap("#ISS30")
        idleFor { "ISS3001" in it }
        scrollTo(1)
        idleFor { "Dispute action text" in it }
        tap("Dispute action text")
        idleFor { "All items were delivered" in it }
        tap("All items were delivered")
        scrollTo(1)
        idleFor { "Upload evidence title" in it }

        // The upload button's sheet: the gallery's photo comes to the form, which uploads it to the docstore.
        nodes().filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
        idleFor { "Choose gallery" in it }
        tap("Choose gallery")
        val x = idleFor { "D d" in it && nodes().none { n -> "D d" in texts(n) && SemanticsProperties.Disabled in n.config } }
        System.err.println("AFTER PICK " + x + " docs=" + stub.server.docs.keys + " clickables=" + nodes().filter { SemanticsActions.OnClick in it.config }.map(::texts))
        assertEquals(1, stub.server.docs.size)

        tap("D d")
        idleFor { "Action confirm" in it }
        tap("Action confirm")
        val after = idleFor { "Dispute resolution log title" in it && "IN_REVIEW" in it }
        assertTrue(stub.server.escalations.toString(), "https://cdn.stub/${stub.server.docs.keys.single()}" in stub.server.escalations["ISS3001"].toString())
        assertTrue(after.joinToString(), "IN_REVIEW" in after && "NEED_ACTION" !in after && "Dispute action text" !in after)
    }

    private fun scrollTo(index: Int) =
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
}
