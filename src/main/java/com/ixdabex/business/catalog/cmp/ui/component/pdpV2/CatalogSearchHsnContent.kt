/*
 * Shows a bottom-sheet body where the user searches HSN entries and picks one. Each edit to the
 * search field is kept locally and passed to onHsnSearchQueryChanged, and the caller answers with
 * a new HsnListState. The body draws that state as one of four things: a list of radio rows, a
 * not-found card, an error card or a loading shimmer. The chosen row is held in two remembered
 * values that are cleared whenever the state changes. The Continue button is enabled only while a
 * row is chosen, and it hands that row to onContinueClick.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.localbroadcastmanager.content.a
import com.google.android.gms.common.internal.b
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState.Empty as HsnListEmpty
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState.Error as HsnListError
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState.Loading as HsnListLoading
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState.Success as HsnListSuccess
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultBottomBarForBottomSheetContent
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.CatalogSearchVendorHsnLoadingShimmer
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The list itself arrives only through catalogHsnUiState and leaves only through the three
 * callbacks. The query text and the selection live only in this composition.
 */
@Composable
fun CatalogSearchHsnContent(
    catalogHsnUiState: HsnListState,
    onHsnSearchQueryChanged: (String) -> Unit,
    onContinueClick: (CatalogHsnRadioOption) -> Unit,
    dismissBottomSheet: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // The query is held as a TextFieldValue so the cursor and selection survive recomposition. It
    // starts empty with the cursor at 0.
    val searchText = remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }
    // The chosen option feeds the Continue button's enabled look and onContinueClick.
    val selectedOption = remember { mutableStateOf<CatalogHsnRadioOption?>(null) }
    // The index decides which row draws as selected. -1 matches no row, because itemsIndexed
    // counts from 0. Both values are always set together.
    val selectedOptionIndex = remember { mutableStateOf(-1) }

    // Reset the selection whenever the HSN list state changes
    LaunchedEffect(catalogHsnUiState) {
        // Without this reset a stale index would carry over to the new list. For example, pick row
        // 2 of list A, then a new query yields list B: row 2 of B would show as picked, yet
        // Continue would still send A's option.
        selectedOption.value = null
        selectedOptionIndex.value = -1
    }

    // Caps the sheet at 600dp. The title and search field sit above, and the Continue bar below,
    // the area that shows the current state.
    Scaffold(
        modifier = Modifier.heightIn(max = 600.dp),
        topBar = {
            Column(
                modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.small)
            ) {
                // Closing clears only the local text before dismissing. It does not call
                // onHsnSearchQueryChanged, so the caller's last query is left as it was.
                CatalogDefaultTopBarForBottomSheetContent(stringResource(a.J()), {
                    searchText.value = TextFieldValue("")
                    dismissBottomSheet()
                })
                // Every keystroke forwards the full text with no delay, so each change can start a
                // new search.
                PBTextField(
                    value = searchText.value,
                    onValueChange = {
                        searchText.value = it
                        onHsnSearchQueryChanged(it.text)
                    },
                    modifier = (
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.medium)
                            .background(PincodeBusinessThemeV2.colors.surface)
                    ),
                    textStyle = PincodeBusinessThemeV2.typography.bodyMedium,
                    placeholder = {
                        Text(text = "Search HSN")
                    },
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    },
                    trailingIcon = {
                        if (searchText.value.text.isNotEmpty()) {
                            // Shown only while the text is non-empty. Unlike close and Continue,
                            // this button also tells the caller the query is now "".
                            IconButton(onClick = {
                                searchText.value = TextFieldValue("")
                                onHsnSearchQueryChanged("")
                            }) {
                                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    },
                    singleLine = true
                )
            }
        },
        bottomBar = {
            CatalogDefaultBottomBarForBottomSheetContent(
                stringResource(a.f()),
                if (selectedOption.value != null) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                {
                    // With nothing selected this does nothing beyond clearing the text. After the
                    // callback only the text is cleared; the selection stays, and the caller is
                    // not told of the empty query.
                    selectedOption.value?.let { onContinueClick(it) }
                    searchText.value = TextFieldValue("")
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
        ) {
            // Each HsnListState subtype maps to one body. Empty draws nothing, so the area stays
            // blank.
            when (catalogHsnUiState) {
                is HsnListSuccess -> {
                    // A successful search with zero results shows a not-found card instead of an
                    // empty list.
                    if (catalogHsnUiState.hsnList.isEmpty()) {
                        PBErrorCard(
                            painterResource(b.c()),
                            stringResource(a.g()),
                            stringResource(CatalogStrings.hsnNotFoundSubtitle),
                            modifier = Modifier.fillMaxSize()
                        )
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large)
                        ) {
                            // A row gets selectedIndex 1 only when its index equals
                            // selectedOptionIndex, and 0 otherwise. A row's label falls back to ""
                            // when it has no description. On click, the option passed back is cast
                            // to CatalogHsnRadioOption, and the cast throws if it is any other
                            // type.
                            itemsIndexed(
                                catalogHsnUiState.hsnList
                            ) { index, item ->
                                PBRadioSelection(
                                    modifier = Modifier,
                                    text = item,
                                    label = item.hsnData.description ?: "",
                                    selectedIndex = if (selectedOptionIndex.value == index) 1 else 0,
                                    onClick = { option, _ ->
                                        selectedOptionIndex.value = index
                                        selectedOption.value = option as CatalogHsnRadioOption
                                    }
                                )
                            }
                        }
                    }
                }

                is HsnListError -> {
                    // The error card uses fixed texts and an image, and shows nothing taken from
                    // the error state.
                    PBErrorCard(
                        painterResource(e0.z()),
                        stringResource(a.E()),
                        stringResource(a.o()),
                        modifier = Modifier.fillMaxSize()
                    )
                }

                is HsnListLoading -> {
                    // Stands in for the list while a search is running.
                    CatalogSearchVendorHsnLoadingShimmer()
                }

                is HsnListEmpty -> {

                }
            }
        }
    }
}
