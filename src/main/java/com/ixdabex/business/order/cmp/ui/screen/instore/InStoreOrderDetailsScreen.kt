/*
 * Shows the details of one in-store order: a top bar with a back icon and a shortened order id,
 * then one of three bodies chosen by the view model's load state. The body is a two-pane layout
 * when idle, an error card with retry when failed, or a loading overlay. The screen function wraps
 * view model methods into two action holders once, collects uiState, refundDialogState and
 * canReturn as Compose state, and starts loading by calling init with the order id on first
 * composition. The left pane lists the order's products through the cart list component after
 * mapping each line with toCartLine. The right pane shows the id, phone number, total and activity
 * log above a pinned print-invoice button, and the refund dialog is drawn over the idle layout
 * whenever its state is not Inactive.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.actions.InStoreOrderDetailsActions
import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions
import com.ixdabex.business.order.provider.backIcon
import com.ixdabex.business.order.provider.buttonText
import com.ixdabex.business.order.provider.errorImage
import com.ixdabex.business.order.provider.leftTitle
import com.ixdabex.business.order.provider.loadFailedSubTitle
import com.ixdabex.business.order.provider.loadFailedTitle
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderActivityLog
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderDetailsViewState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderUiState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import com.ixdabex.business.order.provider.orderIdTitle
import com.ixdabex.business.order.provider.printInvoice
import com.ixdabex.business.order.provider.salesReturn
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreCreateNewOrderList
import com.ixdabex.business.order.cmp.ui.component.instore.InStoresRefundDialog
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderDetailsViewModel
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The orderId feeds init, the top-bar title, the right pane's copyable id and the retry action, so
 * all of them refer to the same order.
 */
@Composable
fun InStoreOrderDetailsScreen(
    viewModel: InStoreOrderDetailsViewModel,
    controller: NavController,
    orderId: String,
) {
    // remember has no keys, so this holder is built once and keeps the controller and view model
    // references captured on first composition.
    val actions: InStoreOrderDetailsActions =
        remember {
            InStoreOrderDetailsActions(
                onBackPress = { controller.popBackStack() },
                onSalesReturnClick = viewModel::onSalesReturnClick,
                onCopyOrderId = viewModel::onCopyOrderId,
                onReloadPage = viewModel::onReloadPage,
                onPrintInvoiceClick = viewModel::onPrintInvoiceClick,
            )
        }

    // Reading value here subscribes the whole screen function, so every refund state change
    // recomposes it, even though the value is used only in the Idle branch.
    val refundState = viewModel.refundDialogState.collectAsState().value

    // Built once like the other holder; confirming in the dialog closes it through
    // dismissRefundDialog rather than a separate confirm step.
    val refundActions =
        remember {
            InStoreRefundDialogActions(
                onItemSelectionNextClick = viewModel::onReturnItemSelectionNextClick,
                onItemDetailsNextClick = viewModel::onReturnItemDetailsNextClick,
                onConfirmClick = viewModel::dismissRefundDialog,
                onBackClickInDetailsPage = viewModel::onBackClickInReturnDetailsPage,
                logItemSelection = viewModel::logItemSelection,
            )
        }
    // Kept as a State object rather than its value, so each uiState.value read below subscribes
    // the scope where it happens.
    val uiState = viewModel.uiState.collectAsState()

    // Keyed on Unit, so init runs once when the screen enters composition, not on recomposition,
    // and a different orderId passed later does not trigger another init.
    LaunchedEffect(Unit) {
        viewModel.init(orderId)
    }
    // The content lambda gets paddingValues that clear the top bar; only the Idle branch applies
    // them, while Failed centres its card in the full size.
    Scaffold(
        topBar = {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            horizontal = PincodeBusinessThemeV2.spacing.large,
                            vertical = PincodeBusinessThemeV2.spacing.extraLarge,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it; a
                    // tap pops the navigation back stack.
                    PBIcon(
                        painter = painterResource(Res.drawable.backIcon),
                        modifier = Modifier.clickable { actions.onBackPress() },
                        tint = Color.Unspecified,
                        size = 20,
                    )
                    // For example "ORD123456" (nine characters) shows as "#23456", while "AB123"
                    // (exactly five) stays "AB123" with no hash.
                    PBText(
                        // Long order ids are shortened to their last five characters
                        text = stringResource(
                            Res.string.orderIdTitle,
                            if (orderId.length > 5) "#" + orderId.takeLast(5) else orderId,
                        ),
                        style = PincodeBusinessThemeV2.typography.heading,
                        modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.small),
                    )
                }
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                    color = PincodeBusinessThemeV2.colors.divider,
                )
            }
        },
        containerColor = PincodeBusinessThemeV2.colors.background,
    ) { paddingValues ->
        when (uiState.value.uiState) {
            is InStoreOrderUiState.Idle -> {
                // The divider has no weight, so it is measured first and the remaining width is
                // split 70/30 between the two panes.
                Row(modifier = Modifier.padding(paddingValues)) {
                    // canReturn is collected only while the order is Idle; it decides whether the
                    // Sales return button appears.
                    LeftSectionView(
                        modifier = Modifier.weight(0.7f).padding(PincodeBusinessThemeV2.spacing.large),
                        actions = actions,
                        state = uiState.value,
                        canReturn = viewModel.canReturn.collectAsState().value,
                    )
                    VerticalDivider(
                        thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                        color = PincodeBusinessThemeV2.colors.divider,
                    )
                    // The status slot receives the phone number, or an empty string when it is
                    // null. Tapping the id copies orderId, and the bottom button triggers invoice
                    // printing.
                    RightSectionView(
                        modifier = Modifier.weight(0.3f),
                        orderNumber = orderId,
                        status = uiState.value.phoneNumber ?: "",
                        totalAmount = uiState.value.totalOrderPrice,
                        subTotal = uiState.value.subTotal,
                        items = uiState.value.activityLogs,
                        onItemSelected = { actions.onCopyOrderId(it) },
                        onItemClicked = actions.onPrintInvoiceClick,
                    )
                }
                // The dialog lives inside the Idle branch, so it is not shown while loading or
                // failed, whatever the refund state is.
                if (refundState !is InStoreReturnState.Inactive) {
                    // The confirm callback is also passed as the dialog's first argument, so both
                    // paths end in dismissRefundDialog.
                    InStoresRefundDialog(refundActions.onConfirmClick, refundState, refundActions)
                }
            }

            is InStoreOrderUiState.Failed -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Retry reloads with the same orderId the screen was opened with; the button
                    // label is uppercased at runtime from the string resource.
                    PBErrorCard(
                        icon = painterResource(Res.drawable.errorImage),
                        title = stringResource(Res.string.loadFailedTitle),
                        subTitle = stringResource(Res.string.loadFailedSubTitle),
                        modifier = Modifier.wrapContentSize().align(Alignment.Center),
                        buttonText = stringResource(Res.string.buttonText).uppercase(),
                        action = { actions.onReloadPage(orderId) },
                    )
                }
            }

            is InStoreOrderUiState.Loading -> {
                // Only the overlay is drawn here; the top bar from the Scaffold stays visible
                // above it.
                PBLoadingScreenOverlay()
            }
        }
    }
}

/**
 * Draws a bordered card with a title row, a divider and the product list. Every order line is
 * mapped with toCartLine on each recomposition, and the totals are read straight from the state.
 */
@Composable
fun LeftSectionView(
    modifier: Modifier,
    actions: InStoreOrderDetailsActions,
    state: InStoreOrderDetailsViewState,
    canReturn: Boolean,
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .border(
                    PincodeBusinessThemeV2.spacing.dividerThickness,
                    PincodeBusinessThemeV2.colors.divider,
                    RoundedCornerShape(PincodeBusinessThemeV2.spacing.small),
                )
                .fillMaxWidth(1f)
                .padding(PincodeBusinessThemeV2.spacing.medium),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PBText(
                    text = stringResource(Res.string.leftTitle),
                    style = PincodeBusinessThemeV2.typography.title,
                )
                // When canReturn is false the button is left out entirely rather than shown
                // disabled, so the title row holds only the title.
                if (canReturn) {
                    PBButtonV2(
                        PBButtonDataV2(PBButtonTypeV2.SECONDARY_DEFAULT, text = stringResource(Res.string.salesReturn)),
                        onClick = { actions.onSalesReturnClick() },
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            // The last argument is positional after named ones. Kotlin allows that only while
            // every named argument stays in its declared position, so keep this order when
            // editing. The round-off shows in the savings row.
            InStoreCreateNewOrderList(
                modifier = Modifier.fillMaxWidth(1f),
                productList = state.productList.map { it.toCartLine() },
                subtotal = state.subTotal,
                total = state.totalOrderPrice,
                discount = state.orderDiscount,
                savings = state.roundOff,
                false,
            )
        }
    }
}

/**
 * A scrolling summary with a bar pinned to the bottom of the same Box; the bar is drawn after the
 * list, so it paints over it where they meet. Its background fill hides the rows beneath.
 */
@Composable
fun RightSectionView(
    modifier: Modifier,
    orderNumber: String,
    status: String,
    totalAmount: Double,
    subTotal: Double,
    items: List<InStoreOrderActivityLog>,
    onItemSelected: (String) -> Unit,
    onItemClicked: () -> Unit,
) {
    // The list state and scope are handed to ActivityLogItemContent along with the log entries.
    // The scope from rememberCoroutineScope is cancelled when this composable leaves composition.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    top = PincodeBusinessThemeV2.spacing.large,
                    bottom = PincodeBusinessThemeV2.spacing.xxLarge,
                )
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large),
            state = listState,
        ) {
            // Tapping the id passes orderNumber to onItemSelected, which the screen wires to
            // copying the order id.
            item {
                PBText(
                    text = orderNumber,
                    style = PincodeBusinessThemeV2.typography.body,
                    modifier = Modifier.clickable { onItemSelected(orderNumber) },
                )
            }
            item {
                PBText(
                    text = status,
                    style = PincodeBusinessThemeV2.typography.body,
                )
            }
            // Printed with Double.toString, so 100.0 shows as "100.0" and 120.5 as "120.5", with
            // no currency symbol or fixed decimals.
            item {
                PBText(
                    text = totalAmount.toString(),
                    style = PincodeBusinessThemeV2.typography.body,
                )
            }
            // The whole activity log is a single lazy item, so its entries are composed together
            // rather than lazily one by one.
            item { ActivityLogItemContent(items, scope, listState) }
        }

        // Aligned to the bottom of the Box, so it stays fixed while the list above scrolls; the
        // list's extra bottom padding leaves room beneath its last row.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter)
                .background(PincodeBusinessThemeV2.colors.background),
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(1f),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            Row(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.large)) {
                // onItemClicked is the screen's onPrintInvoiceClick, which reaches the view model
                // with no arguments.
                PBButtonV2(
                    PBButtonDataV2(PBButtonTypeV2.PRIMARY_DEFAULT, text = stringResource(Res.string.printInvoice)),
                    modifier = Modifier.fillMaxWidth(1f),
                    onClick = { onItemClicked() },
                )
            }
        }
    }
}

// A bill line drawn with the cart's list row: its pack price as MRP, per-unit price as rate and line amount as total.
private fun InStoreOrderItem.toCartLine() = InStoreCreateNewOrderProductData(
    "", "", itemId, sellerSku, imageUrl, productName, unit, pricePerUnit, quantity, unitCount, packPrice, price,
    allowFractionalQuantity, measurementUnit, measurementValue, "",
)
