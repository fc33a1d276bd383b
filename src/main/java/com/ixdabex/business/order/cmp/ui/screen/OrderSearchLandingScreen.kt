/*
 * Shows the order search screen: a search field on top, then either live and past order sections,
 * a no-results card, or nothing, with two pickup confirmation dialogs and a loading overlay
 * layered in one Box. OrderSearchLandingScreen reads the query, result, loading and logistics
 * flags from SearchLandingScreenViewModel, and sends typed text and clears back to it through
 * OrderSearchLandingHeader. Two Pair<Boolean, OrderItem.Created?> states hold whether each dialog
 * is open and for which order. They are shared with the actions from rememberOrderListActions, and
 * confirming a dialog passes its order to actions.acceptOrder before closing it.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.actions.OrderListActions
import com.ixdabex.business.order.cmp.actions.rememberOrderListActions
import com.ixdabex.business.order.provider.call_store_dialog_confirm
import com.ixdabex.business.order.provider.call_store_dialog_dismiss
import com.ixdabex.business.order.provider.call_store_dialog_subtitle
import com.ixdabex.business.order.provider.ic_back_arrow
import com.ixdabex.business.order.provider.ic_clear
import com.ixdabex.business.order.provider.ic_empty_search
import com.ixdabex.business.order.provider.live_orders_title
import com.ixdabex.business.order.cmp.model.ui.OrderListState
import com.ixdabex.business.order.provider.past_orders_title
import com.ixdabex.business.order.provider.pickup_dialog_confirm
import com.ixdabex.business.order.provider.pickup_dialog_dismiss
import com.ixdabex.business.order.provider.pickup_dialog_title
import com.ixdabex.business.order.provider.search_no_result_subtitle
import com.ixdabex.business.order.provider.search_no_result_title
import com.ixdabex.business.order.provider.search_orders_hint
import com.ixdabex.business.order.provider.self_pickup_dialog_subtitle
import com.ixdabex.business.order.cmp.util.ResumeOrderSyncEffect
import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Adds one section's heading item and its order rows to the enclosing lazy list. An empty list
 * adds nothing at all, so a section with no orders leaves no stray title behind.
 */
private fun LazyListScope.addOrderSection(
    titleRes: StringResource,
    orders: List<OrderItem>,
    actions: OrderListActions,
    isRequestFromLandingSearch: Boolean,
) {
    if (orders.isNotEmpty()) {
        item {
            // The title is its own lazy item, placed before the rows that addOrderItems adds for
            // the same orders.
            SearchResultsTextItem(titleRes)
        }
        addOrderItems(
            orders = orders,
            actions = actions,
        )
    }
}

/**
 * Places live orders first and past orders second in one LazyColumn, so the column has no items
 * when both lists are empty. isResumeOrderRedesignEnabled is handed to each section as
 * isRequestFromLandingSearch.
 */
@Composable
fun SearchLandingSuccessScreen(
    liveOrders: List<OrderItem>,
    pastOrders: List<OrderItem>,
    actions: OrderListActions,
    query: String,
    isResumeOrderRedesignEnabled: Boolean,
) {
    LazyColumn {
        addOrderSection(
            titleRes = Res.string.live_orders_title,
            orders = liveOrders,
            actions = actions,
            isRequestFromLandingSearch = isResumeOrderRedesignEnabled,
        )
        addOrderSection(
            titleRes = Res.string.past_orders_title,
            orders = pastOrders,
            actions = actions,
            isRequestFromLandingSearch = isResumeOrderRedesignEnabled,
        )
    }
}

@Composable
public fun OrderSearchLandingScreen(
    navController: NavController,
    viewModel: SearchLandingScreenViewModel,
) {
    // Each flow is collected as Compose state, so a new value from the view model recomposes this
    // screen with it.
    val searchQuery = viewModel.searchQueryState.collectAsState().value
    val resultState = viewModel.resultStateFlow.collectAsState().value
    val isLoading = viewModel.loading.collectAsState().value
    val isLogisticsDisabled = viewModel.logisticsDisabled.collectAsState().value
    // first says whether the in-store pickup dialog is open and second is the order it concerns.
    // remember keeps the pair across recompositions, and (false, null) is the closed state.
    val showInStorePickupDialog = remember { mutableStateOf(Pair<Boolean, OrderItem.Created?>(false, null)) }
    val showCallStorePickupDialog = remember { mutableStateOf(Pair<Boolean, OrderItem.Created?>(false, null)) }
    // Both dialog states go into rememberOrderListActions along with the fixed string
    // "ORDER_SEARCH". Within this screen the states are only read and reset to (false, null).
    val actions =
        rememberOrderListActions(
            viewModel,
            navController,
            showInStorePickupDialog,
            showCallStorePickupDialog,
            "ORDER_SEARCH",
        )

    ResumeOrderSyncEffect(viewModel::resumeOrderSync)

    // Box draws its children in order, so the dialogs and the overlay declared after the Column
    // sit above it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color = PincodeBusinessThemeV2.colors.color01,
                        shape = RectangleShape,
                    ),
            verticalArrangement = Arrangement.Top,
        ) {
            // The header gets popBackStack for its back arrow and forwards each edit's text to
            // updateSearchQuery. It reuses updateSearchQuery for the clear icon, which passes "".
            OrderSearchLandingHeader(
                searchQuery,
                navController::popBackStack,
                { viewModel.updateSearchQuery(it.text) },
                viewModel::updateSearchQuery,
            )
            // Any state other than Success and Empty draws nothing beneath the header.
            when (resultState) {
                is OrderListState.Success -> {
                    // logisticsDisabled is what arrives here as isResumeOrderRedesignEnabled.
                    SearchLandingSuccessScreen(
                        liveOrders = resultState.liveOrders,
                        pastOrders = resultState.pastOrders,
                        actions = actions,
                        query = searchQuery,
                        isResumeOrderRedesignEnabled = isLogisticsDisabled,
                    )
                }

                OrderListState.Empty -> {
                    // The title is formatted with the trimmed query, so a query of "  abc "
                    // appears as "abc".
                    PBErrorCard(
                        icon = painterResource(Res.drawable.ic_empty_search),
                        title = stringResource(Res.string.search_no_result_title, searchQuery.trim()),
                        subTitle = stringResource(Res.string.search_no_result_subtitle),
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(
                                    color = PincodeBusinessThemeV2.colors.color01,
                                    shape = RectangleShape,
                                ),
                    )
                }

                else -> Unit
            }
        }

        if (showInStorePickupDialog.value.first) {
            // The order is read once per composition and captured by the confirm callback below.
            // Confirming therefore accepts the order that was stored when the dialog was composed.
            val showInStorePickupDialogCreatedItem = showInStorePickupDialog.value.second
            // With no order stored, the type falls back to SELF's string. For example, (true,
            // null) shows the self-pickup message, and confirming only closes the dialog because
            // there is nothing to pass to acceptOrder.
            val deliveryType =
                showInStorePickupDialogCreatedItem?.deliveryType
                    ?: OrderDeliveryType.SELF.toString()

            // SELF fills only message and THIRD_PARTY fills only annotatedMessage. Any other delivery
            // type shows the heading and buttons with no message.
            PBActionConfirmDialogV2(
                title = stringResource(resource = Res.string.pickup_dialog_title),
                message =
                    if (deliveryType == OrderDeliveryType.SELF.toString()) {
                        stringResource(resource = Res.string.self_pickup_dialog_subtitle)
                    } else {
                        null
                    },
                annotatedMessage =
                    if (deliveryType == OrderDeliveryType.THIRD_PARTY.toString()) {
                        get3PLNextDayOrderMessage()
                    } else {
                        null
                    },
                actionConfirmText = stringResource(resource = Res.string.pickup_dialog_confirm),
                actionDismissText = stringResource(resource = Res.string.pickup_dialog_dismiss),
                onActionConfirmed = {
                    showInStorePickupDialogCreatedItem?.let(actions.acceptOrder)
                    showInStorePickupDialog.value = Pair(false, null)
                },
                onActionDismissed = {
                    showInStorePickupDialog.value = Pair(false, null)
                },
            )
        }

        // Unlike the in-store dialog, this one reads the stored order when the button is clicked.
        // It shows the same message whatever the delivery type.
        if (showCallStorePickupDialog.value.first) {
            // DialogProperties turn off back-press and outside-tap dismissal, leaving the confirm
            // and dismiss callbacks as the only paths in this screen that reset this state.
            PBActionConfirmDialogV2(
                title = stringResource(resource = Res.string.pickup_dialog_title),
                message = stringResource(resource = Res.string.call_store_dialog_subtitle),
                actionConfirmText = stringResource(resource = Res.string.call_store_dialog_confirm),
                actionDismissText = stringResource(Res.string.call_store_dialog_dismiss),
                properties =
                    DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                    ),
                onActionConfirmed = {
                    showCallStorePickupDialog.value.second?.let(actions.acceptOrder)
                    showCallStorePickupDialog.value = Pair(false, null)
                },
                onActionDismissed = {
                    showCallStorePickupDialog.value = Pair(false, null)
                },
            )
        }

        // Declared last in the Box, the overlay is drawn over the column whenever loading is true.
        if (isLoading) {
            PBLoadingScreenOverlay()
        }
    }
}

/**
 * Search bar with a back arrow and a clear icon that keeps its own TextFieldValue, so cursor and
 * selection survive edits. It reports text changes and clears upward through the callbacks.
 */
@Composable
internal fun OrderSearchLandingHeader(
    searchQuery: String,
    onTextFieldBack: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onSearchQueryReset: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // key1 = true never changes, so this runs once when the header enters composition. The field
    // takes focus, and then the soft keyboard is hidden if a controller exists.
    LaunchedEffect(key1 = true) {
        focusRequester.requestFocus()
        keyboardController?.hide()
    }
    // remember has no key, so this value is seeded from searchQuery only on first composition,
    // with the cursor at the end. For "abc" the selection is TextRange(3), a collapsed cursor
    // after the c. Later changes to searchQuery do not reach it; the edit and clear handlers keep
    // the two in step.
    val textFieldValue =
        remember { mutableStateOf(TextFieldValue(text = searchQuery, selection = TextRange(searchQuery.length))) }

    // Both variants share focusRequester and textFieldValue. The compact one fills the width, and
    // the expanded one has a fixed height of twice baseSpace with no width rule.
    AdaptiveViewWrapper(
        compactView = {
            PBTextField(
                value = textFieldValue.value,
                onValueChange = {
                    textFieldValue.value = it
                    onValueChange(it)
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = PincodeBusinessThemeV2.colors.color01,
                            shape = RectangleShape,
                        ).padding(all = PincodeBusinessThemeV2.spacing.mediumSpace)
                        .focusRequester(focusRequester = focusRequester),
                placeholder = {
                    Text(text = stringResource(Res.string.search_orders_hint))
                },
                leadingIcon = {
                    Icon(
                        modifier =
                            Modifier
                                .clickable(onClick = onTextFieldBack),
                        tint = PincodeBusinessThemeV2.colors.color02,
                        painter = painterResource(Res.drawable.ic_back_arrow),
                        contentDescription = null,
                    )
                },
                trailingIcon = {
                    Icon(
                        modifier =
                            Modifier
                                .clickable(
                                    enabled = searchQuery.isNotEmpty(),
                                    indication = null,
                                    interactionSource = null,
                                ) {
                                    // enabled follows the view model's searchQuery, so the icon
                                    // does nothing while the query is already empty. indication =
                                    // null means the tap shows no ripple.
                                    onSearchQueryReset("")
                                    // The local value must be reset too, because textFieldValue is
                                    // not keyed to searchQuery and would otherwise keep showing
                                    // the old text.
                                    textFieldValue.value = TextFieldValue()
                                },
                        tint = PincodeBusinessThemeV2.colors.color02,
                        painter = painterResource(Res.drawable.ic_clear),
                        contentDescription = null,
                    )
                },
            )
        },
        expandedView = {
            PBTextField(
                value = textFieldValue.value,
                onValueChange = {
                    textFieldValue.value = it
                    onValueChange(it)
                },
                modifier =
                    Modifier
                        .height(height = PincodeBusinessThemeV2.spacing.baseSpace.times(2))
                        .background(
                            color = PincodeBusinessThemeV2.colors.color01,
                            shape = RectangleShape,
                        ).padding(all = PincodeBusinessThemeV2.spacing.mediumSpace)
                        .focusRequester(focusRequester = focusRequester),
                placeholder = {
                    Text(text = stringResource(Res.string.search_orders_hint))
                },
                leadingIcon = {
                    Icon(
                        modifier =
                            Modifier
                                .clickable(onClick = onTextFieldBack),
                        tint = PincodeBusinessThemeV2.colors.color02,
                        painter = painterResource(Res.drawable.ic_back_arrow),
                        contentDescription = null,
                    )
                },
                trailingIcon = {
                    Icon(
                        modifier =
                            Modifier
                                .clickable(
                                    enabled = searchQuery.isNotEmpty(),
                                    indication = null,
                                    interactionSource = null,
                                ) {
                                    // Same clearing as the compact view: the view model's query
                                    // first, then the local field value.
                                    onSearchQueryReset("")
                                    textFieldValue.value = TextFieldValue()
                                },
                        tint = PincodeBusinessThemeV2.colors.color02,
                        painter = painterResource(Res.drawable.ic_clear),
                        contentDescription = null,
                    )
                },
            )
        },
    )
}
