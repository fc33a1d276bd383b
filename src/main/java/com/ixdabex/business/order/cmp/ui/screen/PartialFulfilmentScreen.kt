@file:JvmMultifileClass
@file:JvmName("PartialFulfilmentScreenKt")

package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.dialog.PBAlertDialog
import com.ixdabex.business.designsystem.component.error.PBErrorCardNew
import com.ixdabex.business.order.cmp.actions.ItemCancelSelectionAction
import com.ixdabex.business.order.cmp.actions.ItemEditSubmitAction
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentNavigateAction
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentRejectAction
import com.ixdabex.business.order.cmp.model.ui.orderdetails.IncomingOrderDeclineReason
import com.ixdabex.business.order.cmp.model.ui.orderdetails.ItemDeclineReason
import com.ixdabex.business.order.cmp.ui.component.DeclineReasonBottomSheet
import com.ixdabex.business.order.cmp.ui.component.EditItemBottomSheet
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.ui.shimmer.OrderScreenShimmer
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Accepting part of an order: loads the order once for orderId, shows the shimmer while loading,
 * the item list once loaded, and an error card with retry otherwise.
 */
@Composable
internal fun PartialFulfilmentScreen(
    navController: NavController,
    viewModel: PartialFulfilmentScreenViewModel,
    orderId: String,
) {
    LaunchedEffect(orderId) {
        viewModel.orderId = orderId
        viewModel.initOrderDetailsFetch()
    }
    val uiState by viewModel.uiState.collectAsState()
    val onBack: () -> Unit = { navController.popBackStack() }
    when (val state = uiState) {
        is OrderDetailsState.Success -> PartialFulfilmentSuccessScreen(state.orderDetailsData, viewModel, navController, onBack)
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

/** The loaded order's items under a back bar titled with the order id; only an open order is editable. */
@Composable
internal fun PartialFulfilmentSuccessScreen(
    orderDetails: OrderDetailsViewData,
    viewModel: PartialFulfilmentScreenViewModel,
    navController: NavController,
    onBack: () -> Unit,
) {
    val isLoading by viewModel.loadingStateFlow.collectAsState()
    val items by viewModel.itemsState.collectAsState()
    val selectedProduct = remember { mutableStateOf<ProductViewData?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }
    val editReason = remember { mutableStateOf<ItemDeclineReason?>(null) }
    val oneItemAlert = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The screen's actions: the footer accepts the order with the items' changes (then returns) or cancels it with a
    // reason; an item's decline reason cancels the item, or opens its edit for the reasons that update the catalog.
    val actions = remember(orderDetails) {
        val cancelItem = ItemCancelSelectionAction(viewModel, orderDetails, { editReason.value = it }, { oneItemAlert.value = true }, scope, navController)
        PartialFulfilmentActions(
            onCancelOrder = PartialFulfilmentRejectAction(viewModel, orderDetails, scope, navController),
            onAcceptOrder = PartialFulfilmentNavigateAction(viewModel, orderDetails, scope, navController) as () -> Unit,
            onDeclineReasonContinueClick = { reason, item -> cancelItem(reason, item) },
            onEditItemContinueClick = { id, product, _ -> ItemEditSubmitAction(viewModel, orderDetails) { oneItemAlert.value = true }(id, product, null) },
            onTncClick = {},
        )
    }
    // An item's tap (the list's selection handler) opens the item decline reasons.
    if (showSheet.value) {
        DeclineReasonBottomSheet(
            reasonList = viewModel.mapDeclineReasons(ItemDeclineReason.entries),
            onContinueClick = { showSheet.value = false; actions.onDeclineReasonContinueClick(it, selectedProduct.value!!) },
            dismissBottomSheet = { showSheet.value = false },
        )
    }
    // A reason that updates the item opens its edit sheet; the sheet's submit records the update or the new quantity.
    editReason.value?.let { reason ->
        EditItemBottomSheet({ editReason.value = null }, selectedProduct.value!!, reason) { id, request, quantity ->
            editReason.value = null
            ItemEditSubmitAction(viewModel, orderDetails) { oneItemAlert.value = true }(id, request, quantity)
        }
    }
    // Cancelling or editing away the order's last item shows the alert instead (the item stays).
    if (oneItemAlert.value) {
        PBAlertDialog(stringResource(Res.string.order_partial_fulfilment_last_item_cancel_alert), {}, { oneItemAlert.value = false }, false)
    }
    val footer = remember { List(4) { mutableStateOf(false) } }
    // The footer's reject asks for the order's decline reason; the chosen one rejects the whole order.
    if (footer[3].value) {
        DeclineReasonBottomSheet(
            reasonList = viewModel.mapDeclineReasons(IncomingOrderDeclineReason.entries),
            onContinueClick = { footer[3].value = false; actions.onCancelOrder(it.name) },
            dismissBottomSheet = { footer[3].value = false },
        )
    }
    Scaffold(
        topBar = { BaseAppBar(onBackClick = onBack, title = orderDetails.orderId) },
        bottomBar = { if (!orderDetails.hideBottomCta) PartialFulfilmentButtonsContent(items, false, orderDetails, viewModel, actions, footer[0], footer[1], footer[2], footer[3]) },
    ) { padding ->
        PartialFulfilmentSuccessContent(
            padding, isLoading, orderDetails, viewModel, items, !orderDetails.hideBottomCta, orderDetails.itemList,
            navController, selectedProduct, showDialog, showSheet,
        )
    }
}

/**
 * The order's items as one lazy list: the optional order header, prescription items, the other items and the footer.
 * Quantities shown are the view model's modified ones, looked up by item id.
 */
@Composable
internal fun PartialFulfilmentView(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    data: OrderDetailsViewData,
    onSelectionChange: (ProductViewData) -> Unit,
    onQuantityChange: (ProductViewData) -> Any?,
    items: List<PartialFulfilmentAction>,
    onPrimaryAction: (String) -> Any?,
    isProcessing: Boolean,
    selectedItems: List<ProductViewData>,
    showFooter: Boolean = false,
    onRetry: () -> Unit = {},
    onPrescriptionSelected: (FileDetail, Int) -> Unit,
) = LazyColumn(
    modifier,
    content = PartialFulfilmentListContent(
        isCompact, selectedItems, items, onSelectionChange, { onQuantityChange(it) }, { onPrimaryAction(it) as Int? },
        isProcessing, data, onPrescriptionSelected, showFooter, onRetry,
    ),
)
