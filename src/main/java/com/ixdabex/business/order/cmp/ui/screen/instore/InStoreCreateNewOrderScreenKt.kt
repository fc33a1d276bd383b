package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import app.cash.paging.compose.collectAsLazyPagingItems
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialog
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.ic_search
import com.ixdabex.business.designsystem.components.ic_success
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions
import com.ixdabex.business.order.provider.instore_completed_items_header
import com.ixdabex.business.order.provider.instore_completed_primary_cta
import com.ixdabex.business.order.provider.instore_completed_secondary_cta
import com.ixdabex.business.order.provider.instore_create_order_cta
import com.ixdabex.business.order.provider.instore_create_order_title
import com.ixdabex.business.order.provider.instore_dialog_confirm
import com.ixdabex.business.order.provider.instore_dialog_dismiss
import com.ixdabex.business.order.provider.instore_discard_dialog_message
import com.ixdabex.business.order.provider.instore_discard_dialog_title
import com.ixdabex.business.order.provider.instore_exit_dialog_message
import com.ixdabex.business.order.provider.instore_exit_dialog_title
import com.ixdabex.business.order.provider.instore_items_header
import com.ixdabex.business.order.provider.instore_order_completed
import com.ixdabex.business.order.provider.instore_order_completed_title
import com.ixdabex.business.order.provider.instore_payment_cta
import com.ixdabex.business.order.provider.instore_payment_items_header
import com.ixdabex.business.order.provider.instore_payment_title
import com.ixdabex.business.order.provider.instore_search_placeholder
import com.ixdabex.business.order.provider.instore_top_bar_action
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreCreateNewOrderListItem
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreCustomerDetailEditableView
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreDiscountEditableView
import com.ixdabex.business.order.cmp.ui.component.instore.InStorePaymentMethodView
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreSearchItem
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.getKoin

/**
 * Right pane for the Ready state, with customer and discount editors scrolling above a pinned
 * create-order button. Callers pass arguments by position, so the order of these callbacks is the
 * contract.
 */
@Composable
fun CreateOrderRightSection(
    customerName: String?,
    discount: Double?,
    isSaveEnabled: Boolean,
    isSubmitEnabled: Boolean,
    subtotal: Double,
    onCustomerChange: (String) -> Unit,
    onStoreChange: (String) -> Unit,
    onDiscountChange: (Double) -> Unit,
    onSubtotalChange: (Double) -> Unit,
    isPrimary: Boolean,
    onSubmit: () -> Unit,
    onAddItem: () -> Unit,
    onCancel: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Scrollable details, padded at the bottom so the pinned button bar does not cover them
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    top = PincodeBusinessThemeV2.spacing.large,
                    bottom = PincodeBusinessThemeV2.spacing.bottomBarSpace
                )
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                .verticalScroll(rememberScrollState())
        ) {
            // A null customer name is shown as an empty field.
            InStoreCustomerDetailEditableView(
                customerName ?: "", null, isSaveEnabled, onCustomerChange, onStoreChange, onCancel
            )
            InStoreDiscountEditableView(
                discount,
                subtotal,
                Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.large),
                isSubmitEnabled,
                onDiscountChange,
                onSubtotalChange,
                onAddItem,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.border,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            Row(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.large)) {
                // isPrimary only picks the button style; onSubmit is passed either way.
                PBButtonV2(
                    data = PBButtonDataV2(
                        type = if (isPrimary) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                        text = stringResource(Res.string.instore_create_order_cta),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onSubmit,
                )
            }
        }
    }
}

/**
 * Two-pane order screen. The left pane holds the search and item list, and the right pane changes
 * with the order stage. The discard and exit dialog is composed outside the Scaffold so it sits
 * above it.
 */
@Composable
fun InStoreCreateNewOrderScreen(
    viewModel: InStoreCreateNewOrderViewModel,
    navController: NavController,
) {
    val screenState by viewModel.uiState.collectAsState()
    val orderId = viewModel.orderId.collectAsState().value
    // Backed by showSearchItems, not a load state. While it is true, the search overlay at the end
    // of the scaffold content is drawn.
    val isLoading = viewModel.showSearchItems.collectAsState().value
    // Plain remember keeps these flags across recomposition but not as saved state, so they reset
    // if the screen is recreated.
    var showDiscardDialog by remember { mutableStateOf(false) }
    var showExitDialog by remember { mutableStateOf(false) }

    // 1) Initialize Actions Class
    val actions = rememberInStoreCreateNewOrderScreenActions(
        viewModel = viewModel,
        navController = navController,
        showDiscardDialog = {
            showDiscardDialog = true
            showExitDialog = false
        },
        backPress = {
            showExitDialog = true
            showDiscardDialog = false
        },
    )

    // Workflow id handed back through the saved state of the current back stack entry
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // remember keeps one flow for the life of this composition, taken from whichever back stack
    // entry was current on first composition. With no current entry it is null and the effect
    // below does nothing.
    val catalogWorkFlowId = remember {
        savedStateHandle?.getStateFlow<String?>("CUSTOM_CREATION_WORKFLOW_ID", null)
    }
    var workflowIdReceived by remember { mutableStateOf<String?>(null) }
    // selectedSearchCategory holds viewModel.searchQuery. It is what LeftSectionView and
    // InStoreSearchItem receive as the current query.
    val selectedSearchCategory = viewModel.searchQuery.collectAsState().value
    val searchState = viewModel.productSearchState.collectAsState().value
    // Keyed on workflowIdReceived, so recording a new id restarts the effect. The restarted
    // collector sees the flow's current value again, and the null and equality checks stop the
    // same id from reaching onCustomProductCreated twice.
    LaunchedEffect(catalogWorkFlowId, workflowIdReceived) {
        catalogWorkFlowId?.collectLatest { workflowId ->
            if (workflowId != null && workflowId != workflowIdReceived) {
                workflowIdReceived = workflowId
                viewModel.onCustomProductCreated(workflowId)
                // Clearing the entry consumes the id, so a later pass over this back stack entry
                // does not replay it; the collector then sees null and skips it.
                savedStateHandle?.set<String?>("CUSTOM_CREATION_WORKFLOW_ID", null)
            }
        }
    }

    Scaffold(
        topBar = {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = PincodeBusinessThemeV2.spacing.large,
                            vertical = PincodeBusinessThemeV2.spacing.extraLarge
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onBackClick receives backPress, the callback that opens the exit dialog.
                    PBIcon(
                        painter = painterResource(com.google.android.gms.measurement.internal.e0.e()),
                        modifier = Modifier.clickable { actions.onBackClick() },
                        tint = Color.Unspecified,
                        size = 20,
                    )
                    // Used as an expression with no else, so every order UI state needs a title
                    // here. Adding a state fails to compile until this branch exists.
                    val title = when (screenState.orderUiState) {
                        is InStoreCreateNewOrderUIState.Ready ->
                            stringResource(Res.string.instore_create_order_title)

                        is InStoreCreateNewOrderUIState.OrderPaymentState ->
                            stringResource(Res.string.instore_payment_title)

                        is InStoreCreateNewOrderUIState.OrderCompleted -> stringResource(
                            Res.string.instore_order_completed_title,
                            if (orderId.length > 5) "#" + orderId.takeLast(5) else orderId,
                        )
                    }
                    PBText(
                        text = title,
                        style = PincodeBusinessThemeV2.typography.headingSmall,
                        modifier = Modifier
                            .padding(start = PincodeBusinessThemeV2.spacing.small)
                            .weight(1f),
                        color = PincodeBusinessThemeV2.colors.textPrimary,
                    )
                    val orderUiState = screenState.orderUiState
                    // The discard action is offered only in Ready and payment. A completed order
                    // shows none.
                    if (orderUiState is InStoreCreateNewOrderUIState.Ready ||
                        orderUiState is InStoreCreateNewOrderUIState.OrderPaymentState
                    ) {
                        PBButtonV2(
                            data = PBButtonDataV2(
                                type = PBButtonTypeV2.SUBTLE_DEFAULT,
                                text = stringResource(Res.string.instore_top_bar_action),
                            ),
                            onClick = { actions.onDiscardOrderClick() },
                        )
                    }
                }
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.border,
                    color = PincodeBusinessThemeV2.colors.divider,
                )
            }
        },
        containerColor = PincodeBusinessThemeV2.colors.background,
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Weights 0.7 and 0.3 split the width between the left and right sections. The
                // divider between them takes its own border width.
                Row {
                    // LEFT 70%
                    LeftSectionView(
                        Modifier
                            .weight(0.7f)
                            .padding(PincodeBusinessThemeV2.spacing.large),
                        selectedSearchCategory,
                        screenState,
                        searchState,
                        actions,
                        viewModel.selectedIndex,
                        { query, index -> viewModel.onSearchInput(query, index) },
                        { viewModel.onSearchFinished() },
                        { query ->
                            actions.onBarcodeScanned(query)
                            // Runs after onBarcodeScanned, so the search is marked finished only
                            // once the single match has been passed on as a scan.
                            viewModel.onSearchFinished()
                        },
                        { query, count -> actions.onSearchResultsLoaded(query, count) },
                    )
                    VerticalDivider(
                        thickness = PincodeBusinessThemeV2.spacing.border,
                        color = PincodeBusinessThemeV2.colors.divider,
                    )

                    // RIGHT 30%
                    RightSectionView(
                        Modifier.weight(0.3f),
                        screenState,
                        actions.onQuantityValueChange,
                        actions.onRateValueChange,
                        actions.onOrderDiscountChange,
                        actions.onOrderSaveDiscountClick,
                        actions.onDoneClick,
                        actions.onPaymentSubmitClick,
                        actions.onPaymentTypeSelected,
                        actions.onAddCustomProductClick,
                        actions.onPrintBillClick,
                        actions.onCollectedCashValueChange,
                        actions.onAddItem,
                        actions.onSellableBatchesClick,
                    )
                }

                // Show LoadingScreen overlay when loading
                if (screenState.isLoading) {
                    // Emitted after the Row inside the same Box, so it covers both sections while
                    // screenState.isLoading is true.
                    PBLoadingScreenOverlay(
                        loadingText = screenState.loadingText
                    )
                }
            }

            // Product search overlay
            if (isLoading) {
                // Emitted after the padded Box, so the overlay draws over both sections and over
                // the loading overlay.
                val selectedIndex = viewModel.selectedIndex
                val searchItemDetail = viewModel.searchItemDetailState.collectAsState().value
                val isSearchItemLoading = viewModel.isSearchItemLoading.collectAsState().value
                InStoreSearchItem(
                    { viewModel.onSearchDismiss() },
                    { item, quantity -> actions.onSearchItemQuantityChange(item, quantity) },
                    { actions.onSearchItemSelect(it) },
                    { item ->
                        actions.onSearchItemAdd(item)
                        // Dismissed only after onSearchItemAdd has been called, so the add is
                        // issued before the overlay goes away.
                        viewModel.onSearchDismiss()
                    },
                    { actions.onClearSearchClick() },
                    { actions.onAddItem() },
                    { actions.onAddCustomProductClick() },
                    selectedSearchCategory,
                    selectedIndex,
                    searchState,
                    searchItemDetail,
                    isSearchItemLoading,
                    { query, count -> actions.onSearchResultsLoaded(query, count) },
                )
            }
        }
    )

    // One dialog serves both cases, and the exit texts win if both flags are set. Both flags are
    // cleared before the view model callback runs, so the dialog leaves composition whatever that
    // callback does.
    if (showDiscardDialog || showExitDialog) {
        PBActionConfirmDialog(
            title = if (showExitDialog) {
                stringResource(Res.string.instore_exit_dialog_title)
            } else {
                stringResource(Res.string.instore_discard_dialog_title)
            },
            message = if (showExitDialog) {
                stringResource(Res.string.instore_exit_dialog_message)
            } else {
                stringResource(Res.string.instore_discard_dialog_message)
            },
            confirmText = stringResource(Res.string.instore_dialog_confirm),
            dismissText = stringResource(Res.string.instore_dialog_dismiss),
            onConfirm = {
                showDiscardDialog = false
                showExitDialog = false
                actions.onExitConfirm()
            },
            onDismiss = {
                showDiscardDialog = false
                showExitDialog = false
                actions.onExitDismiss()
            }
        )
    }
}

/**
 * Nothing here is wrapped in remember. Each call builds a new actions object whose lambdas forward
 * to the view model, capturing navController and the two dialog callbacks.
 */
@Composable
fun rememberInStoreCreateNewOrderScreenActions(
    viewModel: InStoreCreateNewOrderViewModel,
    navController: NavController,
    showDiscardDialog: () -> Unit,
    backPress: () -> Unit,
): InStoreCreateNewOrderScreenActions {
    // Read from uiState.value, not collected. The discard and barcode lambdas capture this value,
    // so they see the stage as of the last call. It stays current because the screen collects
    // uiState and calls this function again on each recomposition.
    val orderStageName = com.google.android.gms.internal.mlkit_common.s.d(viewModel.uiState.value.orderUiState)
    return InStoreCreateNewOrderScreenActions(
        onBackClick = { viewModel.onBackClick(navController, backPress) },
        onSearchQueryChange = { viewModel.onSearchQueryChange(it) },
        onItemQuantityChange = { item, quantity -> viewModel.onItemQuantityChange(item, quantity) },
        onItemFieldChange = { item, value -> viewModel.onItemFieldChange(item, value) },
        onQuantityValueChange = { viewModel.onQuantityValueChange(it) },
        onRateValueChange = { viewModel.onRateValueChange(it) },
        onOrderDiscountChange = { viewModel.onOrderDiscountChange(it) },
        onOrderSaveDiscountClick = { viewModel.onOrderSaveDiscountClick(it) },
        onItemRemoveClick = { viewModel.onItemRemoveClick(it) },
        onSearchItemQuantityChange = { item, quantity -> viewModel.onSearchItemQuantityChange(item, quantity) },
        onSearchItemSelect = { viewModel.onSearchItemSelect(it) },
        onDoneClick = { viewModel.onDoneClick() },
        onPaymentSubmitClick = { viewModel.onPaymentSubmitClick() },
        onPrintBillClick = { viewModel.onPrintBillClick() },
        onPaymentTypeSelected = { viewModel.onPaymentTypeSelected(it) },
        onCollectedCashValueChange = { viewModel.onCollectedCashValueChange(it) },
        onSearchItemAdd = { viewModel.onSearchItemAdd(it) },
        onExitConfirm = { viewModel.onExitConfirm(navController) },
        onExitDismiss = { viewModel.onExitDismiss() },
        onClearSearchClick = { viewModel.onClearSearchClick() },
        onAddCustomProductClick = { viewModel.onAddCustomProductClick() },
        onDiscardOrderClick = {
            viewModel.onDiscardOrderClick(orderStageName, navController, showDiscardDialog)
        },
        onBarcodeScanned = { viewModel.onBarcodeScanned(it, orderStageName) },
        onAddItem = { viewModel.onAddItem() },
        onSellableBatchesClick = { viewModel.onSellableBatchesClick() },
        onSearchResultsLoaded = { query, count -> viewModel.onSearchResultsLoaded(query, count) },
    )
}

// 1. LEFT SECTION VIEW: Dynamically changes content based on InStoreCreateNewOrderUIState
@Composable
fun LeftSectionView(
    modifier: Modifier,
    searchQuery: String,
    screenState: InStoreCreateNewOrderState,
    searchState: InStoreProductSearchState,
    actions: InStoreCreateNewOrderScreenActions,
    selectedIndex: Int?,
    onSearchInput: (String, Int?) -> Unit,
    onSearchFinished: () -> Unit,
    onSingleResultFound: (String) -> Unit,
    onSearchResultsLoaded: (String, Int) -> Unit,
) {
    // Looked up from Koin on every composition of this view, not remembered.
    val barcodeHelper: BarcodeInputHelper = getKoin().get()
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .border(
                    PincodeBusinessThemeV2.spacing.border,
                    PincodeBusinessThemeV2.colors.divider,
                    RoundedCornerShape(PincodeBusinessThemeV2.spacing.small)
                )
                .fillMaxWidth()
                .weight(1f)
                .padding(PincodeBusinessThemeV2.spacing.medium)
        ) {
            // Exhaustive like the title, so a new order UI state also needs a header here.
            val headerText = when (screenState.orderUiState) {
                is InStoreCreateNewOrderUIState.Ready -> stringResource(Res.string.instore_items_header)
                is InStoreCreateNewOrderUIState.OrderPaymentState ->
                    stringResource(Res.string.instore_payment_items_header)

                is InStoreCreateNewOrderUIState.OrderCompleted ->
                    stringResource(Res.string.instore_completed_items_header)
            }
            PBText(
                text = headerText,
                style = PincodeBusinessThemeV2.typography.headingMedium,
            )
            val orderUiState = screenState.orderUiState
            if (orderUiState is InStoreCreateNewOrderUIState.Ready) {
                // Show the Search View if Ready
                val focusRequester = remember { FocusRequester() }
                // Keyed on Unit, so focus is requested once each time the search field enters
                // composition. That happens on every entry into Ready.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // Held with remember inside the Ready branch, so the typed text and the spinner
                // flag are dropped when the order leaves Ready and start empty when it returns.
                val searchValue = remember { mutableStateOf(TextFieldValue("")) }
                val isSearchLoading = remember { mutableStateOf(false) }

                when (searchState) {
                    is InStoreProductSearchState.Success -> {
                        val results = searchState.pagingData.collectAsLazyPagingItems()
                        // While results are Success, the spinner flag follows the paging refresh
                        // state and is set again on every recomposition.
                        isSearchLoading.value = results.loadState.refresh is LoadState.Loading
                        // Keyed on query and item count, so it runs again whenever either changes.
                        // Before the first page loads itemCount is 0, so a count of 0 is reported
                        // first and the loaded count follows. Exactly one result goes to
                        // onSingleResultFound instead of onSearchResultsLoaded, and
                        // onSearchFinished runs in both cases.
                        LaunchedEffect(searchQuery, results.itemCount) {
                            if (results.itemCount == 1) {
                                onSingleResultFound(searchQuery)
                            } else {
                                onSearchResultsLoaded(searchQuery, results.itemCount)
                            }
                            onSearchFinished()
                        }
                    }

                    is InStoreProductSearchState.Empty, InStoreProductSearchState.Idle -> {
                        // Empty and Idle clear the spinner once per query and still signal the
                        // search as finished. Any other search state leaves the flag as typing set
                        // it.
                        LaunchedEffect(searchQuery) {
                            isSearchLoading.value = false
                            onSearchFinished()
                        }
                    }

                    else -> Unit
                }

                val textFieldColors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = PincodeBusinessThemeV2.colors.borderFocused,
                    unfocusedBorderColor = PincodeBusinessThemeV2.colors.borderDefault,
                )

                PBTextField(
                    value = searchValue.value,
                    onValueChange = { newValue ->
                        searchValue.value = newValue
                        isSearchLoading.value = true
                        coroutineScope.launch {
                            // The spinner flag is raised before this coroutine starts, so it shows
                            // at once. Each keystroke launches its own coroutine, and raw text
                            // goes through barcodeHelper.processInput before onSearchInput.
                            // Coroutines still running are cancelled when LeftSectionView leaves
                            // composition.
                            onSearchInput(barcodeHelper.processInput(newValue.text), selectedIndex)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                        .focusRequester(focusRequester)
                        .padding(top = PincodeBusinessThemeV2.spacing.small),
                    textStyle = PincodeBusinessThemeV2.typography.bodyMedium,
                    placeholder = {
                        PBText(text = stringResource(Res.string.instore_search_placeholder))
                    },
                    leadingIcon = {
                        PBIcon(
                            painter = painterResource(DesignSystemRes.drawable.ic_search),
                            tint = PincodeBusinessThemeV2.colors.textPrimary,
                            size = 20,
                        )
                    },
                    trailingIcon = {
                        if (isSearchLoading.value && searchQuery.isNotEmpty()) {
                            // Shown only while the flag is set and the view model query is
                            // non-empty, so a blank query hides it even mid-load.
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                strokeWidth = 2.dp,
                            )
                        }
                    },
                    colors = textFieldColors,
                    singleLine = true,
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                thickness = PincodeBusinessThemeV2.spacing.border,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            // Item fields are editable only in Ready. The same onItemFieldChange handles all three
            // field callbacks.
            InStoreCreateNewOrderListItem(
                Modifier.fillMaxWidth(),
                screenState.items,
                screenState.subtotal,
                screenState.discountAmount,
                screenState.taxAmount,
                screenState.payableAmount,
                orderUiState is InStoreCreateNewOrderUIState.Ready,
                actions.onItemQuantityChange,
                actions.onItemFieldChange,
                actions.onItemFieldChange,
                actions.onItemFieldChange,
                actions.onItemRemoveClick,
            )
        }
    }
}

/**
 * Right pane for a completed order: a success mark and the shortened order id, centred above two
 * full-width actions.
 */
@Composable
fun OrderCompletedRightSection(id: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(PincodeBusinessThemeV2.spacing.large)
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PBIcon(
                painter = painterResource(DesignSystemRes.drawable.ic_success),
                tint = PincodeBusinessThemeV2.colors.success,
                size = 160,
            )
            // Complete text
            PBText(
                text = stringResource(Res.string.instore_order_completed),
                style = PincodeBusinessThemeV2.typography.headingLarge,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xxLarge),
                color = PincodeBusinessThemeV2.colors.textSuccess,
            )
            // Same shortening as the completed title: "A1B2C3D4" shows as "#2C3D4", while "AB12"
            // shows unchanged.
            PBText(
                text = if (id.length > 5) "#" + id.takeLast(5) else id,
                style = PincodeBusinessThemeV2.typography.headingSmall,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // PRIMARY button
            PBButtonV2(
                data = PBButtonDataV2(
                    type = PBButtonTypeV2.PRIMARY_DEFAULT,
                    text = stringResource(Res.string.instore_completed_primary_cta)
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = onPrimaryClick
            )
            Spacer(modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.large))
            // SECONDARY button
            PBButtonV2(
                data = PBButtonDataV2(
                    type = PBButtonTypeV2.SECONDARY_DEFAULT,
                    text = stringResource(Res.string.instore_completed_secondary_cta)
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = onSecondaryClick
            )
        }
    }
}

// 3. ORDER_PAYMENT RIGHT SECTION - Payment Method Selection
@Composable
fun OrderPaymentRightSection(
    paymentMode: InStorePaymentMode,
    isSubmitEnabled: Boolean,
    isPrimaryEnabled: Boolean,
    onSubmit: () -> Unit,
    onPaymentModeChange: (InStorePaymentMode) -> Unit,
    onAmountChange: (Double) -> Unit,
) {
    // Same layout as the create section: options scroll at the top with bottomBarSpace padding, so
    // the pinned button bar does not hide the last one.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    top = PincodeBusinessThemeV2.spacing.large,
                    bottom = PincodeBusinessThemeV2.spacing.bottomBarSpace
                )
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                .verticalScroll(rememberScrollState())
        ) {
            // Payment Item
            val paymentChildren = listOf<InStorePaymentMode>(
                InStorePaymentMode.UpiMode,
                InStorePaymentMode.CardMode,
                InStorePaymentMode.CashMode(0)
            )
            // The cash entry in this list carries 0. The selected mode arrives separately as
            // paymentMode.
            InStorePaymentMethodView(
                modifier = Modifier,
                childrenList = paymentChildren,
                selectedPaymentMode = paymentMode,
                isEditable = isSubmitEnabled,
                onPaymentModeChange = onPaymentModeChange,
                inStoreCashValueChanged = onAmountChange
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.border,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            // isPrimaryEnabled only picks the button style; onSubmit is passed either way.
            Row(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.large)) {
                // Primary CTA button
                PBButtonV2(
                    data = PBButtonDataV2(
                        type = if (isPrimaryEnabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                        text = stringResource(Res.string.instore_payment_cta),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onSubmit
                )
            }
        }
    }
}

// 4. RIGHT SECTION VIEW
@Composable
fun RightSectionView(
    modifier: Modifier,
    screenState: InStoreCreateNewOrderState,
    onQuantityValueChange: (String) -> Unit,
    onRateValueChange: (String) -> Unit,
    onOrderDiscountChange: (Double) -> Unit,
    onOrderSaveDiscountClick: (Double) -> Unit,
    onDoneClick: () -> Unit,
    onPaymentSubmitClick: () -> Unit,
    onPaymentTypeSelected: (InStorePaymentMode) -> Unit,
    onAddCustomProductClick: () -> Unit,
    onPrintBillClick: () -> Unit,
    onCollectedCashValueChange: (Double) -> Unit,
    onAddItem: () -> Unit,
    onSellableBatchesClick: () -> Unit,
) {
    // pick which view to show based on the order UI state
    Box(modifier = modifier.fillMaxSize()) {
        when (val state = screenState.orderUiState) {
            is InStoreCreateNewOrderUIState.Ready -> {
                // Arguments bind by position: onQuantityValueChange fills onCustomerChange,
                // onRateValueChange fills onStoreChange, onOrderSaveDiscountClick fills
                // onSubtotalChange, and onSellableBatchesClick fills onCancel. isSaveEnabled is
                // true only when customerDetails is non-null, and isSubmitEnabled only when
                // discountDetails is non-null. isProceedEnabled sets the create button style.
                CreateOrderRightSection(
                    screenState.customerName,
                    screenState.discount,
                    screenState.customerDetails != null,
                    screenState.discountDetails != null,
                    screenState.subtotal,
                    onQuantityValueChange,
                    onRateValueChange,
                    onOrderDiscountChange,
                    onOrderSaveDiscountClick,
                    state.isProceedEnabled,
                    onDoneClick,
                    onAddItem,
                    onSellableBatchesClick
                )
            }
            is InStoreCreateNewOrderUIState.OrderPaymentState -> {
                // state.isEditable becomes isSubmitEnabled here, and InStorePaymentMethodView then
                // receives it as isEditable.
                OrderPaymentRightSection(
                    state.selectedPaymentMode,
                    state.isEditable,
                    state.isPrimaryEnabled,
                    onPaymentSubmitClick,
                    onPaymentTypeSelected,
                    onCollectedCashValueChange
                )
            }
            is InStoreCreateNewOrderUIState.OrderCompleted -> {
                // The primary action is wired to onAddCustomProductClick and the secondary to
                // onPrintBillClick.
                OrderCompletedRightSection(state.orderId, onAddCustomProductClick, onPrintBillClick)
            }
        }
    }
}
