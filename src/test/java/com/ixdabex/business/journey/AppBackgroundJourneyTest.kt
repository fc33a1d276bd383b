package com.ixdabex.business.journey

import android.Manifest
import androidx.test.platform.app.InstrumentationRegistry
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
 * The app-level background work. Picking the business at sign-in takes its token, which refreshes the
 * business's owners: the staff list shows the signed-in user as Owner with no further step. When the app comes back to the
 * foreground with a store selected, the permission sync drops a permission the server has taken away (the drawer's Manage
 * staff goes, and the permission overlay shows) and the store re-check saves the store's details afresh (its new name).
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class AppBackgroundJourneyTest : AppJourney() {
    @Test
    fun signInRefreshesOwnersAndResumeSyncsPermissionsAndStore() {
        val main = startToLogin()
        signInToHome()
        val requests = stub.server.requests
        assertTrue(requests.joinToString(), requests.indexOf("GET /apis/noah/v1/store/owners") >
            requests.indexOf("PUT /apis/olympusim/olympus/im/v1/sessions/organisations/BE1001"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        tap("Manage staff")
        val staff = idleFor { "Asha Rao" in it }
        assertEquals(staff.joinToString(), "Owner", staff[staff.indexOf("Asha Rao") + 1])
        tap("Home")
        idleFor { "NEW ORDERS" in it }

        // The server takes the role-assignment permission away and renames the store; the user leaves and comes back.
        stub.server.revokedPermissions += "asset_level_role_assignment"
        stub.server.renameStore("Asha Stores - Main Road")
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        InstrumentationRegistry.getInstrumentation().run { callActivityOnRestart(main); callActivityOnStart(main); callActivityOnResume(main) }
        val back = idleFor { "Manage staff" !in it && "Asha Stores - Main Road" in it }
        assertTrue(back.joinToString(), "Manage staff" !in back && "Asha Stores - Main Road" in back && "Store settings" in back)
        assertTrue(back.joinToString(), "Mobility email logic unavailable dialog title" in back)
    }
}
