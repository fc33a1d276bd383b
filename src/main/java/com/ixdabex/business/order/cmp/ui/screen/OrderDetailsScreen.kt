package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.component.error.PBErrorCardNew
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentOpenAction
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.order.cmp.actions.OrderActions
import com.ixdabex.business.order.cmp.actions.rememberOrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.IncomingOrderDeclineReason
import com.ixdabex.business.order.cmp.ui.component.DeclineReasonBottomSheet
import com.ixdabex.business.order.cmp.ui.component.InvoiceBottomSheet
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.order.cmp.ui.shimmer.OrderScreenShimmer
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * One order's details: loads the order for orderId, shows the shimmer while loading, the header
 * and the order's items, info, actions and bill once loaded, and an error card with retry
 * otherwise. Images and prescriptions open in their full-screen routes at the tapped index.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OrderDetailsScreen(
    navController: NavController,
    viewModel: OrderDetailsScreenViewModel,
    orderId: String,
) {
    LaunchedEffect(orderId) {
        viewModel.init(orderId)
        viewModel.initOrderDetailsFetch()
    }
    val uiState by viewModel.uiState.collectAsState()
    val readOnly by viewModel.pincodeOrderManagementDisabled.collectAsState()
    val showBanner by viewModel.featureFlag.collectAsState()
    val onBack: () -> Unit = { navController.popBackStack() }
    when (val state = uiState) {
        is OrderDetailsState.Success -> {
            val details = state.orderDetailsData
            val showInvoice = remember { mutableStateOf(false) }
            val invoiceSheet = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            val actions = rememberOrderDetailsActions(viewModel, navController, details, InvoicePopupOpenHandler(viewModel, details.orderId, showInvoice))
            if (showInvoice.value) {
                InvoiceBottomSheet(
                    onContinueClick = InvoiceNumberSubmitHandler(viewModel, state, details.orderId, scope, showInvoice, invoiceSheet),
                    onSkipClick = InvoiceSkipHandler(viewModel, details.orderId, scope, showInvoice, invoiceSheet),
                    onDismiss = InvoicePopupDismissHandler(scope, showInvoice, invoiceSheet),
                )
            }
            val askForPhotos by viewModel.isRefreshingFlow.collectAsState()
            // Marking packed with the photo flow on asks for the packing photos: the camera screen, given the items' counts.
            LaunchedEffect(askForPhotos) { if (askForPhotos) OrderImageCaptureAction(navController, viewModel.json, viewModel.selectedItemCounts.value, details.orderId, viewModel)() }
            // Out for delivery with the photo flow on, the proof photo comes first; the camera hands its submission back here.
            val deliveryProofPending = viewModel.isScreenVisibleFlow.collectAsState().value && !viewModel.ofdImageSubmissionFlow.collectAsState().value.isSubmissionDone
            val proof by remember { navController.currentBackStackEntry!!.savedStateHandle.getStateFlow<String?>("OFD_IMAGES_IN_SAVED_STATE", null) }.collectAsState()
            LaunchedEffect(proof) { proof?.let { viewModel.ofdImageSubmission.value = viewModel.json.decodeFromString(it) } }
            val qrCode = remember(details.orderId) { viewModel.orderIdQrCode() }
            val showDeclineReasons = remember { mutableStateOf(false) }
            val footerActions = remember(actions, details) {
                OrderActions(
                    onOrderActionClick = { actions.onOrderActionClick(details, it) },
                    onRejectOrderClick = { showDeclineReasons.value = true },
                    onOrderPackedClick = { actions.onOrderPackedClick(details) },
                    onUnableToDeliverClick = actions.onUnableToDeliverClicked,
                    onDeliveryPhotoSubmission = actions.onDeliveryPhotoSubmission,
                    onAcceptOrderClick = { actions.onOrderActionClick(details, OrderAction.ACCEPT) },
                    onTncClick = {},
                )
            }
            if (showDeclineReasons.value) {
                DeclineReasonBottomSheet(
                    reasonList = viewModel.mapDeclineReasons(IncomingOrderDeclineReason.entries),
                    onContinueClick = OrderDbLookup(actions, details, showDeclineReasons, 0) as (RadioItem) -> Unit,
                    dismissBottomSheet = { showDeclineReasons.value = false },
                )
            }
            Scaffold(
                topBar = { OrderDetailsSuccessScreenContent(details, !readOnly, actions)() },
                bottomBar = { if (!readOnly) Column {
                    // A new order of several units can be fulfilled in part: its items' screen (cancel some, accept the rest).
                    if (details.orderState == OrderState.CREATED && details.itemList.sumOf { it.originalOrderQuantity } > 1) PBButton(
                        PBButtonDataV2(PBButtonTypeV2.SECONDARY_DEFAULT, stringResource(OrderStrings.partialFulfilmentPrimaryButton)),
                        Modifier.fillMaxWidth(),
                        onClick = remember(details) { PartialFulfilmentOpenAction(navController, details) },
                    )
                    OrderDetailsActionsContent(details, false, details.orderState == OrderState.PACKING, false, true, deliveryProofPending, footerActions)()
                } },
            ) { padding ->
                NonCompactOrderDetailsSuccessScreen(
                    orderDetailsData = details,
                    actions = actions,
                    isEditable = !readOnly && details.orderState == OrderState.PACKING,
                    allowActions = !readOnly && !details.hideBottomCta,
                    showBanner = showBanner,
                    showCountCard = details.itemList.isNotEmpty(),
                    onProductEditQuantityDataClick = { product, _ ->
                        actions.onItemEditClicked(product.baseProductData.id, product.modifiedOrderQuantity)
                    },
                    onImageUploadPreviewClick = { _, index -> navController.navigate(OrderRoute.OrderImagesFullScreen.buildRoute(index.toString(), details.orderId)) },
                    viewOnMapsClick = actions.viewOnMapsClick,
                    modifier = Modifier.padding(padding),
                    onPrescriptionItemClick = { _, index -> navController.navigate(OrderRoute.PrescriptionImagesFullScreen.buildRoute(index.toString(), details.orderId)) },
                    orderIdQrCodeImage = qrCode,
                    onRetryUpload = actions.onRetryUpload,
                    uploadingImages = viewModel.bottomActionState.collectAsState().value,
                )
            }
        }
        is OrderDetailsState.Loading -> OrderScreenShimmer(onBackPress = onBack)
        else -> PBErrorCardNew(
            icon = painterResource(Res.drawable.hs_404_error),
            title = stringResource(Res.string.oie_error_screen_heading),
            subTitle = stringResource(Res.string.oie_error_screen_text),
            modifier = Modifier.fillMaxSize(),
            buttonText = stringResource(Res.string.oie_back_to_home),
            iconSize = 152f,
            onClick = { viewModel.initOrderDetailsFetch() },
            onBackClick = onBack,
        )
    }
}
