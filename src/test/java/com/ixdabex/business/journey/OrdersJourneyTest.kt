package com.ixdabex.business.journey

import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Online orders: the drawer's 'Online orders' opens the order landing, whose tabs count the
 * seeded live orders (stubs/server/seed.json: OD1001 new, OD1002 accepted); the new order opens its details with its
 * items, buyer address and total. Accepting it from there is not reachable yet: the details footer that holds the
 * accept button is out of the build.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrdersJourneyTest : AppJourney() {
    @Test
    fun onlineOrdersOpensTheNewOrder() {
        // A phone-sized window: the side rail takes 240dp, the order tabs need the rest.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        startToLogin()
        signInToHome()

        tap("Online orders")
        val landing = idleFor { "New 1" in it && "Accepted 1" in it && "#OD100" in it }
        assertTrue(landing.joinToString(), "New 1" in landing && "Accepted 1" in landing)
        assertTrue(landing.joinToString(), "₹210 • 2 Items" in landing)

        // The accepted tab lists the seeded accepted order (OD1002, one item of ₹165); the new tab lists OD1001.
        tap("Accepted 1")
        assertTrue(idleFor { "₹165 • 1 Item" in it }.contains("₹165 • 1 Item"))
        tap("New 1")
        idleFor { "₹210 • 2 Items" in it }
        tap("#OD100")
        val details = idleFor { "OD1001" in it && "Order state created" in it }
        assertTrue(details.joinToString(), listOf("OD1001", "Basmati Rice 1 kg", "Toor Dal 500 g", "Order state created").all { it in details })
        assertTrue(details.joinToString(), "₹210" in details && details.any { "4th Cross, Indiranagar" in it })
    }
}
