/*
 * Drives one order's details screen from its view model. A keyed effect initialises the view model
 * for orderId and starts the fetch. The collected uiState then picks the branch. Success builds
 * the actions, the invoice sheet handlers and the photo flows, then renders
 * OrderDetailsSuccessScreen. Loading shows the shimmer. Any other state shows a full-size error
 * card whose button fetches again; back in both of these pops the navigation stack.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.designsystem.component.error.PBErrorCardNew
import com.ixdabex.business.order.cmp.actions.rememberOrderDetailsActions
import com.ixdabex.business.order.cmp.ui.component.InvoiceBottomSheet
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.ui.shimmer.OrderScreenShimmer
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderState
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * One order's details: loads the order for orderId, shows the shimmer while loading, the order
 * details scaffold (header, the order's items, info and bill, the actions) once loaded, and an
 * error card with retry otherwise; the invoice number sheet and the packing and delivery photos
 * are asked for here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OrderDetailsScreen(
    navController: NavController,
    viewModel: OrderDetailsScreenViewModel,
    orderId: String,
) {
    // Keyed on orderId: init runs before the fetch, both run once per id, and a recomposition with
    // the same id does not fetch again.
    LaunchedEffect(orderId) {
        viewModel.init(orderId)
        viewModel.initOrderDetailsFetch()
    }
    val uiState by viewModel.uiState.collectAsState()
    // A true readOnly turns fulfilment off and forces the read-only flag on. Editing also needs
    // the PACKING state.
    val readOnly by viewModel.pincodeOrderManagementDisabled.collectAsState()
    val showBanner by viewModel.featureFlag.collectAsState()
    val onBack: () -> Unit = { navController.popBackStack() }
    when (val state = uiState) {
        is OrderDetailsState.Success -> {
            val details = state.orderDetailsData
            // This state, the sheet state and the scope are remembered inside the Success branch.
            // They are forgotten if uiState leaves Success, so showInvoice starts false again on
            // return.
            val showInvoice = remember { mutableStateOf(false) }
            val invoiceSheet = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            // The open handler and the three sheet handlers below share one showInvoice state, and
            // the sheet is composed only while it is true.
            val actions = rememberOrderDetailsActions(viewModel, navController, details, InvoicePopupOpenHandler(viewModel, details.orderId, showInvoice))
            if (showInvoice.value) {
                InvoiceBottomSheet(
                    onContinueClick = InvoiceNumberSubmitHandler(viewModel, state, details.orderId, scope, showInvoice, invoiceSheet),
                    onSkipClick = InvoiceSkipHandler(viewModel, details.orderId, scope, showInvoice, invoiceSheet),
                    onDismiss = InvoicePopupDismissHandler(scope, showInvoice, invoiceSheet),
                )
            }
            // This one flag both triggers the photo capture effect and is passed on as
            // isRefreshing.
            val askForPhotos by viewModel.isRefreshingFlow.collectAsState()
            // Marking packed with the photo flow on asks for the packing photos: the camera screen, given the items' counts.
            LaunchedEffect(askForPhotos) { if (askForPhotos) OrderImageCaptureAction(navController, viewModel.json, viewModel.selectedItemCounts.value, details.orderId, viewModel)() }
            // Out for delivery with the photo flow on, the proof photo comes first; the camera hands its submission back here.
            val deliveryProofPending = viewModel.isScreenVisibleFlow.collectAsState().value && !viewModel.ofdImageSubmissionFlow.collectAsState().value.isSubmissionDone
            // The camera's result arrives through the saved state of the entry that is current at
            // first composition, under OFD_IMAGES_IN_SAVED_STATE. The flow is remembered without a
            // key, and the !! throws if there is no current entry.
            val proof by remember { navController.currentBackStackEntry!!.savedStateHandle.getStateFlow<String?>("OFD_IMAGES_IN_SAVED_STATE", null) }.collectAsState()
            // A null value is skipped; otherwise the string is decoded into ofdImageSubmission,
            // and malformed JSON makes decodeFromString throw.
            LaunchedEffect(proof) { proof?.let { viewModel.ofdImageSubmission.value = viewModel.json.decodeFromString(it) } }
            // The QR image is rebuilt only when orderId changes.
            val qrCode = remember(details.orderId) { viewModel.orderIdQrCode() }
            // Example: with readOnly false and state PACKING, fulfilment is on, the order is
            // editable, and it is read-only only if hideBottomCta is set.
            OrderDetailsSuccessScreen(
                isFulfilmentEnabled = !readOnly,
                orderDetailsData = details,
                actions = actions,
                isCompact = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT,
                shouldShowBanner = showBanner,
                shouldShowMarketplaceFooter = deliveryProofPending,
                snackBarMessage = null,
                navController = navController,
                isOrderEditable = !readOnly && details.orderState == OrderState.PACKING,
                isOrderReadOnly = readOnly || details.hideBottomCta,
                shouldShowSummary = details.itemList.isNotEmpty(),
                isPacked = viewModel.isPrinterEnabledFlow.collectAsState().value,
                orderIdQrCodeImage = qrCode,
                showBottomSheet = false,
                uploadingImages = viewModel.bottomActionState.collectAsState().value,
                isRefreshing = askForPhotos,
            )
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
