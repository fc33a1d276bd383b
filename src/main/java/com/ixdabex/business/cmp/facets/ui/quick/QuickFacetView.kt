/*
 * Renders a horizontally scrolling row of filter pills for a facet view model and starts a facet
 * fetch when first composed. What it draws depends on the view model's render state: a placeholder
 * while loading, nothing on error, and the pills once loaded. The loaded row holds a leading
 * filter pill, then one pill per sorted quick facet value, then one pill per facet flagged as
 * quick. Each pill's highlight comes from a flow held by the view model, and each click handler is
 * kept across recompositions by remember, keyed on its inputs.
 */
package com.ixdabex.business.cmp.facets.ui.quick

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.ui.screen.home.FacetFilterSelectAction
import com.ixdabex.business.cmp.facets.model.FacetsUIRenderState
import com.ixdabex.business.cmp.facets.ui.loaders.PillLoader
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.cmp.facets.vm.FacetVisibilityComparator
import com.ixdabex.business.designsystem.atom.pill.PillView
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.Res
import org.lornelio.cmp_fl_facets.generated.resources.filter

@Composable
public fun QuickFacetView(
    modifier: Modifier,
    facetViewModel: FacetViewModel,
    onQuickSortAction: () -> Unit,
    onSortAction: (String) -> Unit,
    onProduceUiString: () -> Unit,
) {
    // Keyed on facetViewModel, so the fetch runs again only when a different view model is passed in.
    LaunchedEffect(facetViewModel) { facetViewModel.fetchFacets() }

    // Returns from the composable, drawing nothing, until the facets flow holds a non-null value,
    // so the render state below is only acted on once facet data exists.
    val data = facetViewModel.facetsFlow.collectAsState().value ?: return
    val renderState = facetViewModel.renderStateFlow.collectAsState().value
    // Takes the current value once instead of collecting it as state and orders the quick values
    // with FacetVisibilityComparator; the result is null when there are no facets or no quick
    // values, and then no value pills are drawn.
    val quickValues = facetViewModel.mutableFacets.value?.quickFacetValues?.sortedWith(
        comparator =
            FacetVisibilityComparator(facetViewModel)
    )

    when (renderState) {
        FacetsUIRenderState.LOADING ->
            PillLoader()

        // The error state draws nothing, so the row is simply absent.
        FacetsUIRenderState.ERROR -> {}
        FacetsUIRenderState.LOADED -> {
            Row(
                modifier =
                    modifier
                        .fillMaxWidth(1f)
                        .padding(PincodeBusinessThemeV2.spacing.contentPadding)
                        .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.itemSpacing),
            ) {
                // The leading pill is highlighted whenever anySelectedFlow is true; its remembered
                // action is rebuilt only if onQuickSortAction or the view model changes.
                PillView(
                    text = stringResource(Res.string.filter),
                    stateFlow = facetViewModel.anySelectedFlow,
                    iconResource = e0.d(),
                    onClick =
                        remember(onQuickSortAction, facetViewModel) {
                            FacetFilterSelectAction(1, onQuickSortAction, facetViewModel)
                        }::invoke,
                    leadingIconResource = ServiceRegistry.filterIcon.value,
                )

                // Each value pill looks up its selection flow by facetValueId and falls back to a
                // new false flow when the map has no entry, so the pill shows as unselected; index
                // is the position in the sorted list, for example 2 for the third value.
                quickValues?.forEachIndexed { index, quickValue ->
                    PillView(
                        text = quickValue.title,
                        stateFlow =
                            facetViewModel.facetValueSelections[
                                quickValue.facetValueId,
                            ] ?: MutableStateFlow(false),
                        onClick =
                            remember(onProduceUiString, facetViewModel, quickValue, index) {
                                // This action object is passed as onClick itself, while the other
                                // pills pass its invoke function.
                                FacetValueSelectAction(
                                    clickAction = onProduceUiString,
                                    viewModel = facetViewModel,
                                    valueData = quickValue,
                                    position = index,
                                )
                            },
                    )
                }

                // Only facets with isQuickFacet get a pill, and index counts within this filtered
                // list, so a facet that is fifth in data.facets but the first quick facet gets
                // index 0.
                data.facets.filter { facetData -> facetData.isQuickFacet }
                    .forEachIndexed { index, item ->
                        PillView(
                            text = item.name,
                            stateFlow =
                                (facetViewModel.selectedCounts[item.facetId]?.collectAsState()?.value ?: 0).let { count ->
                                    MutableStateFlow(count > 0)
                                },
                            iconResource = e0.d(),
                            onClick =
                                remember(onSortAction, item, facetViewModel, index) {
                                    QuickFacetSelectAction(onSortAction, item, facetViewModel, index)
                                }::invoke,
                        )
                    }
            }
        }
    }
}
