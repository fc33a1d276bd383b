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
 * Customer complaints: the list's search finds the seeded dispute (stubs/server/seed.json: ISS3001 on
 * order OD1004, needing action) by its order id and by its own id; the found row opens its details and resolution log.
 * Responding: the seeded dispute awaits more information from the seller, so its log offers to disagree
 * behind a confirmation; a reason picked and confirmed, the answer is sent and the refetched log no longer offers it.
 * Dispute history: the agent then rejects the answer, closing the dispute without a refund; the
 * disputes sync takes it from the active tab to the closed one.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class DisputeRespondJourneyTest : AppJourney() {
    @Test
    fun searchDisputeByOrderIdAndOpenIt() {
        val main = startToLogin()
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
        // The seeded dispute asks the seller for more information: the log shows the refund and offers to disagree.
        val log = idleFor { "Disagree text" in it }
        assertTrue(log.joinToString(), listOf("Dispute resolution log title", "Refund amount label", "₹45").all { it in log })

        // Disagreeing asks first: cancel closes the dialog and stays on the dispute; confirm goes on to the disagree screen.
        tap("Disagree text")
        assertTrue("Disagree dialog confirm" in idleFor { "Disagree dialog confirm" in it })
        tap("Dialog cancel")
        val stayed = idleFor { "Disagree dialog title" !in it }
        assertTrue(stayed.joinToString(), "Disagree dialog title" !in stayed && "Disagree text" in stayed)
        tap("Disagree text")
        idleFor { "Disagree dialog confirm" in it }
        tap("Disagree dialog confirm")
        // The disagree screen lists the reasons for the dispute's type from the dispute config (stubs/server/seed.json).
        val reasons = idleFor { "All items were delivered" in it }
        assertTrue(reasons.joinToString(), listOf("Disagree reason title", "All items were delivered", "Other").all { it in reasons })
        assertTrue(reasons.joinToString(), "Dispute resolution log title" !in reasons)

        // A reason picked, the submit asks to confirm; the confirmed answer goes to the server.
        tap("All items were delivered")
        tap("D d")
        idleFor { "Action confirm" in it }
        tap("Action confirm")
        // Back on the dispute, whose log (refetched from the stub, which kept the answer) no longer offers to disagree.
        val after = idleFor { "Dispute resolution log title" in it && "Disagree text" !in it }
        assertTrue(stub.server.requests.toString(), stub.server.requests.any { "dispute/seller/action/init" in it })
        assertTrue(after.joinToString(), "Dispute resolution log title" in after && "Disagree text" !in after && "Refund amount label" !in after)

        // The agent rejects the answer (stub): back on the list (its closed tab, as opened), the dispute is closed without a
        // refund, and the active tab no longer lists it.
        stub.server.agentRejectDispute("ISS3001")
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "Dispute resolution log title" !in it }
        main.onBackPressedDispatcher.onBackPressed()
        val closed = idleFor { "Dispute search placeholder" in it && "CLOSED_NO_REFUND" in it }
        assertTrue(closed.joinToString(), "#ISS30" in closed && "CLOSED_NO_REFUND" in closed && "IN_REVIEW" !in closed)
        tap("Orders")
        val active = idleFor { "Empty active disputes subtitle" in it }
        assertTrue(active.joinToString(), "Empty active disputes subtitle" in active && "#ISS30" !in active)
    }
}
