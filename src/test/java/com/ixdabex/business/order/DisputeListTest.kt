/*
 * Runs DisputeListScreenViewModel, built by its Koin definitions, over the disputes table from the
 * order-sync Koin graph. TableDisputes serves as its repository and the analytics contract does
 * nothing. Rows are put into the table, and the view model's disputes flow is awaited until the
 * expected active and closed split appears. A second test runs the search SQL through the DAO
 * directly. A third composes the status badge replay and reads the colour of the text it laid out.
 */
package com.ixdabex.business.order

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.room.RoomRawQuery
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.di.DisputeAnalyticsDefinition
import com.ixdabex.business.order.cmp.di.DisputeListScreenViewModelDefinition
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeHeaderTabType
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState
import com.ixdabex.business.order.cmp.disputes.repository.DisputeDisplayRepository
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeStateBadgeReplay
import com.ixdabex.business.order.cmp.disputes.utils.buildDisputeDisplayItems
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.DisputeState
import com.ixdabex.business.orderdata.kmp.util.DisputeIssueStateUtil
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.entity.DisputeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * The dispute list view model, built by its Koin definition, over the disputes table. The program's
 * DisputeDisplayRepository (DisputesRepository) is not in the build (it needs DisputeApiClient), so the
 * test gives the view model a repository that runs the DAO's per-tab query for the current centre.
 */
@RunWith(AndroidJUnit4::class)
class DisputeListTest {
    @get:Rule val stub = StubServerRule()

    @After fun tearDown() { stopKoin() }

    /**
     * Serves only the two tab queries; refresh and clear do nothing, so the view model shows
     * exactly what the DAO's flows emit.
     */
    private class TableDisputes(private val dao: OrderAnalyticsDao) : DisputeDisplayRepository {
        override fun refresh() = Unit
        override fun clear() = Unit
        /**
         * Turns a tab's issue states for FC1001 into a raw query through buildOrderIdsQuery. Each
         * list the DAO emits becomes display items built with fixed arguments.
         */
        private fun tab(state: DisputeState): Flow<List<DisputeSummaryDisplayData>?> =
            dao.observePendingAnalytics(RoomRawQuery(dao.buildOrderIdsQuery(DisputeIssueStateUtil.issueStatesFor(state, "FC1001"))))
                .map { buildDisputeDisplayItems(ArrayList(it), { 1L to 1 }, { null }) }
        override fun observeOpenDisputes() = tab(DisputeState.ACTIVE)
        override fun observeClosedDisputes() = tab(DisputeState.CLOSED)
    }

    /**
     * Fills a DisputeEntity by position. The state string goes into two positions, and the centre
     * defaults to FC1001, the one the tabs query.
     */
    private fun dispute(id: String, state: String, fc: String = "FC1001") =
        DisputeEntity(id, fc, "BE1", 1L, 1L, "ITEM_MISSING", "OPEN", 1L, state, 2L, "OD-$id", null, null, null, null, null, state)

    @Test fun disputeList_splitsActiveAndClosedTabsOfTheCurrentCentre() = runBlocking {
        val koin = startOrderSyncKoin()
        val dao = koin.get<OrderAnalyticsDao>()
        loadKoinModules(module {
            single<DisputeDisplayRepository> { TableDisputes(get()) }
            // the app's analytics manager logs through Firebase, which this process has not started
            single<AnalyticsContract> { object : AnalyticsContract {
                override fun setSessionId(sessionId: String) {}
                override fun setUnitAndListingIds(newUnitId: String, newListingId: String) {}
                override fun clearIds() {}
                override fun setWindowId(windowId: String?) {}
                override suspend fun handleNetworkChanges() {}
                override fun track(category: PincodeBusinessAnalyticsCategory, event: PincodeBusinessAnalyticsEvent, properties: AnalyticsInfoBuilder) {}
            } }
            single<DisputeAnalyticsTracker>(definition = DisputeAnalyticsDefinition())
            factory<DisputeListScreenViewModel>(definition = DisputeListScreenViewModelDefinition())
        })
        val vm = koin.get<DisputeListScreenViewModel>()
        // Before any row exists, the first state after Loading must be Empty.
        vm.init(false)
        assertEquals(DisputeListState.Empty, withTimeout(10_000) { vm.disputes.first { it != DisputeListState.Loading } })

        // D1 and D2 hold active states and D3 a closed one, all in FC1001; D4 holds an active
        // state in FC9999 and must appear in neither tab.
        dao.deleteAnalyticsByIds(listOf(dispute("D1", "IN_REVIEW"), dispute("D2", "NEED_ACTION"), dispute("D3", "CLOSED_REFUND"),
            dispute("D4", "INPUT_NEEDED", fc = "FC9999")))
        // The wait is for the full split, two active disputes and a non-empty closed list, rather
        // than the first Success.
        val list = withTimeout(10_000) { vm.disputes.first { it is DisputeListState.Success && it.activeDisputes.size == 2 && it.closedDisputes.isNotEmpty() } } as DisputeListState.Success
        // Active ids are sorted before comparing, so the order in which the query returns them
        // does not matter.
        assertEquals(listOf("D1", "D2") to listOf("D3"), list.activeDisputes.map { it.id }.sorted() to list.closedDisputes.map { it.id })
        // After init(false) the active tab stays selected.
        assertEquals(DisputeHeaderTabType.ACTIVE, vm.selectedTab.value)

        // opened from the drawer's "Dispute history": the closed tab is selected
        val history = koin.get<DisputeListScreenViewModel>()
        history.init(true)
        withTimeout(10_000) { history.selectedTab.first { it == DisputeHeaderTabType.CLOSED } }
        // JUnit runs only test methods that return void; this makes Unit the value runBlocking
        // returns, where the block would otherwise end with withTimeout's value.
        Unit
    }

    /** The SQL the dispute search runs (DisputesRepository.searchDisputesForQuery is not in the build). */
    @Test fun searchQuery_matchesIdOrOrderIdInBothTabsOfTheCentre() = runBlocking {
        val dao = startOrderSyncKoin().get<OrderAnalyticsDao>()
        dao.deleteAnalyticsByIds(listOf(dispute("D17", "IN_REVIEW"), dispute("D2", "CLOSED_NO_REFUND").copy(orderId = "OD917"),
            dispute("D3", "NEED_ACTION"), dispute("D917", "IN_REVIEW", fc = "FC9999")))
        // The search covers both tabs' states of FC1001.
        val states = DisputeIssueStateUtil.issueStatesFor(DisputeState.ACTIVE, "FC1001") + DisputeIssueStateUtil.issueStatesFor(DisputeState.CLOSED, "FC1001")
        // Each call blocks for the first emission of the search query and returns the ids, sorted.
        val search = { q: String -> runBlocking { dao.observePendingAnalytics(RoomRawQuery(dao.buildPlaceholderQuery(states, q))).first().map { it.id }.sorted() } }
        // "17" matches D17 by its id and D2 by its order id OD917. D917 also holds 17 but belongs
        // to FC9999, and D3 matches neither.
        assertEquals(listOf("D17", "D2"), search("17"))
        // A term with a double quote and SQL text must return nothing: it appears in no id and
        // does not widen the WHERE clause to every row.
        assertEquals(emptyList<String>(), search("\" OR 1=1 --"))
    }

    /** The status tag redrawn by its restart lambda keeps the text colour it was given. */
    @Test fun statusTagReplay_drawsTheTextColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Color.Red.value is Color's packed ULong, passed as a Long; red is the colour the
            // laid-out text is expected to carry.
            DisputeStateBadgeReplay(Modifier, com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState.IN_REVIEW,
                PincodeBusinessThemeV2.typography.body,
                Color.Red.value.toLong(), Color.Blue.value.toLong(), {}, 0, 0).invoke(currentComposer, 0)
        }
        // Runs the pending main-looper work so the composition has finished before the semantics
        // are read.
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        // The child of the content view's first child is the Compose host, read as ViewRootForTest
        // to reach its semantics tree.
        val root = content.getChildAt(0) as ViewRootForTest
        // Walks the unmerged tree level by level: each step maps a level to its children, ifEmpty
        // ends the sequence at the leaves, and the first node that offers GetTextLayoutResult is
        // the badge's text.
        val text = generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { SemanticsActions.GetTextLayoutResult in it.config }
        val layouts = mutableListOf<TextLayoutResult>()
        // The action adds the text's current layout to the list; single() also checks that exactly
        // one layout came back.
        text.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(Color.Red, layouts.single().layoutInput.style.color)
    }
}
