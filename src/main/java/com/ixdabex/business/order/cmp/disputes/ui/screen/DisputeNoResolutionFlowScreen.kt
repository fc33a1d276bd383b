/*
 * Draws the second step of a seller's dispute response from a DisputeNoResolutionViewModel shared
 * with the step before it. The screen collects the view model's UI state and submit result. It
 * reads the already uploaded images from the current back-stack entry's saved state, and sends
 * every user action back to the view model, mostly as method references. A SUCCESS result or a
 * back press pops the back stack, and any state other than RefundReasonState.Success shows the
 * loading view.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeActionResult
import com.ixdabex.business.order.cmp.disputes.model.enums.RefundReasonState
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeErrorView
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeLoading
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The reasons-and-evidence step of a response already started by DisputeNoResolutionScreen: it
 * shows the shared view model's state as it stands (no initialize) and pops back when done.
 */
@Composable
internal fun DisputeNoResolutionFlowScreen(
    navController: NavController,
    viewModel: DisputeNoResolutionViewModel,
) {
    val uiState by viewModel.uiState.collectAsState()
    val actionResult by viewModel.actionResult.collectAsState()
    // The images already uploaded, as DisputeNoResolutionScreen reads them from saved state.
    val uploadedImages = navController.currentBackStackEntry?.savedStateHandle?.get<String>(
        "PACKED_OFD_IMAGES_IN_SAVED_STATE"
    )?.let {
        // The saved value is decoded as a JSON array of strings. A missing back-stack entry,
        // handle or key gives an empty list.
        Json.decodeFromString(ListSerializer(String.serializer()), it)
    }.orEmpty()

    // The effect is keyed on actionResult, so it restarts on each change. It pops only once the
    // submit reports SUCCESS; LOADING and FAILED keep the screen in place.
    LaunchedEffect(actionResult) {
        if (actionResult == DisputeActionResult.SUCCESS) navController.popBackStack()
    }
    // Going back does not touch view-model state, so the previous step still finds the shared
    // state as it was.
    OnBackHandler { navController.popBackStack() }

    when (val state = uiState) {
        is RefundReasonState.Success -> {
            // These three flows are collected only in the Success branch, so they are not observed
            // while loading.
            val images by viewModel.images.collectAsState()
            val selectedReasonIndex by viewModel.selection.collectAsState()
            val customReason by viewModel.reasonText.collectAsState()
            // When a Success state has a null disputeNoResolutionType, the composable returns
            // early after showing the error view, whose retry only pops back. canSubmit is a
            // lambda, so the view can ask with its current input, checked against the
            // uploadedImages read above.
            DisputeNoResolutionSuccessView(
                type = state.disputeNoResolutionType ?: return GenericDisputeErrorView(onRetry = { navController.popBackStack() }),
                reasons = state.displayData,
                isLoading = actionResult == DisputeActionResult.LOADING,
                images = images,
                uploadedImages = uploadedImages,
                actions = DisputeNoResolutionFlowActions(
                    onRejectRefundSubmit = viewModel::rejectRefundRequest,
                    onBackPress = { navController.popBackStack() },
                    onImageSelectFromGallery = viewModel::onImageSelectFromGallery,
                    onCameraPermissionsGranted = { navController.navigate(OrderRoute.DisputeImageCapture.route) },
                    onRemoveImage = viewModel::onRemoveImage,
                    onImageMaxLimitExceeded = viewModel::onImageMaxLimitExceeded,
                    onReasonSelect = viewModel::onReasonSelected,
                    onCustomReasonChange = viewModel::onCustomReasonChange,
                    onUploadEvidenceClicked = viewModel::onUploadEvidenceClicked,
                    openSettings = viewModel::openSettings,
                ),
                selectedIndex = selectedReasonIndex,
                customReason = customReason,
                canSubmit = { viewModel.canSubmit(it, uploadedImages) }
            )
        }
        else -> GenericDisputeLoading()
    }
}
