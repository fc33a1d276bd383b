/*
 * Renders a full-screen listings search, with the query field in the top bar and facet-filtered
 * results below it. Each edit in the field is stored locally as a TextFieldValue and passed to the
 * view model. The view model's searchQueryFlow and listingsState then decide whether the clear
 * button, the results sheet and the empty content appear. Both the back and clear buttons reset
 * the view model's query to an empty string, and back also pops the navigation stack.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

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
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.model.ui.CatalogListingSearchScreenSource
import com.ixdabex.business.catalog.cmp.ui.component.listings.CatalogListingsWithFacetsView
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * The nullable searchQuery is used only by the facet callback, which receives it with null turned
 * into an empty string; the live text comes from the view model instead.
 */
@Composable
fun CatalogListingsSearchAdaptiveScreen(
    source: CatalogListingSearchScreenSource,
    navController: NavController,
    searchQuery: String?,
    viewModel: CatalogListingSearchViewModel,
) {
    // Remembered so that the instance attached through the focusRequester modifier is the same one
    // the launched effect asks for focus.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Reading the collected state's value makes this composable recompose whenever the view model
    // emits a new query.
    val searchText = viewModel.searchQueryFlow.collectAsState().value
    // Outcome of the facet-driven listings load.
    val facetResults = viewModel.listingsState.collectAsState().value

    // Seeded from the view model's query only at first composition, with the cursor at the end, so
    // "shoe" gives a collapsed selection at 4. Because remember has no key, later flow emissions
    // do not overwrite the field; the two stay in step only through onValueChange and the icon
    // buttons.
    var searchQueryField by remember {
        mutableStateOf(
            TextFieldValue(
                text = searchText,
                selection = TextRange(searchText.length),
            ),
        )
    }

    // The constant key makes this run once each time the screen enters composition.
    LaunchedEffect(true) {
        focusRequester.requestFocus()
        // Hiding comes after the focus request, so the field is focused while the soft keyboard
        // stays down; when no controller is available, the hide step is skipped.
        keyboardController?.hide()
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.color01, RectangleShape),
        topBar = {
            PBTextField(
                value = searchQueryField,
                onValueChange = { newValue ->
                    searchQueryField = newValue
                    viewModel.onSearchQueryChanged(newValue.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.color01, RectangleShape)
                    .padding(horizontal = PincodeBusinessTheme.spacing.medium)
                    .padding(top = PincodeBusinessTheme.spacing.medium)
                    .focusRequester(focusRequester),
                textStyle = PincodeBusinessTheme.typography.bodyMedium,
                placeholder = { Text(text = "Search") },
                leadingIcon = {
                    IconButton(
                        onClick = {
                            viewModel.onSearchQueryChanged("")
                            navController.popBackStack()
                        },
                    ) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                trailingIcon = {
                    if (searchText.isNotEmpty()) {
                        // Visibility follows the view model's query rather than the local field.
                        // Clearing resets both, so the field and the flow do not drift apart.
                        IconButton(
                            onClick = {
                                searchQueryField = TextFieldValue("")
                                viewModel.onSearchQueryChanged("")
                            },
                        ) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(PincodeBusinessThemeV2.colors.color01, RectangleShape),
        ) {
            // The custom empty content applies only once a search of at least two characters has loaded.
            val hasSearchText = searchText.length >= 2
            // The sheet shows only for a query of two or more characters and a successful load.
            // For example, "a" keeps it hidden even when listingsState is Outcome.Success. The
            // facet callback receives the navigation query, while the empty content receives the
            // current text; both helpers are invoked immediately with their results.
            CatalogListingsWithFacetsView(
                modifier = Modifier,
                navController = navController,
                source = source.screen,
                screenViewModel = viewModel,
                facetUniqueIdentifier = "FACETS_CUSTOM_LISTING_SEARCH_CATALOG",
                onFacetViewModelChanged = { facetViewModel ->
                    FacetSelectionCallback(viewModel, source, searchQuery.orEmpty())(facetViewModel)
                },
                showSheet = hasSearchText && (facetResults is Outcome.Success<*>),
                emptyContent = {
                    ErrorStateContent(
                        searchQuery = searchText,
                        source = source,
                        navController = navController,
                    )()
                },
            )
        }
    }
}
