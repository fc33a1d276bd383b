package com.ixdabex.business.journey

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
 * The seeded business holds a second store (stubs/server/seed.json "secondStore"). The store
 * switcher (the drawer's store header) lists both under the business's name; picking the second makes home show its
 * name and its order counts (none), picking the first brings back the seeded counts. With no store listed, the sheet
 * offers add store, as the user holds the store-creation permission (the business-level permission fetch), and it
 * leads to store onboarding.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StoreSwitchJourneyTest : AppJourney() {
    @Test
    fun switchesToTheSecondStoreAndBackThenAddsAStore() {
        val second = stub.server.addSecondStore()
        startToLogin()
        signInToHome()
        tap("Asha General Store - Main Road")
        val sheet = idleFor { "Lake View" in it }
        assertTrue(sheet.joinToString(), "Main Road" in sheet && "Store count multiple 2" in sheet && "Asha General Store" in sheet)
        tap("Lake View")
        val lakeView = idleFor { "Asha General Store - Lake View" in it && "Home order section title 0" in it }
        assertTrue(lakeView.joinToString(), "Lake View, Bengaluru" in lakeView)
        assertEquals(lakeView.joinToString(), "0", lakeView[lakeView.indexOf("NEW ORDERS") + 1])
        // Back to the seeded store: its new and ready-to-dispatch orders count again.
        tap("Asha General Store - Lake View")
        idleFor { "Lake View" in it && "Main Road" in it }
        tap("Main Road")
        val mainRoad = idleFor { "Asha General Store - Main Road" in it && "Home order section title 3" in it }
        assertEquals(mainRoad.joinToString(), "1", mainRoad[mainRoad.indexOf("NEW ORDERS") + 1])
        assertEquals(mainRoad.joinToString(), "1", mainRoad[mainRoad.indexOf("READY TO DISPATCH ORDERS") + 1])
        // No store listed: add store, gated on the business-level store-creation permission, opens onboarding.
        stub.server.seededStoreListed = false
        stub.server.removeStore(second)
        tap("Asha General Store - Main Road")
        val empty = idleFor { "Store onboarding rise up" in it }
        assertTrue(empty.joinToString(), "Store subtitle 0" in empty)
        val permissions = stub.server.requests.filter { "role/permissions" in it }
        assertTrue(permissions.joinToString(), "GET /apis/noah/v1/app/business/user/role/permissions" in permissions &&
            "GET /apis/noah/v1/app/business/store/user/role/permissions" in permissions)
        tap("Store onboarding rise up")
        val basic = idleFor { "Basic details title" in it }
        assertTrue(basic.joinToString(), "Basic details title" in basic)
    }
}
