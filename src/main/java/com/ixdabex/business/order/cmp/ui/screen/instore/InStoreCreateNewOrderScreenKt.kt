/*
 * Runs the three-stage in-store sale screen: building the order, taking payment, and showing the
 * completed order. InStoreCreateNewOrderScreen collects the view model's flows and builds one
 * actions object from handler classes and lambdas. It then lays out a 70:30 row: LeftSectionView
 * holds the item list and the search field, and RightSectionView picks a right pane for the
 * current stage. State shared across these pieces lives in the screen: the searchActive flag is
 * set by the search field's text handler in the left pane and cleared by the search overlay, and
 * the two dialog flags are set by action callbacks and cleared by the dialog's handler classes. A
 * workflow id left in the back stack entry's saved state is collected in an effect and handed to
 * the view model through InStoreWorkflowIdHandler.
 */
@file:JvmName("InStoreCreateNewOrderScreenKt")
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.navigation.NavController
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
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderViewState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreCreateNewOrderList
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreCustomerDetailEditableView
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreDiscountEditableView
import com.ixdabex.business.order.cmp.ui.component.instore.InStorePaymentMethodView
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreSearchItem
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.getKoin

/**
 * Right pane while the order is being built, with customer and discount editors scrolling above
 * a pinned continue-to-payment button. Callers pass arguments by position, so the order of these
 * callbacks is the contract.
 */
@Composable
fun CreateOrderRightSection(
    customerName: String?,
    discount: Double?,
    isSaveEnabled: Boolean,
    isSubmitEnabled: Boolean,
    subtotal: Double,
    onCustomerChange: (String) -> Unit,
    onSaveCustomerClick: (String) -> Unit,
    onDiscountChange: (Double) -> Unit,
    onSaveDiscountClick: (Double) -> Unit,
    isPrimary: Boolean,
    onSubmit: () -> Unit,
    onEditDiscountClick: () -> Unit,
    onEditCustomerClick: () -> Unit,
) {
    // The Box layers its two columns on top of each other instead of stacking them. That is why
    // the details column carries extra bottom padding while the button column is aligned to the
    // bottom edge of the pane.
    Box(modifier = Modifier.fillMaxSize()) {
        // Scrollable details, padded at the bottom so the pinned button bar does not cover them
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    top = PincodeBusinessThemeV2.spacing.large,
                    bottom = PincodeBusinessThemeV2.spacing.xxxtraLarge
                )
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                .verticalScroll(rememberScrollState())
        ) {
            // A null number is shown as an empty field.
            InStoreCustomerDetailEditableView(
                customerName ?: "", Modifier, isSaveEnabled, { onCustomerChange(it.text) }, onSaveCustomerClick, onEditCustomerClick
            )
            InStoreDiscountEditableView(
                discount,
                subtotal,
                Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.large),
                isSubmitEnabled,
                { onDiscountChange(it.text.toDoubleOrNull() ?: 0.0) },
                onSaveDiscountClick,
                onEditDiscountClick,
            )
        }

        // The bottom bar is painted with the screen background, so details scrolled beneath it do
        // not show through the divider and button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        ) {
            // Full-width divider that marks the top edge of the pinned button bar.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            Row(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.large)) {
                // isPrimary only selects the button type. onSubmit is attached in both cases, so
                // any gating of the click is left to PBButtonV2 or to the view model behind
                // onSubmit.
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
 * Entry composable for the sale. It reads the view model's state flows, owns the local flags for
 * the search overlay and the confirm dialog, and passes positional callbacks from the actions
 * object down to the left pane, the right pane and the overlay.
 */
@Composable
fun InStoreCreateNewOrderScreen(
    viewModel: InStoreCreateNewOrderViewModel,
    navController: NavController,
) {
    // collectAsState recomposes the screen on each new view state. The title, the discard button,
    // both panes and the loader overlay all read from this one value.
    val screenState by viewModel.uiState.collectAsState()
    // The order id is read as a plain value on every recomposition. It is used only to build the
    // completed-stage title.
    val orderId = viewModel.orderId.collectAsState().value
    // Set when typed or scanned text settles in the search field; it opens the product search
    // overlay until that is dismissed or an item is added.
    val searchActive = remember { mutableStateOf(false) }
    // Set through the showDiscardDialog callback passed to the actions, which also clears
    // showExitDialog. Normally only one of the two flags is true at a time.
    val showDiscardDialog = remember { mutableStateOf(false) }
    // Set through the backPress callback passed to the actions, which also clears
    // showDiscardDialog. The dialog below reads both flags.
    val showExitDialog = remember { mutableStateOf(false) }

    // 1) Initialize Actions Class
    val actions = rememberInStoreCreateNewOrderScreenActions(
        viewModel = viewModel,
        navController = navController,
        showDiscardDialog = {
            showDiscardDialog.value = true
            showExitDialog.value = false
        },
        backPress = {
            showExitDialog.value = true
            showDiscardDialog.value = false
        },
    )

    // Workflow id handed back through the saved state of the current back stack entry
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // remember has no keys, so the StateFlow is looked up once, from the entry that is current at
    // first composition. The LaunchedEffect keyed on it therefore is not restarted by later
    // recompositions. If there is no current back stack entry, this stays null.
    val catalogWorkFlowId = remember {
        savedStateHandle?.getStateFlow<String?>("CUSTOM_CREATION_WORKFLOW_ID", null)
    }
    // Holds the last workflow id the handler accepted. It survives recomposition but resets
    // whenever the screen leaves and re-enters composition.
    val workflowIdReceived = remember { mutableStateOf<String?>(null) }
    // Query text passed to the search overlay so it can show what is being searched.
    val searchQuery = viewModel.searchQuery.collectAsState().value
    // Result state of the product search, rendered by the overlay.
    val searchState = viewModel.productSearchState.collectAsState().value
    // Batch choices for a product, filled after onSellableBatchesClick asks the view model to
    // fetch them.
    val sellableBatchState = viewModel.sellableBatchState.collectAsState().value
    // Lets the overlay show progress while batches are being fetched.
    val isLoadingBatches = viewModel.isLoadingBatches.collectAsState().value
    // The null and equality checks in the handler stop the same id from reaching the view model
    // twice; the handler also clears the entry so a later pass does not replay it.
    LaunchedEffect(catalogWorkFlowId) {
        // One handler is built per run of the effect. It therefore keeps the same view model,
        // saved state handle and received-id holder for as long as the flow is collected.
        val handler = InStoreWorkflowIdHandler(viewModel, savedStateHandle, workflowIdReceived)
        // collectLatest keeps the effect suspended for its whole life, passing each emitted id,
        // null included, to the handler. When the flow itself is null, the safe call skips
        // collection and the effect ends at once.
        catalogWorkFlowId?.collectLatest { handler(it) }
    }
    // Keyed on Unit, so it runs once when the screen enters composition and again only if the
    // screen leaves and comes back.
    LaunchedEffect(Unit) { viewModel.onSearchQueryChange() }

    // The top bar is a column holding the header row and a divider. The content area holds the two
    // panes, the loader and the search overlay.
    Scaffold(
        topBar = {
            Column {
                // Back icon, title and discard button share one row. The title's weight pushes the
                // button to the far end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = PincodeBusinessThemeV2.spacing.large,
                            vertical = PincodeBusinessThemeV2.spacing.extraLarge
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onBackPress decides between leaving, the exit dialog and the previous step.
                    PBIcon(
                        painter = painterResource(com.google.android.gms.measurement.internal.e0.e()),
                        modifier = Modifier.clickable { actions.onBackPress() },
                        tint = Color.Unspecified,
                        size = 20,
                    )
                    // The title follows the stage. The completed title shortens ids longer than
                    // five characters to "#" plus their last five, so "ORD1234567" becomes
                    // "#34567". An id of five characters or fewer, such as "12345", is shown as
                    // is, without "#".
                    val title = when (screenState.uiState) {
                        is InStoreCreateNewOrderUIState.CreateOrderState ->
                            stringResource(Res.string.instore_create_order_title)

                        is InStoreCreateNewOrderUIState.OrderPaymentState ->
                            stringResource(Res.string.instore_payment_title)

                        is InStoreCreateNewOrderUIState.OrderCompletedState -> stringResource(
                            Res.string.instore_order_completed_title,
                            if (orderId.length > 5) "#" + orderId.takeLast(5) else orderId,
                        )
                    }
                    // weight(1f) gives the title all width left over by the icon and the button,
                    // so a long title wraps instead of pushing the button off the row.
                    PBText(
                        text = title,
                        style = PincodeBusinessThemeV2.typography.heading,
                        modifier = Modifier
                            .padding(start = PincodeBusinessThemeV2.spacing.small)
                            .weight(1f),
                        color = PincodeBusinessThemeV2.colors.textPrimary,
                    )
                    // The discard action is offered only while building and paying. A completed
                    // order shows none.
                    if (screenState.uiState !is InStoreCreateNewOrderUIState.OrderCompletedState) {
                        // Clicking calls DiscardSaleClickHandler, built with the stage name
                        // captured when the actions were created. It is given the
                        // showDiscardDialog callback that raises the discard dialog.
                        PBButtonV2(
                            data = PBButtonDataV2(
                                type = PBButtonTypeV2.SUBTLE_DEFAULT,
                                text = stringResource(Res.string.instore_top_bar_action),
                            ),
                            onClick = actions.onDiscardSale,
                        )
                    }
                }
                // Divider separating the top bar from the content area.
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                    color = PincodeBusinessThemeV2.colors.divider,
                )
            }
        },
        containerColor = PincodeBusinessThemeV2.colors.background,
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Row measures the unweighted divider first, then splits the remaining width 0.7
                // to 0.3 between the left and right panes. The left pane gets its own padding; the
                // right pane pads inside its sections.
                Row {
                    // LEFT 70%
                    LeftSectionView(
                        Modifier
                            .weight(0.7f)
                            .padding(PincodeBusinessThemeV2.spacing.large),
                        screenState,
                        actions,
                        viewModel.barcodeTime,
                        searchActive,
                    )
                    // The divider takes only its thickness in width, so the two weighted panes
                    // share everything else.
                    VerticalDivider(
                        thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                        color = PincodeBusinessThemeV2.colors.divider,
                    )

                    // RIGHT 30%
                    RightSectionView(
                        Modifier.weight(0.3f),
                        screenState,
                        actions.onMobileNumberChange,
                        actions.onSaveMobileNumberClick,
                        actions.onOrderDiscountChange,
                        actions.onOrderSaveDiscountClick,
                        actions.onContinueToPaymentClick,
                        actions.onCompletePaymentClick,
                        actions.onPaymentTypeSelected,
                        actions.onDoneClick,
                        actions.onPrintBillClick,
                        actions.onCollectedCashValueChange,
                        actions.logEditDiscountClick,
                        actions.logEditCustomerDetailsClick,
                    )
                }

                // Show LoadingScreen overlay when loading
                if (screenState.showFullScreenLoader) {
                    // Emitted after the Row inside the same Box, so it covers both sections.
                    PBLoadingScreenOverlay(text = screenState.loaderMessage)
                }
            }

            // Product search overlay
            if (searchActive.value) {
                // Arguments bind by position: dismiss, query change, batch fetch, add item,
                // reload, add custom product, back, and then the data values. The overlay is shown
                // only while the local searchActive flag is true.
                InStoreSearchItem(
                    {
                        // Clearing the local flag removes the overlay at the next recomposition.
                        searchActive.value = false
                        // Dismiss also clears the view model's search flag. The add-item lambda
                        // below clears only the local flag.
                        viewModel.setSearchActive(false)
                    },
                    actions.onProductSearchChange,
                    actions.onSellableBatchesClick,
                    { product ->
                        actions.onAddItem(product)
                        // Dismissed only after the add has been issued.
                        searchActive.value = false
                    },
                    actions.onReloadSearchDialogClick,
                    actions.onAddCustomProductClick,
                    actions.onSearchDialogBackClick,
                    searchQuery,
                    viewModel.barcodeTime,
                    searchState,
                    sellableBatchState,
                    isLoadingBatches,
                    actions.logSearchResult,
                )
            }
        }
    )

    // One dialog serves both cases, and the exit texts win if both flags are set. Both handlers
    // log the choice and clear both flags; confirming also leaves the screen.
    if (showDiscardDialog.value || showExitDialog.value) {
        // Read once per composition. When both flags are true, every text takes its exit wording.
        val isExit = showExitDialog.value
        // Confirm and dismiss are handler objects that receive both flag states, so they can reset
        // them whichever dialog was shown.
        PBActionConfirmDialog(
            title = if (isExit) {
                // Exit wording, used when leaving the screen through the back icon.
                stringResource(Res.string.instore_exit_dialog_title)
            } else {
                // Discard wording, used when the top-bar discard action raised the dialog.
                stringResource(Res.string.instore_discard_dialog_title)
            },
            message = if (isExit) {
                stringResource(Res.string.instore_exit_dialog_message)
            } else {
                stringResource(Res.string.instore_discard_dialog_message)
            },
            actionConfirmText = stringResource(Res.string.instore_dialog_confirm),
            actionDismissText = stringResource(Res.string.instore_dialog_dismiss),
            onActionConfirmed = ConfirmDiscardOrderAction(actions, navController, showExitDialog, showDiscardDialog),
            onActionDismissed = InStoreDialogDismissAction(actions, showExitDialog, showDiscardDialog),
        )
    }
}

/**
 * Builds the actions from the screen's handler classes and the view model. The discard handlers
 * carry the order stage as of this call; the screen calls this again on each recomposition.
 */
@Composable
fun rememberInStoreCreateNewOrderScreenActions(
    viewModel: InStoreCreateNewOrderViewModel,
    navController: NavController,
    showDiscardDialog: () -> Unit,
    backPress: () -> Unit,
): InStoreCreateNewOrderScreenActions {
    // Reads StateFlow.value directly, so this gives the stage at the moment of the call. For
    // example, while building it yields "CreateOrderState". orEmpty turns a null simpleName into
    // an empty string.
    val orderStageName = viewModel.uiState.value.uiState::class.simpleName.orEmpty()
    // Nothing here is wrapped in remember, so every call creates a new actions object and new
    // handler instances. Simple actions forward to viewModel.onAction with an InStoreAction
    // wrapper or to a named view model method. The handlers that navigate are also given the
    // NavController.
    return InStoreCreateNewOrderScreenActions(
        onBackPress = BackButtonClickAction(viewModel, navController, backPress),
        onRefreshPrice = { viewModel.onAction(InStoreAction.RefreshPrice) },
        onRateValueChange = AddProductPriceHandler(viewModel),
        onQuantityValueChange = AddProductWeightHandler(viewModel),
        onMobileNumberChange = { viewModel.onAction(InStoreAction.MobileNumberChange(it)) },
        onSaveMobileNumberClick = { viewModel.onAction(InStoreAction.SaveMobileNumberClick(it)) },
        onOrderDiscountChange = { viewModel.onAction(InStoreAction.OrderDiscountChange(it)) },
        onOrderSaveDiscountClick = { viewModel.onAction(InStoreAction.SaveOrderDiscountClick(it)) },
        onProductDelete = { viewModel.onAction(InStoreAction.ItemDelete(it)) },
        onProductSearchChange = SearchQueryHandler(viewModel),
        onSellableBatchesClick = { viewModel.onFetchSellableBatches(it) },
        onContinueToPaymentClick = { viewModel.onContinueToPaymentClick() },
        onCompletePaymentClick = { viewModel.onCompletePaymentClick() },
        onDoneClick = { viewModel.resetState() },
        onPaymentTypeSelected = InStoreCreateNewOrderActionHandler(viewModel, 0),
        onCollectedCashValueChange = PaymentAmountListener(viewModel),
        onAddItem = { viewModel.onAction(InStoreAction.ItemAdded(it.toCartItem())) },
        onAddCustomProductClick = { viewModel.onAddCustomProductClick(navController) },
        onSearchDialogBackClick = { viewModel.setSearchActive(false) },
        onReloadSearchDialogClick = InStoreCreateNewOrderSubmitAction(viewModel),
        onPrintBillClick = { viewModel.onPrintBillClick() },
        onDiscardSale = DiscardSaleClickHandler(viewModel, orderStageName, navController, showDiscardDialog),
        logDiscardSaleCalloutClicked = DiscardSaleCalloutHandler(viewModel, orderStageName),
        logEditDiscountClick = {},
        logEditCustomerDetailsClick = {},
        logSearchResult = ProductSearchResultHandler(viewModel),
    )
}

// A searched product joins the cart as one pack (its base quantity when sold by weight) at its
// selling price, the way a custom product is added.
private fun InStoreSearchedProductDisplayData.toCartItem() = InStoreCreateNewOrderProductData(
    listingId, unitId, itemId, skuCode, imageUrl, name, quantityDisplayText, sellingPrice,
    if (allowFractionalQuantity) baseQuantity else 1f, 1, mrp, sellingPrice, allowFractionalQuantity,
    baseMeasurementUnit, baseQuantity, sellableBatchId,
)

// 1. LEFT SECTION VIEW: Dynamically changes content based on InStoreCreateNewOrderUIState
@Composable
fun LeftSectionView(
    modifier: Modifier,
    screenState: InStoreCreateNewOrderViewState,
    actions: InStoreCreateNewOrderScreenActions,
    barcodeTime: Int?,
    searchActive: MutableState<Boolean>,
) {
    // Resolved from Koin on every recomposition, not remembered. Whether each lookup returns the
    // same helper depends on how it is declared in the Koin module.
    val barcodeHelper: BarcodeInputHelper = getKoin().get()
    // The scope is tied to LeftSectionView's place in composition. Coroutines that
    // SearchTextChangeHandler launches on it are cancelled if the left pane leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The outer column only applies the modifier from the screen, which carries the 0.7 weight and
    // padding.
    Column(modifier = modifier) {
        // The bordered column takes weight(1f), so it stretches to the full height of the left
        // pane. The item list inside it gets whatever height remains after the header and search
        // field.
        Column(
            modifier = Modifier
                .border(
                    PincodeBusinessThemeV2.spacing.dividerThickness,
                    PincodeBusinessThemeV2.colors.divider,
                    RoundedCornerShape(PincodeBusinessThemeV2.spacing.small)
                )
                .fillMaxWidth()
                .weight(1f)
                .padding(PincodeBusinessThemeV2.spacing.medium)
        ) {
            // The header follows the stage. Every InStoreCreateNewOrderUIState subtype must have a
            // branch, because this when is used as a value.
            val headerText = when (screenState.uiState) {
                is InStoreCreateNewOrderUIState.CreateOrderState -> stringResource(Res.string.instore_items_header)
                is InStoreCreateNewOrderUIState.OrderPaymentState ->
                    stringResource(Res.string.instore_payment_items_header)

                is InStoreCreateNewOrderUIState.OrderCompletedState ->
                    stringResource(Res.string.instore_completed_items_header)
            }
            // Stage header, drawn above the search field and the item list.
            PBText(
                text = headerText,
                style = PincodeBusinessThemeV2.typography.heading,
            )
            // Computed once and used twice: it shows the search field and, together with
            // isEditEnabled, allows item edits in the list.
            val isBuilding = screenState.uiState is InStoreCreateNewOrderUIState.CreateOrderState
            // The search field, its focus requester and its typed text all exist only inside this
            // branch. Leaving the building stage removes them from composition.
            if (isBuilding) {
                // Show the search field while the order is being built
                val focusRequester = remember { FocusRequester() }
                // Keyed on Unit, so focus is requested each time the search field enters
                // composition.
                LaunchedEffect(Unit) {
                    // Effects run after the composition is applied, so the focusRequester modifier
                    // on the field below is already attached when focus is requested.
                    focusRequester.requestFocus()
                }
                // Held with remember inside this branch, so the typed text is dropped when the
                // order leaves this step.
                val searchValue = remember { mutableStateOf(TextFieldValue("")) }

                // Only the border colors are overridden. Every other text field color keeps its
                // OutlinedTextFieldDefaults value.
                val textFieldColors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = PincodeBusinessThemeV2.colors.borderFocused,
                    unfocusedBorderColor = PincodeBusinessThemeV2.colors.borderDefault,
                )

                // Each change launches its own coroutine; the barcode helper decides, once input
                // pauses, whether it was typed or scanned before the search is started.
                PBTextField(
                    value = searchValue.value,
                    onValueChange = SearchTextChangeHandler(
                        coroutineScope, searchValue, barcodeHelper, barcodeTime, actions.onProductSearchChange, searchActive,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                        .focusRequester(focusRequester)
                        .padding(top = PincodeBusinessThemeV2.spacing.small),
                    textStyle = PincodeBusinessThemeV2.typography.bodyMedium,
                    placeholder = {
                        PBText(text = stringResource(Res.string.instore_search_placeholder), style = PincodeBusinessThemeV2.typography.body)
                    },
                    leadingIcon = {
                        PBIcon(
                            painter = painterResource(DesignSystemRes.drawable.ic_search),
                            tint = PincodeBusinessThemeV2.colors.textPrimary,
                            size = 20,
                        )
                    },
                    colors = textFieldColors,
                    singleLine = true,
                )
            }
            // Divider under the header or search field, marking the top of the item list.
            HorizontalDivider(
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            // Item fields are editable only while the order is being built.
            InStoreCreateNewOrderList(
                Modifier.fillMaxWidth(),
                screenState.productList,
                screenState.subTotal,
                screenState.totalOrderPrice,
                screenState.orderDiscount,
                screenState.roundOff,
                isBuilding && screenState.isEditEnabled,
                actions.onRateValueChange,
                actions.onQuantityValueChange,
                actions.onQuantityValueChange,
                actions.onQuantityValueChange,
                actions.onProductDelete,
            )
        }
    }
}

/**
 * Completed-stage pane with a success icon, the shortened order id, and two actions passed in by
 * RightSectionView.
 */
@Composable
fun OrderCompletedRightSection(id: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    // The whole pane scrolls, so the icon, texts and both buttons stay reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(PincodeBusinessThemeV2.spacing.large)
            .verticalScroll(rememberScrollState())
    ) {
        // Centers the success icon and texts both horizontally and vertically within the space the
        // weight gives this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Success icon drawn at size 160 in the positive color.
            PBIcon(
                painter = painterResource(DesignSystemRes.drawable.ic_success),
                tint = PincodeBusinessThemeV2.colors.positive,
                size = 160,
            )
            // Complete text
            PBText(
                text = stringResource(Res.string.instore_order_completed),
                style = PincodeBusinessThemeV2.typography.headline,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xxLarge),
                color = PincodeBusinessThemeV2.colors.positive,
            )
            // Uses the same shortening rule as the completed title, so "ABC123456" becomes
            // "#23456" while "9876" is shown unchanged.
            PBText(
                text = if (id.length > 5) "#" + id.takeLast(5) else id,
                style = PincodeBusinessThemeV2.typography.heading,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
        // Both buttons fill the width and sit below the centered block.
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
            // The Spacer has no content, so its top padding alone sets the gap between the two
            // buttons.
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
    paymentMode: InStorePaymentMode?,
    isSubmitEnabled: Boolean,
    isPrimaryEnabled: Boolean,
    onSubmit: () -> Unit,
    onPaymentModeChange: (InStorePaymentMode) -> Unit,
    onAmountChange: (Double) -> Unit,
) {
    // Same layout as the create section: options scroll at the top with bottom padding, so the
    // pinned button bar does not hide the last one.
    Box(modifier = Modifier.fillMaxSize()) {
        // Holds the payment options. Its top padding and its larger bottom padding match the
        // create section.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    top = PincodeBusinessThemeV2.spacing.large,
                    bottom = PincodeBusinessThemeV2.spacing.xxxtraLarge
                )
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                .verticalScroll(rememberScrollState())
        ) {
            // Payment Item
            val paymentChildren = listOf<InStorePaymentMode>(
                InStorePaymentMode.UpiMode,
                InStorePaymentMode.CardMode,
                InStorePaymentMode.CashMode()
            )
            // The cash entry in this list carries no amounts. The selected mode arrives separately as
            // paymentMode.
            InStorePaymentMethodView(
                modifier = Modifier,
                radioList = paymentChildren,
                selectedPaymentType = paymentMode,
                highlighted = isSubmitEnabled,
                onPaymentTypeSelected = onPaymentModeChange,
                onCollectedCashValueChange = onAmountChange
            )
        }

        // Pinned button bar on the background color, like the one in the create section.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        ) {
            // Divider marking the top edge of the payment button bar.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            // isPrimaryEnabled receives isCompletePaymentBtnEnabled from RightSectionView and only
            // selects the button type. onSubmit is attached in both cases.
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
    screenState: InStoreCreateNewOrderViewState,
    onMobileNumberChange: (String) -> Unit,
    onSaveMobileNumberClick: (String) -> Unit,
    onOrderDiscountChange: (Double) -> Unit,
    onOrderSaveDiscountClick: (Double) -> Unit,
    onContinueToPaymentClick: () -> Unit,
    onPaymentSubmitClick: () -> Unit,
    onPaymentTypeSelected: (InStorePaymentMode) -> Unit,
    onNewOrderClick: () -> Unit,
    onPrintBillClick: () -> Unit,
    onCollectedCashValueChange: (Double) -> Unit,
    onEditDiscountClick: () -> Unit,
    onEditCustomerClick: () -> Unit,
) {
    // pick which view to show based on the order UI state
    Box(modifier = modifier.fillMaxSize()) {
        // The when smart-casts state, so each branch can read fields of its own stage, such as
        // isCtaEnabled, selectedPaymentType or orderId. A new stage needs a branch here as well as
        // in the title and the header.
        when (val state = screenState.uiState) {
            is InStoreCreateNewOrderUIState.CreateOrderState -> {
                // Arguments bind by position. A saved number or discount shows as a summary with
                // an edit action; otherwise its input shows. isCtaEnabled sets the button style.
                CreateOrderRightSection(
                    screenState.userSubmittedPhoneNumber,
                    screenState.userSubmittedDiscount,
                    !screenState.userSubmittedPhoneNumber.isNullOrEmpty(),
                    screenState.userSubmittedDiscount != null,
                    screenState.subTotal,
                    onMobileNumberChange,
                    onSaveMobileNumberClick,
                    onOrderDiscountChange,
                    onOrderSaveDiscountClick,
                    state.isCtaEnabled,
                    onContinueToPaymentClick,
                    onEditDiscountClick,
                    onEditCustomerClick
                )
            }
            is InStoreCreateNewOrderUIState.OrderPaymentState -> {
                // showPaymentError becomes isSubmitEnabled here, and InStorePaymentMethodView then
                // receives it as highlighted.
                OrderPaymentRightSection(
                    state.selectedPaymentType,
                    state.showPaymentError,
                    state.isCompletePaymentBtnEnabled,
                    onPaymentSubmitClick,
                    onPaymentTypeSelected,
                    onCollectedCashValueChange
                )
            }
            is InStoreCreateNewOrderUIState.OrderCompletedState -> {
                // The primary action starts a new order and the secondary prints the bill.
                OrderCompletedRightSection(state.orderId, onNewOrderClick, onPrintBillClick)
            }
        }
    }
}
