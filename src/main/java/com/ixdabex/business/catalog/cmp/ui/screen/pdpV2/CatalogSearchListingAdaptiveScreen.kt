/*
 * Renders a search screen for picking a listing to link to a product that arrives as a JSON
 * string. The screen has a search field at the top, a body with compact and expanded variants, and
 * a side pane of sell-online options. On first launch it seeds the view model with the decoded
 * product and the source, then sends one page-load analytics event. After that, typed text,
 * listing selection and the link action all go through the view model, whose flows drive what is
 * shown. A confirmation dialog, opened from the body's callback, either links the product or
 * records a save-changes click.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductListingAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.search_listing_confirmation_message
import com.ixdabex.business.catalog.cmp.search_listing_confirmation_title
import com.ixdabex.business.catalog.cmp.search_listing_placeholder
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogSellItemOnlineSection
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import kotlinx.serialization.decodeFromString
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogSearchListingAdaptiveScreen(
    source: String,
    productDetailsJson: String,
    navController: NavController,
    viewModel: CatalogSearchListingViewModel,
) {
    // Attached to the search field's modifier below; the launch effect uses it to move focus into
    // the field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Local to this composition: either body variant's callback sets it, and both dialog buttons
    // clear it.
    var showDialog by remember { mutableStateOf(false) }
    // Read afresh on each recomposition, but it seeds textState only once; afterwards it only
    // decides whether the clear button is shown.
    val searchQuery = viewModel.searchQueryFlow.collectAsState().value
    val productDetails = viewModel.productDetailsStateFlow.collectAsState().value
    val actionState = viewModel.actionStateFlow.collectAsState().value


    // remember reads searchQuery only at first composition, so this field state later changes only
    // through typing or the clear button. For example, an entry query "shoe" gives text "shoe"
    // with the cursor at index 4.
    var textState by remember {
        mutableStateOf(
            TextFieldValue(
                text = searchQuery,
                selection = TextRange(searchQuery.length) // Place cursor at end
            )
        )
    }

    // Keyed on a constant, so this runs once each time the screen enters composition. It focuses
    // the field, then hides the soft keyboard.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
        keyboardController?.hide()

        // Parse the passed product and log the page load only once
        if (!viewModel.isInitialised) {
            // The flag lives on the view model, so re-entering with the same view model skips
            // decoding and the analytics event.
            viewModel.isInitialised = true

            viewModel.productDetails = viewModel.json.decodeFromString<CatalogItemRenderData>(productDetailsJson)
            viewModel.source = source

            val screenName = CatalogScreen.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN.screenName
            // A null listing id is sent as an empty string.
            val listingId = viewModel.productDetails.listingId ?: ""
            val unitId = viewModel.productDetails.unitId
            viewModel.sendPageLoad(
                AnalyticsEventFactory.create(ProductListingAnalytics(
                    screenName,
                    source,
                    unitId,
                    listingId,
                )),
            )
        }
    }

    // Keyed on actionState, so this runs again whenever the state changes and navigates home each
    // time it becomes Success. A Success already held when the screen is shown again (back from
    // home) does not navigate again.
    val entryActionState = remember { actionState }
    // Latches to true on the first state that differs from the entry state and is never reset
    // while this composition lives.
    var leftEntryState by remember { mutableStateOf(false) }
    LaunchedEffect(actionState) {
        // For example, if the screen opens while already holding Success, nothing happens. A later
        // change to another state and then back to Success navigates home.
        if (actionState != entryActionState) leftEntryState = true
        if (actionState is Action2.Success && leftEntryState) {
            navController.navigate(CatalogDeepLinkRoute.HomeScreen.homeScreen.route)
        }
    }

    // The first lambda holds the search field and the second holds the body. The trailing lambda
    // receives a fraction that is passed on to the sell-online section.
    AdaptiveScaffold(
        Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.backgroundPrimary),
        {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.backgroundPrimary)
                    .padding(PincodeBusinessThemeV2.spacing.contentPadding),
            ) {
                // Each edit updates the local field state and pushes the plain text to the view
                // model, keeping both in step.
                PBTextField(
                    value = textState,
                    onValueChange = {
                        textState = it
                        viewModel.onSearchQueryChanged(it.text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = PincodeBusinessThemeV2.typography.inputText,
                    placeholder = {
                        Text(text = stringResource(Res.string.search_listing_placeholder))
                    },
                    leadingIcon = {
                        IconButton(
                            onClick = {
                                viewModel.onBackClicked()
                                navController.popBackStack()
                            },
                        ) {
                            // The back button notifies the view model before popping the back
                            // stack.
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    trailingIcon = {
                        if (searchQuery.isNotEmpty()) {
                            // Visibility follows the view model's query, not textState. Clearing
                            // resets both the local field and the view-model query to empty.
                            IconButton(
                                onClick = {
                                    textState = TextFieldValue()
                                    viewModel.onSearchQueryChanged("")
                                },
                            ) {
                                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    },
                    singleLine = true,
                )
            }
        },
        {
            // The compact and expanded variants get the same product, action state and view model,
            // and the same callback that opens the dialog.
            AdaptiveViewWrapper(
                {
                    CatalogSearchListingCompactContent(productDetails, actionState, viewModel) {
                        showDialog = true
                    }
                },
                {
                    CatalogSearchListingExpandedContent(productDetails, actionState, viewModel) {
                        showDialog = true
                    }
                },
            )
        },
        paneWidthFraction = 0.6f,
        containerColor = PincodeBusinessThemeV2.colors.backgroundSecondary,
    ) { fraction ->
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A selected listing is forwarded to onListingSelected; the second callback is an
            // empty lambda, so it does nothing.
            CatalogSellItemOnlineSection(
                fraction,
                viewModel,
                { viewModel.onListingSelected(it) },
                {},
            )
        }
    }


    // Drawn after the scaffold in the same composable. Both buttons close the dialog first.
    // Dismissing calls trackSaveChangesClicked, and confirming calls linkProduct.
    if (showDialog) {
        PBActionConfirmationDialogNew(
            title = stringResource(Res.string.search_listing_confirmation_title),
            subTitle = stringResource(Res.string.search_listing_confirmation_message),
            onDismiss = {
                showDialog = false
                viewModel.trackSaveChangesClicked()
            },
            onConfirm = {
                showDialog = false
                viewModel.linkProduct()
            },
        )
    }

}
