/*
 * Checks the in-store order stats and search repositories, built from their app Koin definitions
 * on top of startOrderSyncKoin. They are tested against rows written straight into instore_orders.
 * setUp inserts two orders from today and one from just before midnight, all for FC1001. The tests
 * read results through the flows the repositories return.
 */
package com.ixdabex.business.order

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.order.cmp.di.OrderItemLocalRepositoryDefinition
import com.ixdabex.business.order.cmp.di.OrderLocalRepositoryDefinition
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderSearch
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderStats
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The in-store repositories, built by their Koin definitions, over the instore_orders table. */
@RunWith(AndroidJUnit4::class)
class InStoreOrdersTest {
    @get:Rule val stub = StubServerRule()
    private lateinit var koin: Koin
    /**
     * Local midnight of the current day in epoch milliseconds; the inserted orders are placed
     * relative to it.
     */
    private val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    /**
     * Milliseconds in 24 hours, so today to today + day spans the current local day.
     */
    private val day = 86_400_000L

    @Before fun setUp() = runBlocking {
        koin = startOrderSyncKoin()
        loadKoinModules(module {
            single<InStoreOrderStats>(definition = OrderLocalRepositoryDefinition())
            single<InStoreOrderSearch>(definition = OrderItemLocalRepositoryDefinition())
        })
        koin.get<InStoreOrderDao>().insertAll(listOf(
            InStoreOrderEntity("IS3001", today + 60_000, "FC1001", "BE1", 250.0, "9000000201"),
            InStoreOrderEntity("IS3002", today + 120_000, "FC1001", "BE1", 99.5, null),
            InStoreOrderEntity("IS2999", today - 60_000, "FC1001", "BE1", 400.0, null), // yesterday
        ))
    }

    @After fun tearDown() { stopKoin() }

    @Test fun todaysBills_countAndSum_leaveOutYesterday() = runBlocking {
        val stats = koin.get<InStoreOrderStats>()
        // Only the two orders after midnight fall in the window; sorting makes the check
        // independent of the order the query returns them in.
        assertEquals(listOf("IS3001", "IS3002"), stats.getOrdersBetween(today, today + day).first()!!.map { it.orderId }.sorted())
        // 250.0 + 99.5 = 349.5; yesterday's 400.0 is left out.
        assertEquals(349.5, stats.sumAmountBetween(today, today + day).first()!!, 0.0)
    }

    @Test fun search_findsOrdersOfTheCurrentCentreByPartOfTheirId() = runBlocking {
        // This id also contains "300", but the order belongs to FC9999, not the current centre.
        koin.get<InStoreOrderDao>().insertAll(listOf(InStoreOrderEntity("IS3003", today + 1, "FC9999", "BE9", 10.0, null)))
        val search = koin.get<InStoreOrderSearch>()
        // IS3003 is left out by its centre, not by its text.
        assertEquals(listOf("IS3001", "IS3002"), search.findOrdersForQuery("300").first()!!.map { it.orderId }.sorted())
        // Yesterday's order is found, so search is not limited to today.
        assertEquals(listOf("IS2999"), search.findOrdersForQuery("2999").first()!!.map { it.orderId })
    }
}
