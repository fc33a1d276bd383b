/*
 * Renders a height-capped scaffold with a search bar on top, a continue button at the bottom and a
 * body chosen by the vendor option list state. The body is empty for Empty, an option list for
 * Success, and an error card with an add-vendor action for Error. The search text holder is shared
 * by the top bar, the bottom button and the error action. The selected option and its index are
 * shared by the list, and the option alone by the button. Both selection values are reset together
 * whenever a new list state arrives, so a choice from an older result does not carry over.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogRes
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.illustration_error
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogSearchVendorContent(
    catalogSearchVendorUIState: OptionListState,
    onSearchQueryChanged: (String) -> Unit,
    onContinueClick: (CatalogVendorDetailsRadioOption?) -> Unit,
    dismissBottomSheet: () -> Unit,
    onAddVendorClicked: (String?) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Starts as empty text with the caret at 0; being remembered, the typed query survives
    // recomposition.
    val searchQueryState = remember { mutableStateOf(TextFieldValue(text = "", selection = TextRange(0, 0))) }
    val selectedOption: MutableState<CatalogVendorDetailsRadioOption?> = remember { mutableStateOf(value = null) }
    // An index of -1 together with a null option marks that nothing is selected; this function
    // only ever resets the two as a pair.
    val selectedOptionIndex = remember { mutableStateOf(-1) }

    // A new UI state clears any previous selection
    LaunchedEffect(catalogSearchVendorUIState) {
        selectedOption.value = null
        selectedOptionIndex.value = -1
    }

    Scaffold(
        modifier = Modifier.heightIn(max = 600.dp),
        topBar = {
            SearchVendorContent(
                searchQueryState, {
                    dismissBottomSheet()
                }
            ) {
                // Each string the search bar reports goes straight to the caller; no filtering or
                // trimming happens here.
                onSearchQueryChanged(it)
            }
        },
        bottomBar = {
            CatalogSearchVendorButtonContent(
                onContinueClick,
                selectedOption,
                searchQueryState
            )()
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding)
        ) {
            // Empty draws no body, but the search bar and continue button stay on screen, so the
            // user can still type a new query.
            when(catalogSearchVendorUIState) {
                is OptionListState.Empty -> {}
                is OptionListState.Success -> {
                    // Remembered per state, so the list content is built once for each new result
                    // rather than on every recomposition; it holds the same selection holders that
                    // the LaunchedEffect resets.
                    val items = remember(catalogSearchVendorUIState) {
                        VendorOptionsListContent(
                            catalogSearchVendorUIState,
                            selectedOptionIndex,
                            selectedOption
                        )
                    }
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                        modifier = Modifier
                            .fillMaxWidth(1F),
                        content = items
                    )
                }
                is OptionListState.Error -> {
                    // The action is keyed only on onAddVendorClicked, because searchQueryState is
                    // the same remembered holder on every recomposition and need not rebuild it.
                    PBErrorCard(
                        icon = painterResource(CatalogRes.drawable.illustration_error),
                        title = stringResource(CatalogLazyRegistry.lazyErrorTitle.value),
                        subTitle = stringResource(CatalogLazyRegistry.lazyErrorDescription.value),
                        modifier = Modifier.fillMaxWidth(),
                        buttonText = stringResource(CatalogLazyRegistry.lazyAddVendorButtonText.value),
                        action = remember(onAddVendorClicked) { AddVendorClickAction(
                            0,
                            onAddVendorClicked,
                            searchQueryState
                        ) },
                    )
                }
            }

        }
    }
}
