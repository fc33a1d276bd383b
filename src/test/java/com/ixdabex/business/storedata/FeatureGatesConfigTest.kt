/*
 * Checks that app-level feature gates fetched from the config server reach
 * FulfilmentCentreLevelFeatureGatesData. The test binds its own gates instance in Koin, starts
 * AppLevelFeatureGatesChimeraObserver, then asks ChimeraConfigAPI to fetch the
 * appLevelFeatureGates key repeatedly until the in-store billing value is stored. It then reads
 * other stored keys and a flow from the same instance.
 */
package com.ixdabex.business.storedata

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.storedata.cmp.datastore.AppLevelFeatureGatesChimeraObserver
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.chimeraTestModules
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

@RunWith(AndroidJUnit4::class)
class FeatureGatesConfigTest {
    @get:Rule val stub = StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After fun tearDown() { stopKoin() }

    /** appLevelFeatureGates from the config server lands in the feature-gate store through the chimera event bus. */
    @Test
    fun fetchedFeatureGatesAreStored() = runBlocking {
        // This is the same object that is bound in Koin below, so values written into the store
        // can be read here directly.
        val gates = FulfilmentCentreLevelFeatureGatesData(context)
        startKoin { modules(chimeraTestModules(context) + module { single { gates } }) }
        // The observer is started only after Koin already holds the gates instance.
        AppLevelFeatureGatesChimeraObserver.init()
        val chimera = KoinPlatform.getKoin().get<ChimeraConfigAPI>()
        withTimeout(10_000) {
            // the observer starts collecting asynchronously and the bus does not replay, so re-send until stored
            while (gates.readValue(FulfilmentCentreLevelFeatureGatesData.inStoreBillingKey) == null) {
                chimera.fetchConfigs(arrayListOf("appLevelFeatureGates"), arrayListOf("appLevelFeatureGates"))
                delay(100)
            }
        }
        // catalogManagement is stored as true, integrationsDisabling as the text of an empty JSON
        // list, and the check-in flow's first value is false.
        assertEquals(true, gates.readValue(FulfilmentCentreLevelFeatureGatesData.catalogManagementKey))
        assertEquals("[]", gates.readValue(FulfilmentCentreLevelFeatureGatesData.integrationsDisablingKey))
        assertFalse(gates.getIisCheckInFeatureEnabledFlow().first())
    }
}
