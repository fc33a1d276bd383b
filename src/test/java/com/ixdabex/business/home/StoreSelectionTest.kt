/*
 * Checks picking a business and then a store, and switching a store offline and online, against
 * the stub server with Koin test modules. Both tests share the Koin instance the constructor
 * starts and that tearDown stops. In the first test, the business list's first success feeds the
 * bottom sheet view model. Its loaded store list supplies the store to select, and the test then
 * reads back preferences, the current-centre store and the store-switch events.
 */
package com.ixdabex.business.home

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import com.ixdabex.business.home.cmp.fcswitch.FcSwitch
import com.ixdabex.business.home.cmp.model.SelectBERenderData
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import com.ixdabex.business.home.compose.ui.component.FromSheetSource
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCentreStatusRepository
import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.storeDataTestModules
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import com.ixdabex.pincode.core.kmm.session.storeswitch.StoreSwitchSession
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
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

/** Picking a business and a store through their view models, and the store's online toggle. */
@RunWith(AndroidJUnit4::class)
class StoreSelectionTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Runs for every test instance JUnit creates. Because Koin has a single global context,
     * stopKoin in tearDown must run before the next instance can start it again.
     */
    private val koin = run {
        // With Unconfined, coroutines launched on Main run at once on the calling thread. The
        // direct read of the store state right after loadData relies on this.
        Dispatchers.setMain(Dispatchers.Unconfined)
        startKoin { modules(storeDataTestModules(ApplicationProvider.getApplicationContext())) }.koin
    }
    private val prefs = koin.get<CorePreferenceStore>()

    @After fun tearDown() { stopKoin(); Dispatchers.resetMain() }

    @Test
    fun pickingBusinessThenStoreMakesItCurrent() = runBlocking {
        val analytics = AnalyticsTrackerHolder(koin.get())
        val businesses = SelectBusinessViewModel(koin.get(), analytics).businessEntities
        // Skips loading and error results until the first success, or fails after 10 s. Its
        // single() then fails unless the stub returns exactly one business.
        val business = withTimeout(10_000) { businesses.first { it is ApiResult.Success } }
            .let { (it as ApiResult.Success<SelectBERenderData>).data.businessEntities.single() }
        val sheet = StoreSelectionBottomSheetViewModel(
            koin.get<FulfilmentCenterRepository>(), koin.get<CurrentFulfilmentCentreDataStore>(), koin.get(), koin.get(), prefs,
            FcSwitch(), koin.get(), analytics, koin.get<UserPermissionUseCaseContract>() as UserPermissionUseCase, koin.get(),
        )
        // UNDISPATCHED subscribes before initialize and selectStore run, so none of their events
        // is missed. take(3) ends the collection after the third event.
        val events = async(start = CoroutineStart.UNDISPATCHED) { StoreSwitchSession.events.take(3).toList() }

        sheet.initialize(business, FromSheetSource.SELECT_BE_SCREEN, isDeviceRegisterRequired = true)
        sheet.loadData()
        // The cast throws unless loading has already finished with a success.
        val stores = (sheet.fcStoresState.value as ApiResult.Success).data
        // The empty lambda ignores the selection callback. single() requires exactly one store.
        sheet.selectStore(stores.fcs.single().id, FromSheetSource.SELECT_BE_SCREEN) {}

        // Compares only classes, so any success passes. filterNotNull skips the result's initial
        // null.
        assertEquals(ApiResult.Success::class, withTimeout(10_000) { sheet.storesResult.filterNotNull().first() }::class)
        assertEquals("BE1001", prefs.readValue(CoreConfigKeys.organizationIdKey))
        assertEquals("FC1001", prefs.readValue(CoreConfigKeys.currentFcIdKey))
        assertEquals("FC1001", koin.get<CurrentFulfilmentCentreDataStore>().getCurrentFulfilmentCentreDetailsSafely()?.id)
        // The order matters: the previous business is deselected before the new business and then
        // the store are selected.
        assertEquals(listOf("BUSINESS_DESELECT", "BUSINESS_SELECT", "STORE_SELECT"), withTimeout(5_000) { events.await() })
    }

    @Test
    fun storeToggleTakesItOfflineAndBackOnline() = runBlocking {
        val toggle = koin.get<FulfilmentCentreStatusRepository>()
        val stores = koin.get<FulfilmentCenterRepository>()
        // Fetches the details again on each call, so every check reads the server's state after
        // the latest toggle.
        suspend fun enabled() = FulfilmentCenterMapper.isFulfilmentCentreEnabled(
            (stores.fetchFulfilmentCenterDetails(listOf("FC1001")) as ApiResult.Success).data.data.single())

        assertTrue(toggle.toggleStoreStatus("FC1001", isEnabled = false))
        assertFalse(enabled())
        assertTrue(toggle.toggleStoreStatus("FC1001", isEnabled = true))
        assertTrue(enabled())
    }
}
