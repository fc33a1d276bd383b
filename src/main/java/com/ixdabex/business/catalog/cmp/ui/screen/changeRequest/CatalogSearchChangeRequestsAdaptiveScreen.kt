/*
 * Builds a screen for searching catalog change requests. A search field in the top bar sends each
 * edit to the view model, and the body shows results through CatalogBrowseCRSection inside an
 * adaptive scaffold. The search text, the selected item and the status maps are read from view
 * model flows as Compose state. When the selected item carries a change request, a details bottom
 * sheet opens and an analytics event is tracked. Dismissing the sheet hides it locally and also
 * clears the selection in the view model, so the local flag and the selection stay in step.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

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
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.rememberCatalogCRProductCardActions
import com.ixdabex.business.catalog.component.analytics.PageIdOrStateSetter
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogCRDetailsBottomSheet
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogBrowseCRSection
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
internal fun CatalogSearchChangeRequestsAdaptiveScreen(
    navController: NavController,
    viewModel: CatalogSearchRequestsViewModel
) {
    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val searchQuery = viewModel.searchText.collectAsState().value
    // The field keeps its own TextFieldValue, seeded once from the view model's search text with
    // the cursor at the end, so "shoe" starts with selection at 4. remember has no key, so later
    // changes to searchText do not rewrite the field; only onValueChange and the clear button do.
    var searchTextFieldValue by remember {
        mutableStateOf(TextFieldValue(searchQuery, selection = TextRange(searchQuery.length)))
    }
    val catalogCRProductCardActions = rememberCatalogCRProductCardActions(
        baseCatalogBrowseRequestsViewModel = viewModel,
        navController = navController
    )
    val catalogCRSelectedItem = viewModel.selectedItem.collectAsState().value
    val itemStatusTags = viewModel.statusToMessageMap.collectAsState().value
    val itemTags = viewModel.statusTagMeta.collectAsState().value
    // Local flag that decides whether the details sheet is drawn. The selection effect sets it,
    // and the sheet's dismiss callback clears it.
    var crDetailsBSVisibilityState by remember { mutableStateOf(false) }

    // Logs the bottom sheet load and keeps its visibility in sync with the selected item
    LaunchedEffect(key1 = catalogCRSelectedItem) {
        // Tracking is skipped when nothing is selected or when the selected item has no change
        // request.
        catalogCRSelectedItem?.changeRequest?.let {
            val changeRequestAnalytics = viewModel.catalogAnalytics.pdpAnalytics
            val pageId = CatalogScreen.CATALOG_SEARCH_REQUESTS_SCREEN.screenName
            changeRequestAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.CATALOG_CHANGE_REQUESTS_ITEM_BOTTOM_SHEET_LOADED,
                AnalyticsEventFactory.create(PageIdOrStateSetter(pageId, 0))
            )
        }
        // Runs on every change of the selection, including a change to null, so clearing the
        // selection also turns the flag off.
        crDetailsBSVisibilityState = catalogCRSelectedItem?.changeRequest != null
    }

    // Focus the search field and bring up the keyboard once on entry
    LaunchedEffect(key1 = true) {
        focusRequester.requestFocus()
        keyboardController?.show()
        // The key true never changes, so this block does not rerun on recomposition, only when the
        // screen enters composition again. initialize is called after the focus and keyboard
        // requests.
        viewModel.initialize()
    }
    AdaptiveScaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.color01),
        topBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.color01)
                    .padding(PincodeBusinessThemeV2.spacing.medium)
            ) {
                // Each edit updates both the local value and the view model. The local value keeps
                // the cursor and selection, while the view model receives only the plain text.
                PBTextField(
                    value = searchTextFieldValue,
                    onValueChange = {
                        searchTextFieldValue = it
                        viewModel.onSearchQueryChanged(it.text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = PincodeBusinessThemeV2.typography.bodyLarge,
                    placeholder = {
                        Text(text = "Search")
                    },
                    leadingIcon = {
                        IconButton(onClick = { navController?.navigateUp() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    trailingIcon = {
                        if (searchQuery.isNotEmpty()) {
                            // Shown only while the view model's query is non-empty. It resets the
                            // field to an empty TextFieldValue and sends an empty query, so both
                            // copies of the text agree.
                            IconButton(onClick = {
                                searchTextFieldValue = TextFieldValue()
                                viewModel.onSearchQueryChanged("")
                            }) {
                                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    },
                    singleLine = true
                )
            }
        },
        containerColor = PincodeBusinessThemeV2.colors.color01,
        paneWidthFraction = 0.6f,
        contentColor = PincodeBusinessThemeV2.colors.color43
    ) { paneFraction ->
        Column(modifier = Modifier.fillMaxSize()) {
            // paneFraction comes from the scaffold, which was given 0.6f as paneWidthFraction. The
            // trailing lambda passes the current query text as content for the section to place.
            CatalogBrowseCRSection(
                paneFraction,
                viewModel,
                catalogCRProductCardActions,
                itemTags
            ) {
                Text(text = searchQuery)
            }
        }
    }
    // Both the flag and a non-null change request are required. If the selection loses its change
    // request before the effect reruns, nothing is drawn.
    if (crDetailsBSVisibilityState) {
        catalogCRSelectedItem?.changeRequest?.let { changeRequest ->
            CatalogCRDetailsBottomSheet(
                changeRequest,
                itemStatusTags,
                itemTags,
                catalogCRProductCardActions.onCRDetailsBottomSheetCTAClicked
            ) {
                // The sheet is hidden at once, then the selection is cleared. Clearing the
                // selection reruns the first effect, which sets the flag to false again, so the
                // two paths agree.
                crDetailsBSVisibilityState = false
                viewModel.clearSelectedItem()
            }
        }
    }
}
