/*
 * Renders a dispute search screen. At the top is a text field whose edits are written into the
 * view model's searchQuery. Below it is a body chosen from the view model's results state.
 * DisputeSearchLandingScreen collects the query and results flows, keeps its own TextFieldValue so
 * the cursor position is held locally, and hands a Success list to SearchLandingSuccessScreen.
 * Tapping a row sends the dispute's order id, id and state to a DisputeSearchLandingNavigator
 * built from the view model and NavController. With a null NavController, the back icon and row
 * taps do nothing.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.OrderDrawables
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeLogState
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeGist
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun DisputeSearchLandingScreen(navController: NavController?, viewModel: DisputeSearchLandingScreenViewModel) {
    // Both values are read again on every recomposition through collectAsState. The query drives
    // the clear icon and the empty-state and count texts, while results picks which body is drawn.
    val query = viewModel.searchQueryFlow.collectAsState().value
    val results = viewModel.results.collectAsState().value
    // remember keeps one FocusRequester across recompositions, so the effect below always targets
    // the field that carries the focusRequester modifier.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus the search field and open the keyboard once when the screen appears
    LaunchedEffect(key1 = true) {
        focusRequester.requestFocus()
        // If no keyboard controller is available, only focus is requested and the keyboard is not
        // shown.
        keyboardController?.show()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.background)) {
            // This is seeded once from the query, with the cursor placed after the last character;
            // for example, "abc" gives selection 3. Because remember has no key, later query
            // emissions never overwrite it, so the field changes only through onValueChange or the
            // clear icon.
            var textFieldValue by remember { mutableStateOf(TextFieldValue(query, selection = TextRange(query.length))) }

            // onValueChange stores the full value locally first, so the selection survives, then
            // writes only the text into searchQuery.
            PBTextField(
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    viewModel.searchQuery.value = it.text
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background)
                    .padding(PincodeBusinessThemeV2.spacing.large)
                    .focusRequester(focusRequester),
                placeholder = {
                    PBText(text = stringResource(OrderStrings.searchPlaceholder.value), style = PincodeBusinessThemeV2.typography.body)
                },
                leadingIcon = {
                    PBIcon(
                        painter = painterResource(e0.v()),
                        modifier = Modifier
                            .padding(PincodeBusinessThemeV2.spacing.small)
                            .clickable {
                                // When navController is null, this tap is a no-op.
                                navController?.popBackStack()
                            },
                        tint = Color.Unspecified
                    )
                },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // This icon is shown only while the collected query is non-empty, so it
                        // appears once the flow reflects the typed text.
                        PBIcon(
                            painter = painterResource(e0.g()),
                            modifier = Modifier
                                .padding(PincodeBusinessThemeV2.spacing.small)
                                .clickable {
                                    // Both values must be reset. Clearing only searchQuery would
                                    // leave the remembered text in the field, and clearing only
                                    // the field would leave the old query in the view model.
                                    viewModel.searchQuery.value = ""
                                    textFieldValue = TextFieldValue("")
                                },
                            tint = PincodeBusinessThemeV2.colors.iconSecondary
                        )
                    }
                }
            )

            // Any results state other than Empty or Success draws nothing under the field.
            when (results) {
                DisputeLogState.Empty -> {
                    // The title formats the trimmed query, so "  foo " is shown as "foo".
                    PBErrorCard(
                        icon = painterResource(OrderDrawables.searchEmptyIllustration.value),
                        title = stringResource(OrderStrings.searchEmptyTitle.value, query.trim()),
                        subTitle = stringResource(OrderStrings.searchEmptyMessage.value),
                        modifier = Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.background)
                    )
                }

                is DisputeLogState.Success -> {
                    val disputes = results.results
                    // A navigator is created on each tap and invoked immediately with the order
                    // id, dispute id and state.
                    SearchLandingSuccessScreen(disputes, query) { orderId, disputeId, state ->
                        navController?.let { DisputeSearchLandingNavigator(viewModel, it)(orderId, disputeId, state) }
                    }
                }

                else -> {
                    // No action required
                }
            }
        }
    }
}

/**
 * Lists search results as a header showing the count and trimmed query, followed by one
 * DisputeGist per dispute, each forwarding its tap to the caller.
 */
@Composable
fun SearchLandingSuccessScreen(disputes : List<DisputeSummaryDisplayData> , query: String, navigateToDisputeDetails: (disputeId : String , referenceNumber : String , state: DisputeState) -> Unit) {
    LazyColumn(modifier = Modifier.background(PincodeBusinessThemeV2.colors.background)) {
        item {
            // With an empty list, the header still renders, formatted with a count of 0.
            PBText(
                text = stringResource(OrderStrings.searchResultsCount.value, disputes.size, query.trim()),
                style = PincodeBusinessThemeV2.typography.subtitle,
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.medium)
            )
        }
        // No key is given, so rows are identified by their position in the list.
        items(disputes) { item ->
            Column {
                // The click passes item.orderId, then item.id, then item.state, in that order, as
                // the lambda's first, second and third arguments.
                DisputeGist(
                    data = item,
                    onClick = {
                        navigateToDisputeDetails(item.orderId, item.id, item.state)
                    }
                )
            }

        }
    }
}
