/*
 * Shows the order camera screen with a bottom sheet while the order's state is in the view model's
 * actionable set, and pops back once the state leaves that set and no upload is running. Upload,
 * UI state, attached images and capture progress are read from view model flows. Pressing continue
 * only logs and opens a confirm dialog, and that dialog's dismiss action runs the continue
 * handler. The handler either submits packed pictures or, when the loaded order is SHIPPING,
 * uploads and then pops the screen.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.camera.core.ImageCapture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.component.ui.CameraScreenWithBottomSheet
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.OrderCameraScreenDisplayData
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun OrderCameraSuccessScreen(
    viewModel: OrderCameraScreenViewModel,
    navController: NavController,
    orderDetails: OrderDetailsViewData,
) {
    // Keyed on orderDetails, so the state is read again only when a new details object arrives;
    // both the exit effect and the actionable check use this value, not the live uiState.
    val state = remember(orderDetails) { orderDetails.orderState }
    // While this is true, the exit effect below does nothing, so the camera stays open even after
    // the state stops being actionable.
    val isExitCameraLocked by viewModel.isUploadingImages.collectAsState()
    // Guards against popping twice, because the effect below relaunches whenever any of its keys
    // changes, this flag included.
    var hasNavigated by remember { mutableStateOf(false) }
    var showConfirmDialog by remember { mutableStateOf(false) }
    val hideLogisticsPlacementConfirmationDialog = remember { { showConfirmDialog = false } }
    val uiState by viewModel.uiState.collectAsState()
    // Any non-Success uiState yields false, so the non-shipping handler is used until a Success
    // arrives whose order is SHIPPING.
    val isShipping = uiState is OrderDetailsState.Success && (uiState as OrderDetailsState.Success).orderDetailsData.orderState == OrderState.SHIPPING
    val title = stringResource(LazyServiceRegistry.cameraTitle.value)
    val buttonText = stringResource(LazyServiceRegistry.cameraButtonText.value)
    val nonShippingSubtitle = stringResource(LazyServiceRegistry.cameraSubtitle.value)
    val shippingSubtitle = stringResource(LazyServiceRegistry.cameraShippingSubtitle.value)
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt only when isShipping flips; the strings and callbacks are captured at that moment.
    val data = remember(isShipping) {
        if (!isShipping)
            OrderCameraScreenDisplayData(
                bottomSheetTitle = title,
                bottomSheetSubTitle = nonShippingSubtitle,
                dialogText = buttonText,
                onContinueClick = {
                    hideLogisticsPlacementConfirmationDialog()
                    viewModel.onOrderPackedPicturesSubmission(orderDetails)
                },
            )
        else OrderCameraScreenDisplayData(
            bottomSheetTitle = title,
            bottomSheetSubTitle = shippingSubtitle,
            dialogText = buttonText,
            onContinueClick = {
                hideLogisticsPlacementConfirmationDialog()
                coroutineScope.launch {
                    // popBackStack runs only after the upload returns. The scope is tied to this
                    // composition, so leaving the screen cancels it.
                    uploadOfdImagesAndPop(viewModel, orderDetails, navController)
                }
            },
        )
    }
    LaunchedEffect(state, isExitCameraLocked, navController, hasNavigated) {
        // Leave the camera route once, when the order state is no longer actionable.
        if (!isExitCameraLocked && !OrderCameraScreenViewModel.ACTIONABLE_ORDER_STATES.contains(state)) {
            // The route check means no pop happens while a different destination is current.
            if (navController.currentDestination?.route == "order/image_capture/{orderId}" && !hasNavigated) {
                // Set before popping, so the relaunch caused by this key change sees true and
                // skips the pop.
                hasNavigated = true
                navController.popBackStack()
            }
        }
    }
    // Outside the actionable states nothing is drawn, and leaving is left to the effect above.
    if (OrderCameraScreenViewModel.ACTIONABLE_ORDER_STATES.contains(state)) {
        val attachedImages by viewModel.attachedImagesFlow.collectAsState()
        val bottomSheetTitle = data.bottomSheetTitle
        val bottomSheetSubTitle = data.bottomSheetSubTitle
        val isCapturing by viewModel.isCapturing.collectAsState()
        // The continue button submits nothing itself; it logs the click and opens the confirm
        // dialog.
        val onImageCapture = remember(viewModel, orderDetails, data) {
            {
                viewModel.logCameraScreenContinueClicked()
                showConfirmDialog = true
            }
        }
        // Back from the camera pops directly, without going through the dialog.
        val onBack = remember(navController) { { navController.popBackStack() } }
        val onActionClick = remember(viewModel) { { image: ImageCapture -> viewModel.onImageCapture(image) } }
        // Passed as onRemoveImage, so each removal from the sheet is forwarded to onImageRemoved.
        val onSubmit = remember(viewModel) { { image: ImageDetails -> viewModel.onImageRemoved(image) } }
        CameraScreenWithBottomSheet(
            images = attachedImages,
            title = bottomSheetTitle,
            subTitle = bottomSheetSubTitle,
            onContinue = onImageCapture,
            onBackClick = { onBack() },
            onImageCapture = onActionClick,
            onRemoveImage = onSubmit,
            isLoading = isCapturing,
        )
        // Back press and outside taps cannot close the dialog, so the user has to pick one of its
        // two actions.
        if (showConfirmDialog) PBActionConfirmDialogV2(
            title = stringResource(androidx.room.util.d.o()),
            message = stringResource(LazyServiceRegistry.cameraConfirmDialogText.value),
            null,
            actionDismissText = stringResource(androidx.room.util.d.q()),
            actionConfirmText = stringResource(androidx.room.util.d.j()),
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            onActionConfirmed = remember(viewModel, orderDetails, navController) {
                {
                    // The confirm action closes the dialog, logs the cancelled event and leaves
                    // the screen without any submission.
                    showConfirmDialog = false
                    viewModel.logLogisticsSearch(PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CANCELLED, orderDetails.orderId)
                    navController.popBackStack()
                }
            }, onActionDismissed = remember(data, viewModel, orderDetails) {
                {
                    // The dismiss action logs the confirmed event and runs the chosen continue
                    // handler, which also hides the dialog.
                    viewModel.logLogisticsSearch(PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CONFIRMED, orderDetails.orderId)
                    data.onContinueClick()
                }
            }
        )
    }
}
