/*
 * Renders the onboarding flow from two view model flows: uiState picks the whole screen and
 * stepFlow picks which data-collection step is shown. On first composition it starts the view
 * model and, in edit mode, fetches existing user data. Step screens report back through callbacks
 * that advance, go back or submit everything on the shared view model. Three of the five steps get
 * view models keyed by the session UUID, so a new session gets new instances.
 */
package com.ixdabex.business.storeonboarding.cmp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.UiState
import com.ixdabex.business.storeonboarding.cmp.ui.stage.FCDataSubmittedScreen
import com.ixdabex.business.storeonboarding.cmp.ui.stage.address.AddressSelectionView
import com.ixdabex.business.storeonboarding.cmp.ui.stage.basic.BasicDetailsView
import com.ixdabex.business.storeonboarding.cmp.ui.stage.serviceability.FCServiceabilityView
import com.ixdabex.business.storeonboarding.cmp.ui.stage.settlement.FCSettlementDetailsView
import com.ixdabex.business.storeonboarding.cmp.ui.stage.timings.FCTimingsView
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCDataSubmittedScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCSettlementDetailsViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.lornelio.cmp_store_onboarding.generated.resources.Res
import org.lornelio.cmp_store_onboarding.generated.resources.onboarding_error_description
import org.lornelio.cmp_store_onboarding.generated.resources.onboarding_error_retry
import org.lornelio.cmp_store_onboarding.generated.resources.onboarding_error_title
import org.lornelio.cmp_store_onboarding.generated.resources.onboarding_loading_message

/**
 * Collecting both flows with collectAsState recomposes this screen whenever the state or the
 * current step changes.
 */
@Composable
internal fun FCOnboardingMainScreen(
    isEditMode: Boolean,
    navController: NavController,
    fcOnboardingScreenViewModel: FCOnboardingScreenViewModel
) {
    val uiState by fcOnboardingScreenViewModel.uiState.collectAsState()
    val currentStep by fcOnboardingScreenViewModel.stepFlow.collectAsState()
    val productAddContract: ProductAddContract = koinInject()
    // Keyed on Unit, so init runs once when this enters composition, not on each recomposition;
    // the edit-mode fetch below follows the same rule.
    LaunchedEffect(Unit) {
        fcOnboardingScreenViewModel.init()
    }
    // Rebuilt on each recomposition and shared by the step screens and the submitted screen.
    val analytics = AnalyticsEventFactory.create(OnboardingAnalyticsInfo(fcOnboardingScreenViewModel))
    LaunchedEffect(Unit) {
        if (isEditMode) {
            fcOnboardingScreenViewModel.fetchUserData()
        }
    }
    // Ready and Failure show the loading overlay, Loading shows the current step, Idle shows the
    // error screen with retry, and Empty shows the submitted screen.
    when (uiState) {
        UiState.Ready, UiState.Failure -> {
            PBLoadingScreenOverlay(
                text = stringResource(Res.string.onboarding_loading_message)
            )
        }

        UiState.Loading -> {
            FcOnboardingBackHandler(fcOnboardingScreenViewModel, navController, isEditMode)
            // onBackPressed only calls goToPreviousStep and drops its Boolean, without the
            // analytics, UUID change or exit that OnboardingBackAction adds; flowKey is read here
            // during composition.
            FCOnboardingDataCollectionScreen(
                dataCollectionStep = currentStep,
                onDataSubmit = { fcOnboardingScreenViewModel.goToNextStep(it) },
                onBackPressed = { fcOnboardingScreenViewModel.goToPreviousStep() },
                onFinalDataSubmit = { fcOnboardingScreenViewModel.submitAllData() },
                navController = navController,
                flowKey = fcOnboardingScreenViewModel.sessionUuid,
                analytics = analytics
            )
        }

        UiState.Idle -> {
            ErrorScreen(
                stringResource(Res.string.onboarding_error_title),
                stringResource(Res.string.onboarding_error_description),
                stringResource(Res.string.onboarding_error_retry)
            ) {
                // Retry only delegates; any resulting change reaches this screen through uiState.
                fcOnboardingScreenViewModel.retry()
            }
        }

        UiState.Empty -> {
            // Resolved with the default owner and no key, so it is not tied to the session UUID.
            val dataSubmittedViewModel: FCDataSubmittedScreenViewModel = koinViewModel()
            // The trailing lambda hands the nav controller to the product-add contract.
            FCDataSubmittedScreen(dataSubmittedViewModel, analytics) {
                productAddContract.navigateToProductAdd(navController)
            }
        }
    }
}

/**
 * Picks one step screen per DataCollectionStep. Each branch also decides where its view model
 * lives and which key it uses, and so how long that view model lasts.
 */
@Composable
internal fun FCOnboardingDataCollectionScreen(
    dataCollectionStep: DataCollectionStep,
    onDataSubmit: (FCOnboardingStepSubmittedData) -> Unit,
    onBackPressed: () -> Unit,
    onFinalDataSubmit: () -> Unit,
    navController: NavController,
    flowKey: String,
    analytics: AnalyticsInfoBuilder
) {
    when (dataCollectionStep) {
        DataCollectionStep.BASIC_DETAILS -> {
            // The !! throws if the nav controller has no current entry. The view model is scoped
            // to that entry and keyed by flowKey, so it survives recomposition but is replaced
            // once the session UUID changes.
            val backStackEntry = navController.currentBackStackEntry!!
            val basicDetailStepViewModel: BasicDetailStepViewModel = koinViewModel(
                viewModelStoreOwner = backStackEntry,
                key = flowKey
            )

            BasicDetailsView(
                basicDetailStepViewModel = basicDetailStepViewModel,
                analyticsInfoBuilder = analytics,
                onDataSubmit = onDataSubmit
            )
        }

        // Address results may be null; a null result is ignored rather than advancing the flow.
        DataCollectionStep.ADDRESS -> {
            AddressSelectionView(
                controller = navController,
                analyticsInfo = analytics,
                onDataSubmit = { it?.let(onDataSubmit) },
                onBackPressed = onBackPressed
            )
        }

        DataCollectionStep.SETTLEMENT -> {

            // Unlike the keyed steps, this uses the local owner with no flowKey, so a new session
            // UUID does not replace it. checkNotNull fails with its message when no owner is
            // provided. Its final submit triggers submitAllData instead of moving to a next step.
            FCSettlementDetailsView(
                model = koinViewModel<FCSettlementDetailsViewModel>(
                    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    },
                ),
                analyticsInfo = analytics,
                onFinalSubmit = onFinalDataSubmit,
                onBackPressed = onBackPressed
            )
        }

        DataCollectionStep.TIMINGS -> {
            // Scoped like basic details: current back stack entry, keyed by flowKey, and the !!
            // throws when there is no entry.
            FCTimingsView(
                fcTimingsViewModel = koinViewModel<FcTimingsViewModel>(
                    viewModelStoreOwner = navController.currentBackStackEntry!!,
                    key = flowKey
                ),
                onDataSubmit = onDataSubmit,
                analyticsInfo = analytics,
                onBackPressed = onBackPressed
            )
        }

        DataCollectionStep.SERVICEABILITY -> {
            // The cast requires the local owner to be a NavBackStackEntry and throws otherwise;
            // the view model is keyed by flowKey like the other session-scoped steps.
            FCServiceabilityView(
                fcServiceabilityViewModel = koinViewModel<FCServiceabilityViewModel>(
                    viewModelStoreOwner = LocalViewModelStoreOwner.current as NavBackStackEntry,
                    key = flowKey
                ),
                onDataSubmit = onDataSubmit,
                analyticsContract = analytics,
                onBackPressed = onBackPressed
            )
        }
    }
}
