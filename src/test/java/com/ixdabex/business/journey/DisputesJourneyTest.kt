package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Customer complaints: the drawer opens the dispute list, whose tabs split the seeded disputes
 * (stubs/server/seed.json: ISS3001 on order OD1004, needing action) synced into the disputes table; a row opens the
 * dispute's details with its item and order.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class DisputesJourneyTest : AppJourney() {
    @Test
    fun customerComplaintsListTabsAndDetails() {
        startToLogin()
        signInToHome()

        // The drawer's entry opens the history: the closed tab, empty, since the one seeded dispute is open.
        tap("Customer complaints")
        val closed = idleFor { "Empty closed disputes subtitle" in it }
        assertTrue(closed.joinToString(), "Empty closed disputes subtitle" in closed && disputeRows() == 0)
        // Its title is the empty closed tab's, not an error's.
        assertTrue(closed.joinToString(), "Empty closed disputes title" in closed && "Something went wrong toast" !in closed)

        // The active tab lists it: its id cut to five characters, and its state.
        tap("Orders")
        val active = idleFor { "#ISS30" in it }
        assertEquals(active.joinToString(), 1, disputeRows())
        assertTrue(active.joinToString(), "NEED_ACTION" in active)

        // Its details: the dispute id and state, the disputed item of the order, and (last on the screen) the order.
        tap("#ISS30")
        val details = idleFor { "ISS3001" in it }
        assertTrue(details.joinToString(), listOf("ISS3001", "NEED_ACTION", "Milk Toffee Pack, 200 g ", "₹45").all { it in details })
        nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(5)
        val order = idleFor { "OD1004" in it }
        assertTrue(order.joinToString(), "OD1004" in order)
        assertEquals(order.joinToString(), "1", order[order.indexOf("Dispute details total items label") + 1])
    }

    /** The dispute rows on screen: each shows its id with a "#". */
    private fun disputeRows() = nodes().count { SemanticsActions.OnClick in it.config && texts(it).any { t -> t.startsWith("#") } }
}
