/*
 * Checks that the disputes sync fills the disputes table from the stub server. Each test starts
 * the shared order-sync Koin and adds the disputes definitions with loadDisputesSync. It then
 * fires the SyncTrigger registered under "DISPUTES" and polls the table through OrderAnalyticsDao
 * with a raw SELECT until rows appear or 20 seconds pass. The second test blanks the current
 * centre before the first trigger and restores it before the second, so a row appears only if the
 * earlier trigger left the job able to run again. Koin is stopped after every test so the next one
 * can start it fresh.
 */
package com.ixdabex.business.order

import androidx.room.RoomRawQuery
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.order.cmp.di.DisputesSyncDefinition
import com.ixdabex.business.order.cmp.di.DisputesSyncManagerFactory
import com.ixdabex.business.order.cmp.di.SyncDefinitionDispatcher
import com.ixdabex.business.order.cmp.disputes.sync.DisputeDeltaSyncProvider
import com.ixdabex.business.order.cmp.disputes.sync.DisputeOneTimeSyncProvider
import com.ixdabex.business.order.cmp.disputes.sync.DisputesSyncManager
import com.ixdabex.business.order.cmp.disputes.sync.DisputesTStoreDataCleanupProvider
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.tstoresync.kmp.contract.SyncRunner
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/** The DISPUTES sync job, started through its SyncTrigger with the disputes definitions the app's Koin setup uses. */
@RunWith(AndroidJUnit4::class)
class DisputesSyncJobTest {
    @get:Rule val stub = StubServerRule()

    @After fun tearDown() { stopKoin() }

    @Test fun disputesSyncFillsTheDisputesTable() = runBlocking {
        // loadDisputesSync must come after this call, because loadKoinModules adds to the Koin
        // context that startOrderSyncKoin starts.
        val koin = startOrderSyncKoin()
        loadDisputesSync()
        val dao = koin.get<OrderAnalyticsDao>()
        // The query runs again on each call, so every poll reads the table fresh; first() takes
        // the observed query's current result.
        val rows = suspend { dao.observePendingAnalytics(RoomRawQuery("SELECT * FROM disputes")).first() }
        koin.get<SyncTrigger>(named("DISPUTES")).triggerSync()
        // Polls every 200 ms, and withTimeout fails the test if no row arrives within 20 s.
        withTimeout(20_000) { while (rows().isEmpty()) delay(200) }
        // single() also fails if the sync wrote more than one dispute.
        val dispute = rows().single()
        // Comparing both fields as one pair puts both values in a single failure message.
        assertEquals("OD1004" to "ITEM_MISSING", dispute.orderId to dispute.issueType)
    }

    /** A trigger made while no centre is current must not keep later triggers from syncing. */
    @Test fun disputesSyncRunsOnceACentreIsCurrent() = runBlocking {
        val koin = startOrderSyncKoin()
        loadDisputesSync()
        val centres = koin.get<CurrentFulfilmentCentreDataStore>()
        // Kept so it can be written back later; !! fails at once if startOrderSyncKoin left no
        // centre.
        val store = centres.readValue(CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)!!
        centres.setValue("", CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
        koin.get<SyncTrigger>(named("DISPUTES")).triggerSync()
        centres.setValue(store, CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
        // This second trigger runs with the centre restored, and it is the one expected to fill
        // the table.
        koin.get<SyncTrigger>(named("DISPUTES")).triggerSync()
        val dao = koin.get<OrderAnalyticsDao>()
        withTimeout(20_000) { while (dao.observePendingAnalytics(RoomRawQuery("SELECT * FROM disputes")).first().isEmpty()) delay(200) }
    }

    /** The disputes lines of the app's navigation Koin setup (that file is not in the build yet). */
    private fun loadDisputesSync() = loadKoinModules(module {
        // Registered under "DISPUTES" and also bound as SyncRunner, so it is also resolved
        // wherever a SyncRunner is requested.
        single<DisputesTStoreDataCleanupProvider>(named("DISPUTES")) {
            DisputesTStoreDataCleanupProvider(get(), get(named("DISPUTES")))
        } bind SyncRunner::class
        // The dispatcher's result is called as a definition with this scope and the parameters,
        // and its product is cast to the provider type; the cast throws if the product is of
        // another type.
        single<DisputeOneTimeSyncProvider> { SyncDefinitionDispatcher(0)(this, it) as DisputeOneTimeSyncProvider }
        single<DisputeDeltaSyncProvider>(definition = DisputesSyncDefinition())
        // The tests fetch this SyncTrigger binding under the "DISPUTES" qualifier to start the
        // sync.
        single<DisputesSyncManager>(named("DISPUTES"), definition = DisputesSyncManagerFactory()) bind SyncTrigger::class
    })
}
