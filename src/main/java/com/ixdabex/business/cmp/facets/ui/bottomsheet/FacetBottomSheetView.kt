/*
 * Draws a facet filter sheet whose body depends on the view model's render state: empty while
 * loading, an error card while failing, and a two-column picker once loaded. In the picker, facets
 * from facetsFlow fill the left column, and the values of the facet whose id is in
 * selectedFacetIdFlow fill the right. The view model owns all selection state. This function reads
 * it through collected flows and plain getters, and sends user actions back through lambdas and
 * small action objects. Two local flags, owned here, decide whether the clear-all and close
 * dialogs are drawn after the scaffold.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.core.models.FacetAnalyticsData
import com.ixdabex.business.cmp.facets.core.models.FacetEventType
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionType
import com.ixdabex.business.cmp.facets.model.FacetsUIRenderState
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.atom.selections.MultiSelectCheckBox
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.Res
import org.lornelio.cmp_fl_facets.generated.resources.facet_error_button
import org.lornelio.cmp_fl_facets.generated.resources.facet_error_description
import org.lornelio.cmp_fl_facets.generated.resources.facet_error_title
import org.lornelio.cmp_fl_facets.generated.resources.facet_no_result_title
import org.lornelio.cmp_fl_facets.generated.resources.facet_select_all
import org.lornelio.cmp_fl_facets.generated.resources.ic_facet_error

@Composable
fun FacetBottomSheetView(
    facetViewModel: FacetViewModel,
    navController: NavController?,
) {
    // Set to true only by the bottom bar's clear action. It controls whether ClearAllDialog is
    // drawn at the end of this function.
    val showBottomText = remember { mutableStateOf(false) }
    // Controls whether CloseDialog is drawn. It is also handed to the close guard and the close
    // action built below, so it is shared with them. remember keeps both flags across
    // recompositions, and they are reset when the sheet leaves composition.
    val showSelectionSheet = remember { mutableStateOf(false) }

    // collectAsState makes a new emission on any of these flows recompose this function. That
    // recomposition is what refreshes the values read from the plain getters just below.
    val facetsMeta = facetViewModel.facetsFlow.collectAsState().value
    val facetType = facetViewModel.selectedFacetIdFlow.collectAsState().value
    // facetValues and facetSelectionType come from plain calls keyed by the collected facet id, so
    // they are fetched again on each composition rather than observed.
    val facetValues = facetViewModel.getFacetValues(facetType)
    val facetSelectionType = facetViewModel.getSelectionType(facetType)
    val uiState = facetViewModel.renderStateFlow.collectAsState().value

    val keyboardController = LocalSoftwareKeyboardController.current

    // With a constant key, the effect runs once when the sheet enters composition. The safe call
    // skips it when no keyboard controller is available.
    LaunchedEffect(true) {
        keyboardController?.hide()
    }

    // Back asks to discard when the selection has changed since it was confirmed, otherwise leaves.
    OnBackHandler(FacetCloseGuard(showSelectionSheet, navController, facetViewModel)::invoke)

    // Caps every state's scaffold at 80% of the available height, so the sheet keeps its size when
    // it switches between loading, error and loaded.
    val modifier = Modifier.fillMaxHeight(0.8f)

    when (uiState) {
        FacetsUIRenderState.LOADING -> {
            // Every slot is empty, so loading shows a blank sheet of the same capped height.
            Scaffold(modifier = modifier, topBar = {
            }, bottomBar = {
            }, content = {

            })
        }

        FacetsUIRenderState.ERROR -> {
            Scaffold(modifier = modifier, topBar = {
                FacetBottomSheetTopContent(onCloseClicked = {
                    navController?.popBackStack()
                })
            }, content = { innerPadding ->
                PBErrorCard(
                    painterResource(Res.drawable.ic_facet_error),
                    stringResource(Res.string.facet_error_title),
                    stringResource(Res.string.facet_error_description),
                    Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    stringResource(Res.string.facet_error_button)
                ) {
                    // The close icon and the error button both just pop the back stack. With a
                    // null navController, neither does anything.
                    navController?.popBackStack()
                }
            })
        }

        FacetsUIRenderState.LOADED -> {

            Scaffold(modifier = modifier, topBar = {
                FacetBottomSheetTopContent(onCloseClicked = FacetCloseAction(showSelectionSheet, navController, facetViewModel)::invoke)
            }, bottomBar = {
                val hasChanges = facetViewModel.hasSelectionFlow.collectAsState().value
                FacetBottomBarView(
                    hasChanges,
                    {
                        // The clear-all confirmation opens only while something is selected. With
                        // nothing selected, the tap does nothing.
                        if (facetViewModel.hasSelectionFlow.value) {
                            showBottomText.value = true
                        }
                    },
                    {
                        // The selection is confirmed before the back stack is popped, so it is
                        // stored before the sheet goes away.
                        facetViewModel.confirmSelection()
                        navController?.popBackStack()
                    }
                )
            }, content = { innerPadding ->
                facetsMeta?.let { facets ->
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .background(PincodeBusinessThemeV2.colors.backgroundPrimary)
                    ) {
                        // Row weights are relative. The left column gets 0.33 / (0.33 + 0.6),
                        // about 35% of the width, and the values column gets the rest. Each column
                        // keeps its own scroll state. If facetsMeta is null, the content slot
                        // stays empty.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(0.33f)
                                .background(PincodeBusinessThemeV2.colors.backgroundSecondary)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The index is passed to onFacetSelect along with the facet. A row
                            // counts as selected when its id matches selectedFacetIdFlow.
                            facets.facets.forEachIndexed { index, value ->
                                val isSelected = MutableStateFlow(value.facetId == facetViewModel.selectedFacetIdFlow.value)
                                // Each facet row also gets its own selected count from
                                // getSelectedCount. The click listener is built with the row's
                                // index.
                                FacetView(
                                    value,
                                    isSelected,
                                    facetViewModel.getSelectedCount(value.facetId),
                                    FacetItemClickListener(facetViewModel, index)
                                )
                            }
                        }

                        Column(
                            modifier = Modifier
                                .weight(0.6f)
                                .verticalScroll(rememberScrollState())
                                .height(IntrinsicSize.Max)
                        ) {

                            // With no values for the selected facet, the no-result card is shown
                            // and an event is tracked. The event is sent only if a facet with this
                            // id is found in facetsFlow, and it carries a count of 0.
                            if (facetValues.isEmpty()) {
                                Box(modifier = Modifier.fillMaxSize()) {
                                    // This card gets no button arguments, unlike the error-state
                                    // card.
                                    PBErrorCard(
                                        painterResource(Res.drawable.ic_facet_error),
                                        stringResource(Res.string.facet_no_result_title),
                                        stringResource(Res.string.facet_error_description)
                                    )
                                }
                                // Report that the selected facet has no values
                                LaunchedEffect(facetType) {
                                // Reads facetsFlow.value when the effect starts, not the collected
                                // facetsMeta. Because the effect is keyed by facetType, it fires
                                // again each time the selected facet changes and its list is still
                                // empty.
                                facetViewModel.facetsFlow.value?.facets
                                    ?.firstOrNull { it.facetId == facetType }
                                    ?.let { facet ->
                                        facetViewModel.sendAnalyticsEvent(
                                            FacetEventType.FACET_NO_RESULT,
                                            FacetAnalyticsData(0, facet.name, facet.facetId)
                                        )
                                    }
                                }
                            } else {
                                // The select-all row exists only for MULTI_SELECT facets. Other
                                // selection types go straight to the value list.
                                if (facetSelectionType == FacetSelectionType.MULTI_SELECT) {
                                    // The row's checked state and highlight follow
                                    // confirmEnabledFlow.
                                    val isAllSelected = facetViewModel.confirmEnabledFlow.collectAsState()
                                    Row(
                                        modifier = Modifier
                                            .clickable {
                                                // The tap inverts the current state and applies it
                                                // to every value one at a time. If the row shows
                                                // checked, each of N values gets
                                                // onFacetValueToggle(value, false), which makes N
                                                // calls. If it shows unchecked, each gets true.
                                                val selectAll = !isAllSelected.value
                                                facetValues.forEach { facetViewModel.onFacetValueToggle(it, selectAll) }
                                            }
                                            .fillMaxWidth()
                                            .background(
                                                if (isAllSelected.value) {
                                                    // Highlight color while the row shows checked.
                                                    // Otherwise the plain primary background is used.
                                                    PincodeBusinessThemeV2.colors.color07
                                                } else {
                                                    PincodeBusinessThemeV2.colors.backgroundPrimary
                                                }
                                            )
                                            .padding(PincodeBusinessThemeV2.spacing.medium),
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        // The label and the checkbox sit at opposite ends because
                                        // of SpaceBetween.
                                        themedText(
                                            stringResource(Res.string.facet_select_all),
                                            PincodeBusinessThemeV2.typography.body14Medium,
                                            color = PincodeBusinessThemeV2.colors.textPrimary
                                        )
                                        // The checkbox only displays state. The tap is handled by
                                        // the clickable row around it.
                                        MultiSelectCheckBox(checked = isAllSelected.value)
                                    }
                                }
                                // For each value, the second argument is true for every selection
                                // type except SINGLE_SELECT. The third is true only for the final
                                // item; with 5 values, only index 4 gets true. The change lambda
                                // is built from the selection type and the current facet id.
                                facetValues.forEachIndexed { index, facetValue ->
                                    FacetValueView(
                                        facetValue,
                                        facetSelectionType != FacetSelectionType.SINGLE_SELECT,
                                        index == facetValues.size - 1,
                                        { it.facetValueLambdaInternal(facetViewModel) },
                                        onFacetValueSelectionChangeLambda(facetSelectionType, facetViewModel, facetType)
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    // Drawn after and outside the scaffold, so it appears over whichever state is showing. The
    // clear-all action and the dismiss action are separate objects built with different arguments.
    if (showBottomText.value) {
        ClearAllDialog(
            onDismissRequest = FacetResetAction(showBottomText, 2)::invoke,
            onClearClick = FacetResetAction(facetViewModel, 0)::invoke,
            onCancelClick = FacetCancelClickAction(showBottomText, facetViewModel)::invoke
        )
    }
    // This function clears the flag only in onDismissRequest. Any other path that hides the dialog
    // depends on the objects that share the flag.
    if (showSelectionSheet.value) {
        // Dismissing hides the dialog and then pops the back stack. Apply only confirms the
        // selection; it leaves the flag and navigation unchanged.
        CloseDialog(
            onDismissRequest = {
                showSelectionSheet.value = false
                navController?.popBackStack()
            },
            onApplyClick = { facetViewModel.confirmSelection() },
            // Closing drops the pending changes and restores the saved selection.
            onCloseClick = FacetLoadAction(facetViewModel, 0)::invoke
        )
    }
}
