/*
 * Renders a product detail page from PDPV2ViewModel. It collects the view model's flows as Compose
 * state and loads or refreshes the product in an effect keyed on the serialized context data. It
 * then shows one of three modes chosen by the visible state: the default success, loading or error
 * view, an image carousel, or a report form. Back presses close the carousel or report form before
 * leaving the screen. Changes to the image-picker screen value become navigation calls, and a
 * dimmed full-screen spinner is drawn whenever the loading flow is true.
 */
@file:JvmName("CatalogPdpV2ScreenKt")
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import kotlinx.serialization.decodeFromString
import org.jetbrains.compose.resources.stringResource
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.DefaultConfigLambda
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.actions.rememberPDPV2Actions
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2ContextData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPDPV2SuccessImageCarouselView
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPDPV2SuccessStopSellingOrReportView
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler

@Composable
fun CatalogPdpV2Screen(
    source: String,
    pdpV2ContextData: String,
    viewModel: PDPV2ViewModel,
    navController: NavController,
) {
    val productDetailImageState = viewModel.secondaryImageUploads.images.collectAsState()
    val screenView = viewModel.screen.collectAsState()
    val uiState = viewModel.uiStateFlow.collectAsState()
    // Only the effect below writes this list, so the success view gets an empty list until that
    // effect has run once.
    val filteredList = remember { mutableStateOf(emptyList<ProductDetailsFormImageState>()) }
    val pdpV2ScreenActions = rememberPDPV2Actions(navController, viewModel, source)
    val visibleState = viewModel.visibleStateFlow.collectAsState()

    val isLoading = viewModel.loadingStateFlow.collectAsState()
    // From the carousel or report form, back only returns to DEFAULT. onBackPressed runs only when
    // DEFAULT is already showing.
    OnBackHandler(onBack = {
        if (visibleState.value == PDPV2VisibleState.DEFAULT) {
            pdpV2ScreenActions.onBackPressed()
        } else {
            viewModel.setVisibleState(PDPV2VisibleState.DEFAULT)
        }
    })


    // Re-runs each time the image list value changes and drops NOT_SELECTED entries. For example,
    // three images with one NOT_SELECTED leave two for the success screen.
    LaunchedEffect(key1 = productDetailImageState.value) {
        //to display only the selected images from carousel
        val list = productDetailImageState.value
        val filter = list.filter { it.uploadResultStatus != ImageUploadResultStatus.NOT_SELECTED }
        filteredList.value = filter
    }

    // Keyed on the screen value, so navigation happens once per change and repeating the same
    // value does not navigate again. Any other screen value is ignored.
    LaunchedEffect(key1 = screenView.value) {
        when (screenView.value) {
            ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN -> {
                navController.navigate(CatalogDeepLinkRoute.ImageCaptureScreen.imageCaptureScreen.route)
            }
            ImagePickerScreenView.PREVIEW_IMAGES_SCREEN -> {
                navController.navigate(CatalogDeepLinkRoute.ImagePreviewScreen.imagePreviewScreen.route)
            }
            else -> Unit
        }
    }

    // isFirstLoad is kept in the view model rather than in composition, so the full load runs once
    // even if this effect launches again, for example after the composable re-enters composition.
    LaunchedEffect(key1 = pdpV2ContextData) {
        // loads the product details on the first run, otherwise refreshes a product opened for editing
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            viewModel.boolState.value = false
            viewModel.sourceState.value = source
            // The string must be valid PDPV2ContextData JSON. If decoding throws, none of the
            // following load steps run.
            viewModel.contextData.value =
                viewModel.json.decodeFromString<PDPV2ContextData>(pdpV2ContextData)
            // Set before the fetch so the DEFAULT branch shows PDPV2LoadingView while product
            // details load.
            viewModel.uiState.value = PDPV2UiState.Loading
            val contextData = viewModel.getContextData()
            // If the context or its unitId is null, the elvis fallback passes an empty id instead
            // of skipping the call.
            viewModel.getProductDetailsForBrowse(contextData?.unitId ?: "", false)
            viewModel.sendPageLoad(AnalyticsEventFactory.create(DefaultConfigLambda(1)))
        } else {
            // Only a successful page in the EDIT_PRODUCT use case is refreshed. Loading, error and
            // other use cases are left unchanged.
            if (viewModel.uiState.value is PDPV2UiState.Success && (viewModel.uiState.value as PDPV2UiState.Success).useCase == CatalogManagementUseCase.EDIT_PRODUCT) {
                viewModel.refreshProductDetails(isBrowseAction = true)
            }
        }
    }

    // The visible state selects the mode, and uiState selects what is drawn within it. Only
    // DEFAULT shows the loading and error views.
    when (visibleState.value) {
        PDPV2VisibleState.DEFAULT -> {
            if (uiState.value is PDPV2UiState.Success) {
                openPdpV2SuccessScreen(
                    source,
                    (uiState.value as PDPV2UiState.Success),
                    pdpV2ScreenActions,
                    navController,
                    filteredList.value,
                )
            } else if (uiState.value is PDPV2UiState.Loading) {
                PDPV2LoadingView {
                    pdpV2ScreenActions.onBackPressed()
                }
            } else {
                // Every state that is not Success or Loading is cast to Error here.
                PDPV2ErrorView(uiState.value as PDPV2UiState.Error, pdpV2ScreenActions)
            }
        }
        PDPV2VisibleState.IMAGE_CAROUSEL -> {
            // If the carousel is requested without a Success state, this branch draws nothing.
            if (uiState.value is PDPV2UiState.Success) {
                CatalogPDPV2SuccessImageCarouselView((uiState.value as PDPV2UiState.Success)) {
                    viewModel.setVisibleState(PDPV2VisibleState.DEFAULT)
                }
            }
        }
        PDPV2VisibleState.REPORT_PRODUCT -> {
            // The title comes from a lazily held resource in CatalogLazyRegistry and is resolved
            // for the current locale at composition.
            val title = stringResource(CatalogLazyRegistry.lazyAnnouncementsConfigD1.value)
            CatalogPDPV2SuccessStopSellingOrReportView(
                title,
                pdpV2ScreenActions.reportOptions,
                {
                    // Dismissing the report form returns to DEFAULT without submitting anything.
                    viewModel.setVisibleState(PDPV2VisibleState.DEFAULT)
                },
                { selectedOption, remarks ->
                    pdpV2ScreenActions.onReportSubmitted(selectedOption, remarks)
                    // The selected option and remarks are passed to the actions first, and then
                    // the form closes.
                    viewModel.setVisibleState(PDPV2VisibleState.DEFAULT)
                },
            )
        }
    }

    // This overlay does not depend on visibleState or uiState, so the spinner can appear alongside
    // any of the three modes.
    if (isLoading.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(PincodeBusinessThemeV2.colors.scrim.copy(alpha = 0.5f), shape = RectangleShape),
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(PincodeBusinessThemeV2.spacing.xLarge)
                    .align(Alignment.Center),
                color = PincodeBusinessThemeV2.colors.primary,
                strokeWidth = PincodeBusinessThemeV2.spacing.xSmall,
            )
        }
    }
}


/**
 * Passes all five arguments, in the same order, to CatalogPdpV2SuccessScreen. onlySelectedImages
 * is the filtered list built in CatalogPdpV2Screen.
 */
@Composable
fun openPdpV2SuccessScreen(
    source: String,
    uiState: PDPV2UiState.Success,
    pdpV2ScreenActions: PDPV2ScreenActions,
    navController: NavController,
    onlySelectedImages: List<ProductDetailsFormImageState>,
) {
    CatalogPdpV2SuccessScreen(
        source,
        uiState,
        pdpV2ScreenActions,
        navController,
        onlySelectedImages,
    )
}
