/*
 * Builds the notification testing screen as a stateful entry point that feeds a stateless view.
 * NotificationTestingScreen gets the view model through Koin and turns its state flows into
 * Compose state. It then builds remembered callbacks from the view model, the context, the nav
 * controller, a coroutine scope and the bottom sheet state. NotificationTestingView receives only
 * these values and callbacks and never touches the view model. A lifecycle observer stays attached
 * while the screen is composed with the same lifecycle owner, and two actions go to the view model
 * once when the screen first appears.
 */
@file:JvmName("NotificationTestingScreen_androidKt")

package com.ixdabex.business.playground.cmp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.ixdabex.business.camera.component.ui.ViewModelActionRouter
import com.ixdabex.business.catalog.cmp.OfferResourceSupplier
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionTrigger
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpDispatchAction
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.appSettingsNavigation
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.ActionLambda
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.order.cmp.disputes.ui.screen.ScreenActionRunner
import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreMultiAction
import com.ixdabex.business.playground.cmp.Res
import com.ixdabex.business.playground.cmp.disable_battery_optimization
import com.ixdabex.business.playground.cmp.disable_battery_optimization_description
import com.ixdabex.business.playground.cmp.ic_notifications
import com.ixdabex.business.playground.cmp.ic_show_over_other_apps
import com.ixdabex.business.playground.cmp.notification_testing
import com.ixdabex.business.playground.cmp.push_notification
import com.ixdabex.business.playground.cmp.push_notification_description
import com.ixdabex.business.playground.cmp.show_over_other_apps
import com.ixdabex.business.playground.cmp.show_over_other_apps_description
import com.ixdabex.business.playground.cmp.view_sample_notification
import com.ixdabex.business.playground.cmp.model.enums.SettingsStatus
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction
import com.ixdabex.business.playground.cmp.ui.components.NotificationConfirmationBottomSheet
import com.ixdabex.business.playground.cmp.ui.components.NotificationTestingItemView
import com.ixdabex.business.playground.cmp.ui.components.NotificationTestingSettingsStatusView
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun NotificationTestingScreen(router: NavController) {
    val viewModel: NotificationPlaygroundViewModel = koinViewModel()
    // collectAsState is called with no initial value, so each property is a state flow whose
    // current value is used on first composition, and every new emission recomposes the screen.
    val notificationsEnable by viewModel.notificationsEnabled.collectAsState()
    val overlayPermission by viewModel.overlayPermission.collectAsState()
    val batteryOptimization by viewModel.batteryOptimizationIgnored.collectAsState()
    val settingsStatusType by viewModel.playgroundStatus.collectAsState()
    // fullScreenShown decides whether the confirmation bottom sheet is composed at all, through
    // the showSheet check in NotificationTestingView.
    val showSheetState by viewModel.fullScreenShown.collectAsState()
    val context = LocalContext.current
    val androidLifecycleOwner = LocalLifecycleOwner.current
    // With skipPartiallyExpanded the sheet moves only between hidden and fully expanded. The same
    // state object goes to the view and to both sheet actions, so they all drive one sheet.
    val showSheetBoolean = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The scope is cancelled when this composable leaves composition, and it is handed to the two
    // sheet actions together with the sheet state.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the lifecycle owner, so if the owner changes, the old observer is removed through
    // the returned result before a new one is added to the new owner.
    DisposableEffect(androidLifecycleOwner) {
        // The same observer instance is added here and removed on dispose
        val lifecycleObserver = ScreenResumeObserver(viewModel)
        androidLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        DisposableLifecycleObserver(
            androidLifecycleOwner,
            lifecycleObserver
        )
    }

    // Keyed on Unit, so it runs once on entering composition and is not restarted by
    // recomposition. The status check is sent before the analytics action.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(NotificationAction.CheckNotificationPermissionStatus)
        viewModel.handleEvent(NotificationAction.OnNotificationSettingsPageLoadAnalytics)
    }
    // Each callback is remembered against the values it is built from, so the view gets the same
    // instance on every recomposition until one of those keys changes.
    val onNotificationPermissionRequested = remember(context) { appSettingsNavigation(context) }
    val onDisplayOverAppsPermissionRequested = remember(context) { ActionLambda(context, 1) as () -> Unit }
    val onRequestPushNotification = remember(viewModel) { PdpDispatchAction(viewModel, 3) as () -> Unit }
    val onRequestFullScreenNotification = remember(viewModel) { ScreenActionRunner(viewModel, 3) as () -> Unit }
    val onBackClick = remember(router) { NavigateAction(router, 0) as () -> Unit }
    // Both sheet callbacks take the scope, the sheet state and the view model, so all three are
    // keys, and a change in any of them rebuilds the callback rather than keeping one bound to an
    // old sheet state.
    val onBottomSheetDismiss = remember(coroutineScope, showSheetBoolean, viewModel) {
        HideSheetAction(coroutineScope, viewModel, showSheetBoolean)
    }
    val onReportIssueClick = remember(coroutineScope, showSheetBoolean, viewModel) {
        DismissSheetAction(coroutineScope, viewModel, showSheetBoolean)
    }
    val onRefreshSettingsStatus = remember(viewModel) { ViewModelActionRouter(viewModel, 4) as () -> Unit }
    val onDisableBatteryOptimisationClick = remember(context) { InStoreMultiAction(context, 1) as () -> Unit }

    NotificationTestingView(
        bottomSheetState = showSheetBoolean,
        notificationTestingSettingsStatusType = settingsStatusType,
        notificationsEnable = notificationsEnable,
        overlayPermission = overlayPermission,
        batteryOptimization = batteryOptimization,
        showSheet = showSheetState,
        onNotificationPermissionRequested = onNotificationPermissionRequested,
        onDisplayOverAppsPermissionRequested = onDisplayOverAppsPermissionRequested,
        onRequestPushNotification = onRequestPushNotification,
        onRequestFullScreenNotification = onRequestFullScreenNotification,
        onBackClick = onBackClick,
        onBottomSheetDismiss = onBottomSheetDismiss,
        onReportIssueClick = onReportIssueClick,
        onRefreshSettingsStatus = onRefreshSettingsStatus,
        onDisableBatteryOptimisationClick = onDisableBatteryOptimisationClick
    )
}

/**
 * Renders only the values it is given and reports clicks through the callbacks, so any caller that
 * supplies them can drive it.
 */
@Composable
fun NotificationTestingView(
    bottomSheetState: SheetState,
    notificationTestingSettingsStatusType: SettingsStatus,
    notificationsEnable: Boolean,
    overlayPermission: Boolean,
    batteryOptimization: Boolean,
    showSheet: Boolean,
    onNotificationPermissionRequested: () -> Unit,
    onDisplayOverAppsPermissionRequested: () -> Unit,
    onRequestPushNotification: () -> Unit,
    onRequestFullScreenNotification: () -> Unit,
    onBackClick: () -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onReportIssueClick: () -> Unit,
    onRefreshSettingsStatus: () -> Unit,
    onDisableBatteryOptimisationClick: () -> Unit
) {
    // paddingValues from the Scaffold are applied before the screen padding, which keeps the
    // column below the app bar. The background, placed first in the chain, also fills the area
    // under both paddings.
    Scaffold(
        topBar = {
            BaseAppBar(
                onBackClick = onBackClick,
                title = stringResource(Res.string.notification_testing)
            )

        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(ExtendedColorPalette.screenBackground)
                .padding(paddingValues)
                .padding(Dimens2.screenPadding)
                .fillMaxSize()
        ) {
            NotificationTestingSettingsStatusView(
                modifier = Modifier
                    .padding(top = Dimens2.statusTopPadding)
                    .fillMaxWidth(1f),
                notificationTestingSettingsStatusType = notificationTestingSettingsStatusType,
            )
            // The push row's permission button calls the callback made by appSettingsNavigation,
            // and its test button sends the push request.
            NotificationTestingItemView(
                modifier = Modifier.padding(top = Dimens2.itemTopPadding),
                title = stringResource(Res.string.push_notification),
                subTitle = stringResource(Res.string.push_notification_description),
                icon = Res.drawable.ic_notifications,
                isEnabled = notificationsEnable,
                showTestButton = true,
                onRequestPermission = onNotificationPermissionRequested,
                onTestNotificationClick = onRequestPushNotification,
            )
            // remember has no keys here, so this instance is created once and kept while the
            // column stays composed. It serves as the battery row's test click.
            val offerResourceSupplier = remember { OfferResourceSupplier(8) }
            // The battery row leaves out showTestButton, so the default in
            // NotificationTestingItemView applies, and it reuses the notifications icon.
            NotificationTestingItemView(
                modifier = Modifier.padding(top = Dimens2.itemTopPadding),
                title = stringResource(Res.string.disable_battery_optimization),
                subTitle = stringResource(Res.string.disable_battery_optimization_description),
                icon = Res.drawable.ic_notifications,
                isEnabled = batteryOptimization,
                onRequestPermission = onDisableBatteryOptimisationClick,
                onTestNotificationClick = offerResourceSupplier as () -> Unit,
            )
            NotificationTestingItemView(
                modifier = Modifier.padding(top = Dimens2.itemTopPadding),
                title = stringResource(Res.string.show_over_other_apps),
                subTitle = stringResource(Res.string.show_over_other_apps_description),
                icon = Res.drawable.ic_show_over_other_apps,
                isEnabled = overlayPermission,
                showTestButton = true,
                buttonText = Res.string.view_sample_notification,
                onRequestPermission = onDisplayOverAppsPermissionRequested,
                onTestNotificationClick = onRequestFullScreenNotification,
            )
        }
    }
    // The sheet is in composition only while showSheet is true, and it leaves the tree once the
    // view model clears fullScreenShown.
    if (showSheet) {
        // The sheet's dismiss callback is built from both the dismiss and refresh callbacks and
        // remembered against them, so it stays one instance while neither changes.
        remember(onBottomSheetDismiss, onRefreshSettingsStatus) {
            PdpActionTrigger(2, onBottomSheetDismiss, onRefreshSettingsStatus)
        }.let {
            // Composed after the Scaffold rather than inside its column, so the column's padding
            // does not apply to it.
            NotificationConfirmationBottomSheet(
                bottomSheetState = bottomSheetState,
                onBottomSheetDismiss = it as () -> Unit,
                onReportIssueClick = onReportIssueClick,
            )
        }
    }
}
