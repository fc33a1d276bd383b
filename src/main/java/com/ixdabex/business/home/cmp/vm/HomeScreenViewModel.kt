/*
 * Turns several background streams into read-only state flows for the store home screen. The init
 * block starts collectors. Fulfilment centre data sets details availability, and feature flag
 * emissions rebuild the screen content. Dispute counts update a counter, are tracked in analytics
 * and rebuild content once it exists. Nudge preferences mirror into visibility, and a one-off gate
 * check decides whether analytics data is fetched. reSyncOrderData starts order sync and refresh
 * and replaces any earlier order-overview collector. getStoreHomePageRenderData builds the feature
 * cards and store header from the current flags, dispute count and fulfilment centre details.
 */
package com.ixdabex.business.home.cmp.vm

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagFlow
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.util.BatteryOptimizationChecker
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.application.base.cmp.util.PermissionChecker
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.designsystem.component.fab.FabCallbackDispatcher
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.home.cmp.CatalogDependencies
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder
import com.ixdabex.business.home.cmp.analytics.DisputesCountAnalytics
import com.ixdabex.business.home.cmp.analytics.HomeScreen
import com.ixdabex.business.home.cmp.model.ui.AnalyticsUiModel
import com.ixdabex.business.home.cmp.chimera.HomeConfigPreferenceStore
import com.ixdabex.business.home.cmp.manager.AnalyticsSectionManager
import com.ixdabex.business.home.cmp.model.FeatureCardNavigationType
import com.ixdabex.business.home.cmp.model.StoreHomePageRenderData
import com.ixdabex.business.home.cmp.model.ui.FeatureCardUiModel
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.contract.NudgePreferenceContract
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.storedata.cmp.util.FulfilmentCenterMapper
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

/**
 * analyticsContract is handed only to BasePageViewModel. The collectors started in init run on
 * viewModelScope, except the analytics gate check, which runs on taskManager's default scope.
 */
class HomeScreenViewModel(
    private val taskManager: TaskManager,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val featureGates: FulfilmentCentreLevelFeatureGatesData,
    private val orderRepository: OrderScreenContract,
    analyticsContract: AnalyticsContract,
    val analytics: AnalyticsContextHolder,
    private val sectionManager: AnalyticsSectionManager,
    private val nudgePreferences: NudgePreferenceContract,
    private val featureFlags: HomeScreenFeatureFlagFlow,
    val fulfilmentCentreStateHelper: PermissionChecker,
    val fulfilmentCentreViewHelper: BatteryOptimizationChecker,
    homeConfigPreferenceStore: HomeConfigPreferenceStore,
    private val featureManager: FeatureManager
) : BasePageViewModel(analyticsContract) {

    /**
     * Stays false until the fulfilment centre store emits a non-null value. Null emissions keep
     * the last value.
     */
    private val isDetailsAvailable = MutableStateFlow(false)
    val isDetailsAvailableState = isDetailsAvailable.asStateFlow()

    /**
     * Stays Outcome.Empty until the first feature flag emission. Every later write is a Success,
     * so once set it never returns to Empty.
     */
    private val contentState = MutableStateFlow<Outcome<StoreHomePageRenderData, Nothing>>(Outcome.Empty)
    val contentStateFlow = contentState.asStateFlow()

    /**
     * Starts as a default snapshot, not null, but reSyncOrderData stores null whenever loadOrders
     * emits null.
     */
    private val orderOverview = MutableStateFlow<OrderOverviewSnapshot?>(OrderOverviewSnapshot())
    val orderOverviewFlow = orderOverview.asStateFlow()

    /**
     * Holds the latest count from observeOrders. A value of 0 also keeps the disputes card off the
     * home screen.
     */
    private val disputeSyncCount = MutableStateFlow(0)
    val disputeSyncCountFlow = disputeSyncCount.asStateFlow()

    /**
     * Remains Loading until the gate check in init finishes.
     */
    private val networkResult = MutableStateFlow<ApiResult<List<AnalyticsUiModel>, Nothing>>(ApiResult.Loading)
    val networkResultFlow = networkResult.asStateFlow()

    /**
     * Written both by the init collector and by the collector inside reSyncOrderData.
     */
    val nudgeVisible = MutableStateFlow(false)
    val nudgeVisibleFlow = nudgeVisible.asStateFlow()

    private val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            fulfilmentCentreDataStore.getAsFlow()
                .collect {
                    // Null emissions are skipped rather than resetting the flag to false.
                    it?.let {
                        val isFulfilmentCentreEnabled =
                            FulfilmentCenterMapper.isFulfilmentCentreEnabled(it)
                        isDetailsAvailable.value = isFulfilmentCentreEnabled
                    }
                }
        }
        viewModelScope.launch(Dispatchers.IO) {
            featureFlags.featureFlags.collect {
                // The emitted flags are ignored here because the builder reads
                // featureFlags.featureFlags.value itself.
                contentState.value = Outcome.Success(getStoreHomePageRenderData())
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            orderRepository.observeOrders().collect { disputeCount ->
                disputeSyncCount.value = disputeCount
                analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.HOME,
                    PincodeBusinessAnalyticsEvent.DISPUTE_SYNC,
                    AnalyticsEventFactory.create(DisputesCountAnalytics(disputeCount))
                )
                // Rebuilds only after the first flag-driven build, so a count change can add or
                // drop the disputes card. For example, a count going from 0 to 3 with the disputes
                // flag on adds the card. Before the first success, the flag collector's build
                // picks up the count later.
                if (contentStateFlow.value is Outcome.Success<*>) {
                    contentState.value = Outcome.Success(
                        getStoreHomePageRenderData()
                    )
                }

            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            nudgePreferences.showNudgeFlow.collect { show ->
                nudgeVisible.value = show
            }
        }
        taskManager.defaultScope().launch {
            // Falls back to false when the gate value is missing, which disables the analytics
            // section.
            val analysisEnabled = featureGates.readValueOrDefault(false, FulfilmentCentreLevelFeatureGatesData.analyticsSectionKey)
            if (!analysisEnabled) {
                // Error(null) marks the section as disabled, and no fetch is made.
                networkResult.value = ApiResult.Error(null);
            } else {
                networkResult.value = sectionManager.fetchAnalyticsData()
            }
        }
    }

    //Nudge
    fun dismissNextDayOrderNudge() {
        // Only the timestamp is saved here. nudgeVisible changes only when showNudgeFlow emits
        // afterwards.
        taskManager.defaultScope().launch {
            // Hides the nudge until the next next-day order push.
            nudgePreferences.saveNudgeTimestamp(DateTimeUtil.startOfTodayMillis())
        }
    }

    // Sync
    private var syncJob: Job? = null

    /**
     * Sync and refresh are launched separately on taskManager's default scope, with no ordering
     * between them or the collector below.
     */
    fun reSyncOrderData() {
        taskManager.defaultScope().launch { orderRepository.syncOrders() }
        taskManager.defaultScope().launch { orderRepository.refreshOrders() }

        // Cancelling the previous job keeps a single loadOrders collector. Without it, repeated
        // calls would stack collectors and send duplicate ORDER_SYNC events.
        syncJob?.cancel()
        syncJob = viewModelScope.launch(Dispatchers.IO) {

            // collectLatest cancels the block for an older overview when a newer one arrives. That
            // ends the nudge collection started below, which otherwise suspends for as long as
            // showNudgeFlow keeps emitting.
            orderRepository.loadOrders().collectLatest { overview ->
                analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.HOME,
                    PincodeBusinessAnalyticsEvent.ORDER_SYNC,
                    AnalyticsEventFactory.create(
                        FabCallbackDispatcher(
                            overview ?: OrderOverviewSnapshot(),
                            1
                        )
                    )
                )
                // A null overview is stored as null, while the analytics event above uses a
                // default snapshot instead.
                orderOverview.value = overview
                // A null or zero new count skips the nudge collection. A count of 2, for example,
                // starts mirroring showNudgeFlow into nudgeVisible.
                if ((overview?.new ?: 0) > 0)
                    nudgePreferences.showNudgeFlow.collect { show ->
                        nudgeVisible.value = show
                    }
            }
        }
    }

    // Content
    private suspend fun getStoreHomePageRenderData(): StoreHomePageRenderData {
        // Cards keep insertion order, with disputes first and then catalog.
        val items = mutableListOf<FeatureCardUiModel>()

        // Needs both the normalized dispute-history flag and a non-zero dispute count. A flag that
        // is on with a count of 0 adds no card.
        if (
            featureManager.normalizeFlag(
                featureFlags.featureFlags.value.isDisputeHistoryVisible
            ) && disputeSyncCountFlow.value != 0
        )
            items.add(
                FeatureCardUiModel(
                    getString(HomeFeatureDependencies.disputesCardTitle.value),
                    getString(HomeFeatureDependencies.disputesCardSubtitle.value),
                    CatalogDependencies.disputesCardIcon.value,
                    ExtendedColorPalette.disputesCardColor,
                    ExtendedColorPalette.disputesCardAccentColor,
                    FeatureCardNavigationType.DISPUTES
                )
            )

        // The catalog card needs the "catalog" feature and its flag
        if (
            featureManager.isFeatureEnabled("catalog") &&
            featureFlags.featureFlags.value.isCatalogVisible
        )
            items.add(
                FeatureCardUiModel(
                    getString(HomeFeatureDependencies.catalogCardTitle.value),
                    getString(HomeFeatureDependencies.catalogCardSubtitle.value),
                    CatalogDependencies.catalogCardIcon.value,
                    ExtendedColorPalette.catalogCardColor,
                    ExtendedColorPalette.catalogCardAccentColor,
                    FeatureCardNavigationType.CATALOG
                )
            )

        // With no fulfilment centre details, the name and address are empty strings. Otherwise the
        // address is formatted as locality, then a comma, then city.
        val fc = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()
        return StoreHomePageRenderData(
            storeName = fc?.name.orEmpty(),
            storeAddress = fc?.address?.let { "${it.locality}, ${it.city}" }.orEmpty(),
            featureCards = items,
        )
    }

    /**
     * Supplies the screen identifier that BasePageViewModel uses for page analytics.
     */
    override fun getPageAnalytics(): ScreenAnalytics = HomeScreen.HOME_LANDING
}
