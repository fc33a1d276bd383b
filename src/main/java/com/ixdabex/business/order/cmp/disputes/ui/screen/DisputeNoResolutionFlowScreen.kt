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
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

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

    LaunchedEffect(actionResult) {
        if (actionResult == DisputeActionResult.SUCCESS) navController.popBackStack()
    }
    OnBackHandler { navController.popBackStack() }

    when (val state = uiState) {
        is RefundReasonState.Failed -> GenericDisputeErrorView(onButtonTap = { navController.popBackStack() })
        is RefundReasonState.RefundReasonsLoading -> GenericDisputeLoading()
        is RefundReasonState.Success -> {
            val images by viewModel.images.collectAsState()
            val selectedReasonIndex by viewModel.selectedReasonIndex.collectAsState()
            val customReason by viewModel.customReason.collectAsState()
            DisputeNoResolutionSuccessView(
                type = state.disputeNoResolutionType,
                reasons = state.reasons,
                isLoading = actionResult == DisputeActionResult.LOADING,
                images = images,
                uploadedImages = emptyList(),
                actions = DisputeNoResolutionFlowActions(
                    onSubmit = { reasons, selectedIndex, reason -> viewModel.performResolution(reasons, selectedIndex, reason) },
                    onCaptureImage = { viewModel.openCamera(navController) },
                    onImagesPicked = { viewModel.onImagesPicked(it) },
                    onBackClick = { navController.popBackStack() },
                    onReasonSelected = { viewModel.onReasonSelected(it) },
                    onDismissImagePicker = { viewModel.onDismissImagePicker() },
                    onCustomReasonChange = { viewModel.onCustomReasonChange(it) },
                    onRemoveImage = { viewModel.onRemoveImage(it) },
                    onUploadEvidenceClicked = viewModel::onUploadEvidenceClicked,
                    onPermissionDenied = { viewModel.onPermissionDenied() }
                ),
                selectedIndex = selectedReasonIndex,
                customReason = customReason,
                canSubmit = { viewModel.canSubmit(it, emptyList()) }
            )
        }
    }
}
