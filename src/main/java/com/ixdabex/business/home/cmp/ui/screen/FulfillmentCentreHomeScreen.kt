/*
 * Builds the home screen for a fulfilment centre: a scrolling column with a store-toggle or
 * payment notification card, an order overview section, feature cards and an optional analytics
 * section, with an analytics info bottom sheet and a next-day orders nudge drawn after it.
 * FulfillmentCentreHomeScreen chooses a full-size box for compact windows and a width-set box for
 * expanded ones, and both render the same content composable. That composable reads its state from
 * flows on HomeScreenViewModel and from Koin-injected contracts and a feature flag flow, so it
 * recomposes whenever any of them emit. Click handlers are built with remember and keyed on what
 * they capture. A local state holder for the tapped analytics card opens and closes the bottom
 * sheet.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagFlow
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.actions.HttpClientConfigLambda
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionLambda2
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.CustomProductCreationCallback
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.BarcodeScreenClickAction
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import com.ixdabex.business.designsystem.component.card.PBFeatureCard
import com.ixdabex.business.designsystem.component.card.PBNotificationCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.home.cmp.Res
import com.ixdabex.business.home.cmp.home_analytics_store_toggle_description
import com.ixdabex.business.home.cmp.home_analytics_store_toggle_heading
import com.ixdabex.business.home.cmp.home_get_paid_analytics_description
import com.ixdabex.business.home.cmp.home_get_paid_analytics_heading
import com.ixdabex.business.home.cmp.model.ui.AnalyticsUiModel
import com.ixdabex.business.home.compose.ui.component.HomeAnalyticsInfoBottomSheet
import com.ixdabex.business.home.compose.ui.component.renderAnalyticsSection
import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import com.ixdabex.business.home.compose.ui.component.HomePageOrderSection
import com.ixdabex.business.home.compose.ui.component.NextDayOrdersNudge
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel
import com.ixdabex.business.order.cmp.contract.OrderScreenContract

import org.koin.compose.koinInject

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun FulfillmentCentreHomeScreen(
    navController: NavController?,
    homeScreenViewModel: HomeScreenViewModel
) {
    // Both branches pass the same view model instance, so state held in its flows carries over
    // when the window size class changes.
    AdaptiveViewWrapper(
        compactView = {
            Box(modifier = Modifier.fillMaxSize()) {
                FulfillmentHomeScreenAdaptiveContent(navController, homeScreenViewModel)
            }
        },
        expandedView = {
            Box(modifier = Modifier.fillMaxWidth().width(604.dp)) {
                FulfillmentHomeScreenAdaptiveContent(navController, homeScreenViewModel)
            }
        }
    )
}

/**
 * The opt-in is required by rememberModalBottomSheetState, which is still experimental in Material
 * 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FulfillmentHomeScreenAdaptiveContent(
    navController: NavController?,
    homeScreenViewModel: HomeScreenViewModel
) {
    // koinInject resolves each contract once and remembers it across recompositions, so the
    // handlers below keep stable keys.
    val orderPlatform = koinInject<OrderScreenContract>()
    val item = koinInject<HomeScreenFeatureFlagFlow>()
    val catalogPlatform: ProductAddContract = koinInject<ProductAddContract>()
    // Reading .value from collectAsState subscribes this composable, so any new flag set
    // recomposes the whole screen.
    val featureFlags = item.featureFlags.collectAsState().value
    val state = homeScreenViewModel.contentStateFlow.collectAsState().value
    val isDetailsAvailable by homeScreenViewModel.isDetailsAvailableState.collectAsState()
    val adaptiveInfo = currentWindowAdaptiveInfo()
    val windowWidthSizeClass = adaptiveInfo.windowSizeClass.windowWidthSizeClass
    // skipPartiallyExpanded = true means the analytics sheet is either fully open or hidden, with
    // no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Either value may be null before the first emission; the order overview is given a default
    // snapshot where it is used.
    val orderOverviewFlow = homeScreenViewModel.orderOverviewFlow.collectAsState().value
    val networkResultFlow = homeScreenViewModel.networkResultFlow.collectAsState().value

    // Holds the tapped analytics card: non-null shows the bottom sheet, and dismissing sets it
    // back to null. It uses plain remember, so it survives recomposition but not recreation of the
    // composition.
    val selectedAnalyticsInfo = remember {
        mutableStateOf<AnalyticsUiModel?>(null)
    }
    val nudgeModal = homeScreenViewModel.nudgeVisibleFlow.collectAsState()
    val nudgeModalVisible = nudgeModal.value
    val isLoading = homeScreenViewModel.isLoadingFlow.collectAsState().value
    // Recompute the visibility flag and re-sync order data once on first composition
    LaunchedEffect(Unit) {
        // The nudge is shown when notifications are off, overlay drawing is not allowed, or
        // the view helper reports not enabled. Any one of these is enough.
        val notEnabled =
            !homeScreenViewModel.fulfilmentCentreStateHelper.areNotificationsEnabled() || !homeScreenViewModel.fulfilmentCentreStateHelper.canDrawOverlays()
        // For example, with notifications on and overlays allowed but battery optimisations not
        // ignored, notEnabled is false yet the flag becomes true.
        homeScreenViewModel.nudgeVisible.value =
            notEnabled || !homeScreenViewModel.fulfilmentCentreViewHelper.isIgnoringBatteryOptimizations()
        // Runs after the flag is set and only once per entry into composition, because the effect
        // is keyed on Unit.
        homeScreenViewModel.reSyncOrderData()
    }

    // Keyed on the visibility value, so the effect restarts on every change; only changes to true,
    // including an initial true, log one tracking event each.
    LaunchedEffect(nudgeModalVisible) {
        if (nudgeModalVisible) {
            homeScreenViewModel.analytics.contract.track(
                PincodeBusinessAnalyticsCategory.HOME,
                PincodeBusinessAnalyticsEvent.PENDING_ORDER_MODAL_POPUP_LOADED,
                AnalyticsEventFactory.create(HttpClientConfigLambda(1))
            )
        }
    }
    val spacing = PincodeBusinessThemeV2.spacing
    // verticalScroll comes before padding, so the horizontal padding is applied inside the
    // scrolling content.
    Column(modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(horizontal = spacing.baseSpace)) {
        AdaptiveViewWrapper(
            compactView = {},
            expandedView = {}
        )

        AdaptiveViewWrapper(
            compactView = {
                if (featureFlags.isStoreToggleVisible && !isDetailsAvailable) {
                    // In compact windows the store-toggle card takes priority; the loading card
                    // appears only when the toggle card is not shown.
                    PBNotificationCard(
                        title = stringResource(Res.string.home_analytics_store_toggle_heading),
                        description = stringResource(Res.string.home_analytics_store_toggle_description),
                        onClick = remember(homeScreenViewModel, navController) {
                            // Keyed on the view model and nav controller, so the handler is
                            // rebuilt only when one of them changes.
                            CustomProductCreationCallback(2, homeScreenViewModel, navController)
                        }
                    )
                } else if (isLoading) {
                    PBNotificationCard(
                        title = stringResource(Res.string.home_get_paid_analytics_heading),
                        description = stringResource(Res.string.home_get_paid_analytics_description),
                        onClick = remember(homeScreenViewModel, navController) {
                            // ::invoke passes a bound reference to the remembered handler's invoke
                            // as the click callback.
                            BarcodeScreenClickAction(1, homeScreenViewModel, navController)
                        }::invoke
                    )
                }

            },
            expandedView = {
                Spacer(modifier = Modifier.height(spacing.baseSpace))
                if (featureFlags.isStoreToggleVisible && !isDetailsAvailable) {
                    // Expanded windows show only the store-toggle card, under the same condition
                    // as compact ones, and have no loading card.
                    PBNotificationCard(
                        modifier = Modifier.padding(horizontal = spacing.small),
                        title = stringResource(Res.string.home_analytics_store_toggle_heading),
                        description = stringResource(Res.string.home_analytics_store_toggle_description),
                        onClick = remember(homeScreenViewModel, navController) {
                            PdpActionLambda2(1, homeScreenViewModel, navController as Any)
                        }
                    )
                }
            }
        )
        // Always rendered; when no overview has been emitted yet it shows an empty
        // OrderOverviewSnapshot instead.
        HomePageOrderSection(
            Modifier.padding(vertical = spacing.baseSpace),
            orderOverviewFlow ?: OrderOverviewSnapshot(),
            onCardClicked = remember(homeScreenViewModel, orderPlatform, navController) {
                // The trailing 0 is passed through as given to the handler.
                HomeScreenClickHandler(homeScreenViewModel, orderPlatform, navController, 0)
            }
        )
        // Feature Cards
        if (state is Outcome.Success) {
            // Cards are drawn only for Outcome.Success; any other outcome leaves this part of the
            // column empty.
            state.data.featureCards.forEach { featureCard ->
                PBFeatureCard(
                    title = featureCard.title,
                    description = featureCard.description,
                    icon = painterResource(featureCard.icon),
                    iconTint = featureCard.iconTint,
                    iconBackground = featureCard.iconBackgroundTint,
                    onClick = remember(featureCard, homeScreenViewModel, catalogPlatform, navController, orderPlatform) {
                        // remember is called inside forEach with featureCard as a key, so each
                        // card keeps its own handler, and a changed card gets a new one.
                        FeatureCardClickHandler(
                            featureCard,
                            homeScreenViewModel,
                            catalogPlatform,
                            navController!!,
                            orderPlatform
                        )
                    }
                )
                Spacer(modifier = Modifier.width(spacing.baseSpace))
            }
        }

        // When the flag is off, neither the section nor its handler is composed.
        if (featureFlags.isAnalyticsSectionEnabled) {
            renderAnalyticsSection(
                windowWidthSizeClass,
                networkResultFlow,
                remember(homeScreenViewModel) {
                    // The handler receives the same state holder that the bottom sheet below
                    // reads, so it is the link between a card tap and the sheet.
                    HomeAnalyticsCardHandler(homeScreenViewModel, selectedAnalyticsInfo)
                }
            )
        }
    }

    // Bottom Sheet
    selectedAnalyticsInfo.value?.let { modelData ->
        HomeAnalyticsInfoBottomSheet(
            sheetState = sheetState,
            title = modelData.title,
            subtitle = modelData.subTitle.orEmpty(),
            onDismissRequest = {
                selectedAnalyticsInfo.value = null
            }
        )
    }

    // Next Day Order Nudge - only show when condition from ViewModel is true
    if (nudgeModalVisible) {
        // Composed after the scrolling column, so it is drawn above it. Dismissal goes through the
        // view model rather than local state, so the hidden state comes back through
        // nudgeVisibleFlow.
        NextDayOrdersNudge(
            onClick = remember(orderPlatform, navController, homeScreenViewModel) {
                HomeOrderActionHandler(orderPlatform, navController, homeScreenViewModel)
            }::invoke,
            onDismiss = {
                homeScreenViewModel.dismissNextDayOrderNudge()
            }
        )

    }
}
