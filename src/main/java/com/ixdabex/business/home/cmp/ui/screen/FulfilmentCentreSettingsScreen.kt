/*
 * Renders the fulfilment centre store settings screen from the flows of one view model. The
 * top-level function picks a layout width through AdaptiveViewWrapper. The content function then
 * collects the flows, asks for the first load, and hosts a confirmation dialog and a bottom sheet.
 * The stateless view draws the loaded, error or loading branch of FcStoreState. User actions go
 * back either as UiEvent values passed to viewModel.onEvent or as direct calls to
 * showCloseReasonsSheet, and the view model's updated flows then drive recomposition; leaving the
 * screen goes through NavController.popBackStack.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.toggleswitch.StoreToggleView
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.home.cmp.CatalogDependencies
import com.ixdabex.business.home.cmp.FeatureDependencies
import com.ixdabex.business.home.cmp.model.FcStoreState
import com.ixdabex.business.home.cmp.model.ui.UiEvent
import com.ixdabex.business.home.cmp.model.ui.UpdateStoreStatusAction
import com.ixdabex.business.home.compose.ui.component.FCStoreSettingsContactInfoView
import com.ixdabex.business.home.compose.ui.component.FCStoreSettingsItemView
import com.ixdabex.business.home.compose.ui.component.ServiceDetailsView
import com.ixdabex.business.home.cmp.ui.component.FCStoreSettingsShimmerView
import com.ixdabex.business.home.compose.ui.component.FCStoreSettingsStoreTimingsView
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.painterResource

/**
 * Displays the Fulfilment Centre (FC) store settings screen.
 *
 * @param navController [NavController] to navigate across screens.
 * @param viewModel [FulfilmentCentreSettingsViewModel] the view model.
 */
@Composable
fun FulfilmentCentreSettingsScreen(
    navController: NavController,
    viewModel: FulfilmentCentreSettingsViewModel
) {
    // Both layouts call the same content function with the same view model, so the view model's
    // flows carry over between them. The expanded layout caps the width at 548 dp and aligns the
    // content to the start edge, vertically centred, of a full-size box.
    AdaptiveViewWrapper(
        compactView = {
            FulfilmentCentreSettingsScreenContent(
                modifier = Modifier,
                navController = navController,
                viewModel = viewModel
            )
        },
        expandedView = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                FulfilmentCentreSettingsScreenContent(
                    modifier = Modifier
                        .width(548.dp),
                    navController = navController,
                    viewModel = viewModel
                )
            }
        }
    )
}

/**
 * Bridges the view model and the stateless view. It turns each flow into Compose state and maps
 * the view's callbacks to UiEvent values. It also layers the close dialog and the reasons sheet
 * over the view, driven by showCloseReasons and refreshing.
 */
@Composable
fun FulfilmentCentreSettingsScreenContent(
    modifier: Modifier,
    navController: NavController,
    viewModel: FulfilmentCentreSettingsViewModel
) {
    // This scope is tied to this composition and is handed to the bottom sheet wrapper. It is
    // cancelled when this content leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Only storeState is collected with lifecycle awareness, so its collection pauses while the
    // lifecycle is below STARTED; the flows below keep collecting for as long as they are
    // composed.
    val fcStoreSettingsUiState by viewModel.storeState.collectAsStateWithLifecycle()
    // Read through .value rather than a delegate, which yields a plain Boolean for this pass; the
    // State is still read here, so a change to statusUiState recomposes this function.
    val isEnabled = viewModel.statusUiState.collectAsState().value.isEnabled
    val isFeatureEnabled = viewModel.featureEnabled.collectAsState().value
    val isBusy by viewModel.busy.collectAsState()
    val closeReasons by viewModel.closeReasons.collectAsState()
    val isRefreshing by viewModel.refreshing.collectAsState()
    // Drives only the confirmation dialog; the bottom sheet is driven separately by refreshing.
    val showCloseDialog by viewModel.showCloseReasons.collectAsState()
    val isUpdating by viewModel.updatingStatus.collectAsState()
    // Keyed on Unit, so ScreenLoad is sent once when this content enters composition, not on each
    // recomposition. It is sent again only if the content leaves composition and re-enters.
    LaunchedEffect(Unit) {
        viewModel.onEvent(UiEvent.ScreenLoad)
    }

    Scaffold(modifier = modifier) {
        // Both buttons close the dialog: confirm opens the close-reasons sheet and cancel does not. The dialog stays up until showCloseReasons turns false.
        if (showCloseDialog) {
            PBActionConfirmationDialogNew(
                title = stringResource(FeatureDependencies.dialogTitle),
                subTitle = stringResource(FeatureDependencies.closeDialogSubtitle),
                onConfirm = {
                    viewModel.showCloseReasonsSheet(true)
                },
                onDismiss = {
                    viewModel.showCloseReasonsSheet(false)
                }
            )
        }
        // The view receives plain values and lambdas only. Retry sends the same ScreenLoad event
        // as the first load, the toggle's new checked value is wrapped unchanged in
        // StoreStatusChange, and the help action is a no-op here.
        FulfilmentCentreSettingsScreenView(
            fcStoreSettingsUiState = fcStoreSettingsUiState,
            isEnabled = isEnabled,
            isFeatureEnabled = isFeatureEnabled,
            isBusy = isBusy,
            isUpdating = isUpdating,
            onBackClick = { navController.popBackStack() },
            onStoreStatusChanged = { isEnabled -> viewModel.onEvent(UiEvent.StoreStatusChange(isEnabled)) },
            onRetryCalled = { viewModel.onEvent(UiEvent.ScreenLoad) },
            onHelpIconClicked = {},
            onHideStoreLogo = {
                viewModel.onEvent(
                    UiEvent.HideStoreLogo
                )
            }
        )
        // The sheet is in composition only while refreshing is true, so the sheet is removed when
        // the view model clears that flow.
        if (isRefreshing) {
            // Because isRefreshing is a delegated property, the check inside onDismissRequest
            // reads the flow's value at the moment of dismissal, not the value at composition. The
            // content slot calls FulfilmentBottomSheetContent with the view model and two fresh
            // State subscriptions, then invokes the function it returns with the sheet's
            // onDismiss.
            PlatformBottomSheetWrapper(
                scope = coroutineScope,
                onDismissRequest = {
                    // Dismisses the sheet while it is shown, otherwise leaves the screen.
                    if (isRefreshing) {
                        viewModel.showCloseReasonsSheet(false)
                    } else {
                        // Reached only when refreshing has turned false between composition and
                        // the dismiss request.
                        navController.popBackStack()
                    }
                },
                content = { onDismiss ->
                    FulfilmentBottomSheetContent(
                        viewModel = viewModel,
                        values = viewModel.closeReasons.collectAsState(),
                        isSheetOpen = viewModel.refreshing.collectAsState()
                    )(onDismiss)
                }
            )
        }
    }
}

/**
 * FulfilmentCentreSettingsScreenView: Displays the content for the Fulfilment Centre Settings screen.
 *
 * @param fcStoreSettingsUiState The current state of the FC store settings UI.
 * @param isEnabled Is the store is online or offline.
 * @param isFeatureEnabled The ff feature flag.
 * @param onStoreStatusChanged Callback to handle store online/offline using Toggle button.
 * @param onRetryCalled Callback to retry loading the settings.
 * @param onBackClick back button clicked.
 * @param onHelpIconClicked Callback to handle help icon.
 */
@Composable
fun FulfilmentCentreSettingsScreenView(
    fcStoreSettingsUiState: FcStoreState,
    isEnabled: Boolean,
    isFeatureEnabled: Boolean,
    isBusy: Boolean,
    isUpdating: Boolean,
    onBackClick: () -> Unit,
    onStoreStatusChanged: (Boolean) -> Unit,
    onRetryCalled: () -> Unit,
    onHelpIconClicked: () -> Unit,
    onHideStoreLogo: () -> Unit
) {
    // The help icon and its action are both gated on isBusy. While isBusy is false the app bar
    // gets no trailing icon, and a click on the action does nothing.
    Scaffold(
        topBar = {
            BaseAppBar(
                onBackClick = onBackClick,
                trailingIcon = if (isBusy) ServiceRegistry.helpIcon.value else null,
                title = stringResource(FeatureDependencies.featureDependency69),
                onActionClick = { if (isBusy) onHelpIconClicked() }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
                .background(PincodeBusinessThemeV2.colors.background)
                .fillMaxSize()
        ) {
            // Each FcStoreState branch fills the whole body under the app bar, so loading, error
            // and loaded content never appear together.
            when (fcStoreSettingsUiState) {
                is FcStoreState.SuccessState -> {
                    // With the flag off, the toggle is left out entirely and a medium spacer keeps
                    // the gap above the first item.
                    if (isFeatureEnabled) {
                        // The label follows the same isEnabled value as the switch's checked
                        // state, so the text and the switch position always match.
                        val statusText = if (isEnabled) {
                            stringResource(FeatureDependencies.fetureDependency28)
                        } else {
                            stringResource(FeatureDependencies.featureDependency29)
                        }
                        StoreToggleView(
                            checked = isEnabled,
                            modifier = Modifier,
                            text = statusText,
                            onCheckedChange = onStoreStatusChanged
                        )
                    } else {
                        Spacer(Modifier.height(PincodeBusinessThemeV2.spacing.medium))
                    }
                    // Only the detail items scroll; the toggle or spacer above them stays fixed.
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        // The store name item is the only one that shows a logo. It uses fcId as
                        // its caption and forwards onHideStoreLogo, which the content function
                        // maps to UiEvent.HideStoreLogo.
                        FCStoreSettingsItemView(
                            modifier = Modifier,
                            header = stringResource(FeatureDependencies.featureDependency02),
                            subHeader = fcStoreSettingsUiState.storeName,
                            typography =
                            PincodeBusinessThemeV2.typography.body14Medium,
                            storeType = fcStoreSettingsUiState.storeType,
                            showStoreLogo = true,
                            storeLogoUrl = fcStoreSettingsUiState.storeLogo,
                            caption = fcStoreSettingsUiState.fcId,
                            onHideStoreLogo = onHideStoreLogo
                        )
                        // The same item view is reused for the address. It gets an empty storeType
                        // and logo URL, no caption, showStoreLogo set to false and a no-op hide
                        // callback.
                        FCStoreSettingsItemView(
                            modifier =
                            Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                            header = stringResource(FeatureDependencies.featureDependency42),
                            subHeader = fcStoreSettingsUiState.storeAddress,
                            typography = PincodeBusinessThemeV2.typography.body14Medium,
                            storeType = "",
                            showStoreLogo = false,
                            storeLogoUrl = "",
                            caption = null,
                            onHideStoreLogo = {}
                        )
                        // Contacts are drawn only when the list is both non-null and non-empty;
                        // otherwise nothing is emitted, so the padding goes away with the view.
                        fcStoreSettingsUiState.storeContacts?.let { storeContacts ->
                            if (storeContacts.isNotEmpty()) {
                                FCStoreSettingsContactInfoView(
                                    modifier =
                                    Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                                    contacts = storeContacts
                                )
                            }
                        }
                        // The service details appear when at least one of the two values is
                        // non-null, so the view can receive one null argument. For example, a
                        // fulfilment type with a null service area still renders it.
                        if (fcStoreSettingsUiState.storeFulfilmentType != null ||
                            fcStoreSettingsUiState.storeServiceArea != null
                        ) {
                            ServiceDetailsView(
                                modifier =
                                Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                                type = fcStoreSettingsUiState.storeFulfilmentType,
                                searchArea = fcStoreSettingsUiState.storeServiceArea
                            )
                        }
                        // Timings are always rendered, with no null or empty check at this level.
                        FCStoreSettingsStoreTimingsView(
                            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                            list = fcStoreSettingsUiState.storeTimings
                        )
                    }
                }
                is FcStoreState.ErrorState -> {
                    // The full-size surface column with centred arrangement places the error card
                    // in the vertical middle of the body.
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .background(PincodeBusinessThemeV2.colors.surface),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The button runs onRetryCalled, which the content function turns into
                        // another ScreenLoad event.
                        PBErrorCard(
                            icon = painterResource(HomeFeatureDependencies.storeSettingsErrorImage.value),
                            title = stringResource(FeatureDependencies.errorTitleResource),
                            subTitle = stringResource(FeatureDependencies.errorMessageResource),
                            modifier = Modifier,
                            buttonText = stringResource(FeatureDependencies.featureDependency72),
                            action = onRetryCalled
                        )
                    }
                }
                is FcStoreState.LoadingState -> {
                    // Placeholder shown until the state becomes success or error.
                    FCStoreSettingsShimmerView()
                }
            }
        }
        // Emitted after the body column in the Scaffold content, so it is drawn over whichever
        // branch is showing. It appears in any of the three states while updatingStatus is true.
        if (isUpdating) {
            PBLoadingScreenOverlay()
        }
    }
}
