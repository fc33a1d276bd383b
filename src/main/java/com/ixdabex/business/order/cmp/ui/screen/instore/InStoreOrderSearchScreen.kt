/*
 * Renders a search page for in-store orders. The page has a header with a back icon and a text
 * field, and below it content chosen from the view model's UI state. The view model's query and
 * uiState are collected as Compose state, so each new value recomposes the screen. Typed text and
 * the clear action both go to SearchAndListDispatchLambda(viewModel, 0). Success shows a result
 * line and a scrollable list whose taps go to OrderDetailsClickHandler with a Koin-injected
 * OrderScreenContract, Failed shows an error card, and any other state shows only the header.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.Res as DesignSystemRes
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.ic_back
import com.ixdabex.business.designsystem.ic_close
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.actv_search_result
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.provider.err_something_went_wrong
import com.ixdabex.business.order.provider.err_title_something_went_wrong
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrdersUiState
import com.ixdabex.business.order.provider.search_orders_hint
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

@Composable
fun InStoreOrderSearchScreen(
    viewModel: InStoreOrderSearchViewModel,
    navController: NavController,
) {
    // The clear icon's visibility and the result and error titles all read this collected query,
    // not the text field's local value, so they follow whatever the view model publishes.
    val query by viewModel.query.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    // Used only when an order in the Success branch is selected.
    val orderScreenContract = koinInject<OrderScreenContract>()

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.color01),
        ) {
            // onQueryChanged forwards only the String text of the TextFieldValue and drops its
            // selection, so the dispatcher receives the same kind of argument that onClearClick
            // passes.
            OrderSearchHeader(
                query = query,
                onBackClick = { navController.popBackStack() },
                onQueryChanged = { SearchAndListDispatchLambda(viewModel, 0)(it.text) },
                onClearClick = SearchAndListDispatchLambda(viewModel, 0),
            )

            // Binding uiState to a local val lets the Success branch smart cast and read
            // presentDayOrders, which a delegated property does not allow.
            when (val state = uiState) {
                is InStoreOrdersUiState.Success -> {
                    // The click is tracked before the order details open.
                    InStoreOrderSearchSuccessScreen(
                        query = query,
                        orders = state.presentDayOrders,
                        onSelect = { order ->
                            OrderDetailsClickHandler(viewModel, orderScreenContract, navController)(order.orderId)
                        },
                    )
                }
                is InStoreOrdersUiState.Failed -> {
                    // The title is formatted with the trimmed query, so "  A12 " is passed as
                    // "A12".
                    PBErrorCard(
                        icon = painterResource(Res.drawable.err_something_went_wrong),
                        title = stringResource(Res.string.err_title_something_went_wrong, query.trim()),
                        subTitle = stringResource(Res.string.err_something_went_wrong),
                        modifier = Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.color01)
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * The two Columns are emitted into the caller's Column, so they stack vertically. Only the second
 * one scrolls, which keeps the result summary fixed above the list.
 */
@Composable
fun InStoreOrderSearchSuccessScreen(
    query: String,
    orders: List<InStoreOrderListItemData>,
    onSelect: (InStoreOrderListItemData) -> Unit,
) {
    Column {
        PBText(
            text = buildAnnotatedString {
                // The count argument is orders.size, so three matching orders format the resource
                // with 3, and the quoted query follows it.
                append(stringResource(Res.string.actv_search_result, orders.size))
                // The searched query is appended in the emphasised style
                withStyle(
                    SpanStyle(
                        fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.bodyEmphasis.font)),
                        fontSize = PincodeBusinessThemeV2.typography.bodyEmphasis.fontSize,
                        fontWeight = PincodeBusinessThemeV2.typography.bodyEmphasis.fontWeight,
                    )
                ) {
                    // The query is trimmed before quoting, so "  A12 " is shown as a space
                    // followed by "A12" in quotes. The leading space separates it from the count
                    // text.
                    append(" \"" + query.trim() + "\"")
                }
            },
            style = PincodeBusinessThemeV2.typography.body,
            modifier = Modifier.padding(
                start = PincodeBusinessThemeV2.spacing.contentPadding,
                top = PincodeBusinessThemeV2.spacing.contentPadding,
                bottom = PincodeBusinessThemeV2.spacing.contentPadding,
            ),
            color = PincodeBusinessThemeV2.colors.text,
        )

        Divider(
            color = PincodeBusinessThemeV2.colors.color02,
        )
    }

    // verticalScroll lets the list take its full height and scroll as one block under the fixed
    // summary.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // onSelect is passed through unchanged, so taps reach the handler built by
        // InStoreOrderSearchScreen.
        InStoreOrderListView(
            "",
            orders,
            Modifier.padding(PincodeBusinessThemeV2.spacing.contentPadding),
            onSelect,
        )
    }
}

/**
 * Keeps the field's editing state locally and reports every edit and clear upward. The caller
 * decides what the query becomes, and that query controls whether the clear icon appears.
 */
@Composable
fun OrderSearchHeader(
    query: String,
    onBackClick: () -> Unit,
    onQueryChanged: (TextFieldValue) -> Unit,
    onClearClick: (String) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the instance the LaunchedEffect
    // targets stays the one attached to the field's modifier.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Focuses the search field once when the header is first shown
    LaunchedEffect(key1 = true) {
        focusRequester.requestFocus()
        // Hiding right after requesting focus leaves the cursor in the field without the soft
        // keyboard. When no keyboard controller is available the value is null and nothing is
        // hidden.
        keyboardController?.hide()
    }
    // The value is seeded once from query with the cursor after the last character, so "A12" puts
    // the cursor at index 3. Because remember has no key, later query values do not overwrite it.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length),
            )
        )
    }
    // The local state is set before the callback runs, so the keystroke shows in the field even
    // before the view model's query changes.
    PBTextField(
        value = textFieldValue,
        onValueChange = {
            textFieldValue = it
            onQueryChanged(it)
        },
        modifier = Modifier
            .height(PincodeBusinessThemeV2.spacing.xtraLarge)
            .background(PincodeBusinessThemeV2.colors.color01)
            .padding(PincodeBusinessThemeV2.spacing.small)
            .focusRequester(focusRequester),
        textStyle = PincodeBusinessThemeV2.typography.inputText,
        placeholder = {
            PBText(text = stringResource(Res.string.search_orders_hint), style = PincodeBusinessThemeV2.typography.inputText)
        },
        leadingIcon = {
            PBIcon(
                painter = painterResource(DesignSystemRes.drawable.ic_back),
                modifier = Modifier
                    .padding(PincodeBusinessThemeV2.spacing.iconSpacing)
                    .clickable(onClick = onBackClick),
                tint = Color.Unspecified
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Visibility depends on the query passed in, not on textFieldValue, so the icon
                // can differ from what the field currently shows.
                PBIcon(
                    painter = painterResource(DesignSystemRes.drawable.ic_close),
                    modifier = Modifier
                        .padding(PincodeBusinessThemeV2.spacing.iconSpacing)
                        .clickable {
                            // The local value must be reset here as well as the query, because
                            // textFieldValue is not re-derived from query. The caller stores the
                            // empty string passed to onClearClick as the query.
                            textFieldValue = TextFieldValue("")
                            // The local text is cleared first, so the field empties even if the
                            // query passed in stays the same.
                            onClearClick("")
                        },
                    tint = PincodeBusinessThemeV2.colors.iconColor,
                )
            }
        },
        singleLine = true,
    )
}
