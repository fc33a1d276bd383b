/*
 * Checks the profile view model against the store-data test modules and the server run by
 * StubServerRule. The test seeds a phone number, a login state and an auth token in
 * CorePreferenceStore, and saves one fulfilment centre fetched through the repository. It then
 * reads the view model's flows, toggles the switch and logs out. The extra Koin module binds the
 * session handler and two anonymous objects that write to `resumed` and `checkouts`, which the
 * test later reads. Koin starts when the class is constructed and stops after each test, so each
 * test method gets its own container.
 */
package com.ixdabex.business.profile

import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.cmp.model.CheckOutReason
import com.ixdabex.business.cmp.model.CheckoutData
import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.profile.cmp.di.ProfileDiModule
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.storeDataTestModules
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import com.ixdabex.pincode.core.kmm.di.PreferenceModule
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.ixdabex.pincode.core.kmm.session.UserSessionHandlerImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The profile shows the current store and phone, saves the notifications switch, and logout clears the session and store. */
@RunWith(AndroidJUnit4::class)
class ProfileViewModelTest {
    @get:Rule val stub = StubServerRule()

    /** Order screens and the attendance check-out are other parts' (not in the build): these record what the profile asks of them. */
    private val resumed = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Each initialise call appends its argument, null included, so the final assertion also proves
     * that check-out ran exactly once.
     */
    private val checkouts = mutableListOf<CheckoutData?>()

    /**
     * startKoin runs while the test instance is being built; a second global start while one is
     * active throws, so this depends on tearDown stopping Koin first.
     */
    private val koin = startKoin {
        modules(storeDataTestModules(ApplicationProvider.getApplicationContext()) + listOf(PreferenceModule.module, ProfileDiModule, module {
            // dataStore is resolved with get() from the modules listed above.
            single<UserSessionHandler> { UserSessionHandlerImpl(dataStore = get()) }
            single<InitialisationHandler> {
                object : InitialisationHandler {
                    override suspend fun initialise(checkoutData: CheckoutData?) { checkouts += checkoutData }
                    /**
                     * Each call returns a new flow that nothing emits to, so any collector of it
                     * simply waits.
                     */
                    override fun observeState() = MutableSharedFlow<Unit>()
                    override fun reset() = Unit
                    override suspend fun hasInitialised() = false
                }
            }
            single<OrderScreenContract> {
                object : OrderScreenContract {
                    override fun clearState() = Unit
                    override suspend fun loadOrders() = TODO()
                    override suspend fun syncOrders() = Unit
                    override suspend fun observeOrders() = TODO()
                    /**
                     * onResume is the only member of this object whose call can be observed; the
                     * test waits on it after toggling the switch.
                     */
                    override fun onResume() { resumed.tryEmit(Unit) }
                    override fun onStart() = Unit
                    override fun onStop() = Unit
                    override fun buildRoute(navController: NavController) = TODO()
                    override suspend fun refreshOrders() = Unit
                }
            }
        }))
    }.koin

    @After fun tearDown() { stopKoin() }

    @Test
    fun profileShowsStoreSavesSwitchAndLogoutClearsSession() = runBlocking {
        // The phone number, login state and token are stored before the view model is created, so
        // its flows have values to show and logout has state to clear.
        val prefs = koin.get<CorePreferenceStore>()
        prefs.setValue("9000000001", CoreConfigKeys.phoneNumberKey)
        prefs.setLoginState(1)
        prefs.setAuthToken("token-1")
        val stores = koin.get<FulfilmentCenterRepository>()
        // The cast and single() fail the test unless the fetch succeeds with exactly one entry,
        // and that entry becomes the saved store.
        stores.saveFulfilmentCenterDetails((stores.fetchFulfilmentCenterDetails(listOf("FC1001")) as ApiResult.Success).data.data.single())

        val vm = koin.get<ProfileViewModel>()
        // first { it != null } skips an initial null, and withTimeout turns a value that never
        // arrives into a failure after 5 seconds instead of a hang.
        assertEquals("FC1001", withTimeout(5_000) { vm.selectedFulfilmentCenterDetails.first { it != null } }?.id)
        assertEquals("9000000001", withTimeout(5_000) { vm.usersPhoneNumber.first { it != null } })

        vm.toggleNotificationSwitch(false)
        // Waiting for the onResume signal puts the switch assertions after the toggle's side
        // effect.
        withTimeout(5_000) { resumed.first() }
        assertFalse(vm.notificationSwitchState.value)
        // A view model fetched from Koin again, and read after 300 ms, must also report the switch
        // as off.
        assertFalse(koin.get<ProfileViewModel>().let { again -> delay(300); again.notificationSwitchState.value })

        vm.onLogout()
        // This polls every 20 ms until the stored phone number is gone, so the checks below run
        // only after logout has cleared it.
        withTimeout(5_000) { while (prefs.readValue(CoreConfigKeys.phoneNumberKey) != null) delay(20) }
        assertFalse(koin.get<UserSessionHandler>().isLoggedIn())
        assertNull(prefs.readValue(CoreConfigKeys.authTokenKey))
        // A null result means the store saved at the start was removed as well.
        assertNull(koin.get<CurrentFulfilmentCentreDataStore>().getCurrentFulfilmentCentreDetailsSafely())
        assertEquals(listOf(CheckOutReason.LOG_OUT), checkouts.map { it?.checkoutReason })
    }
}
