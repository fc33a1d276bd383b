package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Customer complaints (issue 8, job 2): the list's search finds the seeded dispute (stubs/server/seed.json: ISS3001 on
 * order OD1004, needing action) by its order id and by its own id; the found row opens its details and resolution log.
 * Job 4 (respond) is not reached: the seeded dispute has no operation history, so the log offers no action.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class DisputeRespondJourneyTest : AppJourney() {
    @Test
    fun searchDisputeByOrderIdAndOpenIt() {
        startToLogin()
        signInToHome()

        // The list's search preview opens the search screen; the order id finds the one dispute of that order.
        tap("Customer complaints")
        idleFor { "Dispute search placeholder" in it }
        tap("Dispute search placeholder")
        idleFor { "Search placeholder" in it }
        type("OD1004")
        val byOrder = idleFor { "#ISS30" in it }
        assertTrue(byOrder.joinToString(), listOf("Search results count 1 OD1004", "#ISS30", "NEED_ACTION").all { it in byOrder })

        // The dispute's own id finds it too.
        type("ISS3001")
        val byId = idleFor { "Search results count 1 ISS3001" in it }
        assertTrue(byId.joinToString(), "#ISS30" in byId)

        // The row opens the dispute: its id and state, then its resolution log.
        tap("#ISS30")
        val details = idleFor { "ISS3001" in it }
        assertTrue(details.joinToString(), listOf("ISS3001", "NEED_ACTION", "Milk Toffee Pack, 200 g ").all { it in details })
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(1)
        val log = idleFor { "Dispute resolution log title" in it }
        assertTrue(log.joinToString(), "Dispute resolution log title" in log)
    }
}
