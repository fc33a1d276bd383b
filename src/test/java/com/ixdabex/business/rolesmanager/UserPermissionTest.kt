/*
 * Tests the roles use case against the StubServerRule server. It is wired through DataStoreModule
 * and RolesManagerModule, plus a module that supplies the application Context, a test HttpClient
 * and a CorePreferenceStore. One test refreshes the permissions, waits on permissionFlow for an
 * FcBePermissions set and checks hasPermissions and the store-creation gate. The other test clears
 * the permissions and waits for NoPermissions. Koin starts at construction and stops after each
 * test.
 */
package com.ixdabex.business.rolesmanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.rolesmanager.kmp.di.DataStoreModule
import com.ixdabex.business.rolesmanager.kmp.di.RolesManagerModule
import com.ixdabex.business.rolesmanager.kmp.model.PermissionSet
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.testHttpClient
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Roles: permissions fetched through the roles Koin modules, stored, and used to gate features. */
@RunWith(AndroidJUnit4::class)
class UserPermissionTest {
    @get:Rule val stub = StubServerRule()

    private val koin = startKoin {
        modules(DataStoreModule.module, RolesManagerModule.module, module {
            single<Context> { ApplicationProvider.getApplicationContext() }
            single<HttpClient> { testHttpClient() }
            // The preference store is built from the Context bound on the line above.
            single { CorePreferenceStore(get<Context>()) }
        })
    }.koin

    @After fun tearDown() = stopKoin()

    @Test
    fun refreshStoresPermissionsAndGatesFeatures() = runBlocking {
        // The cast gives access to permissionFlow and fails the test if Koin binds another class.
        val useCase = koin.get<UserPermissionUseCaseContract>() as UserPermissionUseCase

        assertTrue(useCase.refreshUserPermissions())

        // Waits up to 5 seconds, skipping any earlier value, until the flow reaches the
        // FcBePermissions case.
        val set = withTimeout(5_000) { useCase.permissionFlow.first { it is PermissionSet.FcBePermissions } }
        // bePermissions holds lower-case names, while hasPermissions below is asked with
        // upper-case ones; both checks pass against the same server response.
        assertEquals(setOf("seller_app_store_create", "seller_app_staff_manage"), (set as PermissionSet.FcBePermissions).bePermissions)
        assertTrue(useCase.hasPermissions(listOf("SELLER_APP_ORDER_MANAGE", "SELLER_APP_DISPUTE_MANAGE")))
        // A permission absent from the fetched set makes hasPermissions return false.
        assertFalse(useCase.hasPermissions(listOf("BUSINESS_APP_ACCESS_WITHOUT_CHECKIN")))
        // The use case is invoked as a function and returns true once the permissions have been
        // refreshed.
        assertTrue(koin.get<StoreCreationPermissionUseCase>()())
    }

    @Test
    fun clearingPermissionsRevokesTheGate() = runBlocking {
        val useCase = koin.get<UserPermissionUseCaseContract>() as UserPermissionUseCase
        // Permissions are loaded first so that clearing has something to remove.
        useCase.refreshUserPermissions()
        withTimeout(5_000) { useCase.permissionFlow.first { it is PermissionSet.FcBePermissions } }

        useCase.clearUserPermissions()

        // After clearing, the flow must emit a value equal to NoPermissions.
        withTimeout(5_000) { useCase.permissionFlow.first { it == PermissionSet.NoPermissions } }
        assertFalse(useCase.hasPermissions(listOf("SELLER_APP_ORDER_MANAGE")))
    }
}
