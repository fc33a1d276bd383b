/*
 * Drives the ORDERS and INSTORE_ORDERS sync jobs through their named SyncLifecycle against the
 * stub server and checks the local tables they fill. Each test starts the shared order-sync Koin,
 * calls startSync and polls a DAO until the expected row shows up. It stops the sync in a finally
 * block so the job does not keep running. The orders test also takes one order through accept,
 * pack and mark-packed via OrderActionHandler, waiting after each action for the synced state. It
 * then checks the stub's record and the ready-to-ship list.
 */
package com.ixdabex.business.order

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.OrderDataGateway
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.provider.FilteredOrdersProvider
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderActionData
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackActionData
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedActionData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.business.vault.kmp.dao.OrderDao
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named

/** The ORDERS and INSTORE_ORDERS sync jobs, started the way the screens start them (their SyncLifecycle). */
@RunWith(AndroidJUnit4::class)
class OrderSyncJobsTest {
    @get:Rule val stub = StubServerRule()

    @After fun tearDown() { stopKoin() }

    @Test fun ordersSyncFillsTheTableAndAcceptedThenPackedOrderComesBackThroughTheFeed() = runBlocking {
        val koin = startOrderSyncKoin()
        val sync = koin.get<SyncLifecycle>(named("ORDERS"))
        // Builds the state flow fresh from the gateway on each call.
        val state = { koin.get<OrderDataGateway>().getOrderStateFlow("OD1001", "FC1001") }
        val actions = koin.get<OrderActionHandler>()
        val dao = koin.get<OrderDao>()
        sync.startSync()
        try {
            // Waits for the sync to write OD1001 for FC1001, polling every 200 ms for up to 20 s.
            withTimeout(20_000) { while (dao.getOrderById("OD1001", "FC1001") == null) delay(200) }
            assertEquals(OrderState.CREATED, state().first())
            assertEquals("Ravi Kumar", dao.getOrderById("OD1001", "FC1001")!!.customerName)
            // The stored orderState is compared as a raw string, not as an OrderState.
            assertEquals("SERVICE_PROVIDER_ACCEPTED", dao.getOrderById("OD1002", "FC1001")!!.orderState)

            // Each action takes the order's current version, so the row is read again before every
            // action.
            var order = dao.getOrderById("OD1001", "FC1001")!!.data!!
            assertTrue(actions.handleAction(OrderAction.ACCEPT, IncomingOrderActionData("OD1001", order.orderVersion)) is ApiResult.Success)
            // A successful action result is not enough: the test waits until the synced state
            // reaches ACCEPTED.
            withTimeout(20_000) { state().first { it == OrderState.ACCEPTED } }

            order = dao.getOrderById("OD1001", "FC1001")!!.data!!
            // Packing also needs the fulfilment id from the stored order.
            assertTrue(actions.handleAction(OrderAction.PACK, PackActionData("OD1001", order.orderVersion, order.fulfilmentId)) is ApiResult.Success)
            withTimeout(20_000) { state().first { it == OrderState.PACKING } }

            order = dao.getOrderById("OD1001", "FC1001")!!.data!!
            assertTrue(actions.handleAction(OrderAction.MARK_PACKED, PackedActionData("OD1001", order.orderVersion, order.fulfilmentId)) is ApiResult.Success)
            withTimeout(20_000) { state().first { it == OrderState.READY_TO_SHIP } }
            // The stub server's own record of the order after packing, as a pair of two state
            // values.
            assertEquals("IN_PROGRESS" to "PACKED", stub.server.orderState("OD1001"))
            // The "ready to ship" list (OrderStateMapper's filters over the orders table) now holds it.
            val ready = koin.get<FilteredOrdersProvider>().getOrderList(OrderListFilterData(listOf(OrderState.READY_TO_SHIP), sortByDeliveryTime = false), "FC1001").first()
            // The list of ids serves as the failure message.
            assertTrue(ready.map { it.id }.toString(), "OD1001" in ready.map { it.id })
        } finally {
            // Runs even when an assertion fails, so the job is always stopped.
            sync.stopSync()
        }
    }

    @Test fun inStoreOrdersSyncFillsItsTable() = runBlocking {
        val koin = startOrderSyncKoin()
        val sync = koin.get<SyncLifecycle>(named("INSTORE_ORDERS"))
        val dao = koin.get<InStoreOrderDao>()
        sync.startSync()
        try {
            // Polls until IS2001 is stored for FC1001.
            withTimeout(20_000) { while (dao.getByIds("FC1001", listOf("IS2001")).isEmpty()) delay(200) }
            // Shows that the sync made a units changes request; the request log serves as the
            // failure message.
            assertTrue("requests: ${stub.server.requests}", stub.server.requests.any { "multi-index/units/changes" in it })
        } finally {
            sync.stopSync()
        }
    }

    @Test fun inStoreOrdersSyncStartedBeforeTheStoreIsKnownRunsOnceItIs() = runBlocking {
        val koin = startOrderSyncKoin()
        val stores = koin.get<CurrentFulfilmentCentreDataStore>()
        // Kept so it can be written back after the sync has started.
        val store = stores.readValue(CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
        stores.setValue("", CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
        val sync = koin.get<SyncLifecycle>(named("INSTORE_ORDERS"))
        val dao = koin.get<InStoreOrderDao>()
        // Started while the current-centre value is blank.
        sync.startSync()
        try {
            // The first tick finds no current store; a later tick, once the store is known, syncs it.
            delay(1_000)
            stores.setValue(store, CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
            // Only a tick after the store is restored can fill the table.
            withTimeout(20_000) { while (dao.getByIds("FC1001", listOf("IS2001")).isEmpty()) delay(200) }
        } finally {
            sync.stopSync()
        }
    }
}
