/*
 * Converts facet data between the network models and the render models used by the UI, in both
 * directions. toFacetsResult turns a whole FacetResponse into FacetsRenderData and builds every
 * facet value through toFacetValueModel. toSelectedFacetMetas turns the current selection back
 * into SelectedFacetMeta entries, converting each payload through toFacetValueData. The two
 * payload mappers mirror each other for the numeric, string and range kinds, and both yield null
 * for any other kind. The object holds no state, so its functions can be called in any order.
 */
package com.ixdabex.business.cmp.facets.transformation

import com.ixdabex.business.cmp.facets.core.models.FacetRenderData
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionType
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionsData
import com.ixdabex.business.cmp.facets.core.models.FacetValueContent
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.cmp.facets.core.models.FacetsRenderData
import com.ixdabex.business.cmp.facets.core.models.NumericFacetValueRenderData
import com.ixdabex.business.cmp.facets.core.models.RangeFacetValueRenderData
import com.ixdabex.business.cmp.facets.core.models.SelectedFacetValuesData
import com.ixdabex.business.cmp.facets.core.models.StringFacetValueRenderData
import com.ixdabex.business.cmp.facets.core.models.network.FacetResponse
import com.ixdabex.business.cmp.facets.core.models.network.FacetValue
import com.ixdabex.business.cmp.facets.core.models.network.FacetValueData
import com.ixdabex.business.cmp.facets.core.models.network.NumericFacetValue
import com.ixdabex.business.cmp.facets.core.models.network.RangeFacetValue
import com.ixdabex.business.cmp.facets.core.models.network.SelectedFacetMeta
import com.ixdabex.business.cmp.facets.core.models.network.StringFacetValue

object FacetMapper {
    /**
     * Builds one render value tagged with the facetId supplied by the caller. A missing count
     * becomes 0, so a value with a null count renders as 0. A payload that is none of the three
     * known kinds leaves facetValue null.
     */
    fun toFacetValueModel(facetId: String, value: FacetValue): FacetValueRenderData =
        FacetValueRenderData(
            facetValueId = value.id,
            facetId = facetId,
            title = value.displayValue,
            count = value.count ?: 0,
            facetValue =
            when (val valueData = value.value) {
                is NumericFacetValue -> NumericFacetValueRenderData(value = valueData.value)
                is StringFacetValue -> StringFacetValueRenderData(valueData.value)
                is RangeFacetValue -> RangeFacetValueRenderData(valueData.lowerBound, valueData.upperBound)
                else -> null
            },
        )

    /**
     * Reverses the payload mapping in toFacetValueModel. A null content or an unknown kind gives
     * null, which toSelectedFacetMetas uses to drop that value.
     */
    fun toFacetValueData(content: FacetValueContent?): FacetValueData? =
        when (content) {
            is NumericFacetValueRenderData -> NumericFacetValue(content.value)
            is StringFacetValueRenderData -> StringFacetValue(content.value)
            is RangeFacetValueRenderData -> RangeFacetValue(content.lowerBound, content.upperBound)
            else -> null
        }

    /**
     * Maps facets, the current selection and quick filters independently of one another. The
     * selected sorter id is passed through unchanged into the selection.
     */
    fun toFacetsResult(response: FacetResponse): FacetsRenderData {
        val facets =
            ArrayList<FacetRenderData>(response.facets.size).apply {
                // The facet type is matched against the enum constant names exactly and
                // case-sensitively. A facet counts as quick if either of its two quick flags is
                // set.
                response.facets.forEach { facet ->
                    add(
                        FacetRenderData(
                            facetId = facet.id,
                            name = facet.displayName,
                            // Unknown facet types fall back to single selection
                            selectionType =
                            FacetSelectionType.entries.firstOrNull { it.name == facet.facetType }
                                ?: FacetSelectionType.SINGLE_SELECT,
                            facetValueList = facet.facetValues.map { value ->
                                toFacetValueModel(
                                    facet.id,
                                    value,
                                )
                            },
                            isQuickFacet = facet.isQuickFacet || facet.quickFacet,
                        ),
                    )
                }
            }

        // A null selectedFacetMetas list yields an empty selection rather than null, and the list
        // is presized to the incoming count.
        val selectedFacetValues =
            ArrayList<SelectedFacetValuesData>(response.selectedFacetMetas?.size ?: 0).apply {
                response.selectedFacetMetas?.forEach { meta ->
                    add(
                        SelectedFacetValuesData(
                            facetId = meta.facetId,
                            facetValues = meta.values.mapTo(ArrayList()) { value -> toFacetValueModel(meta.facetId, value) },
                        ),
                    )
                }
            }

        // Each quick filter is mapped with its own facetId, so quick values from different facets
        // can sit in one list.
        val quickFacetValues = response.quickFilters.map { filter -> toFacetValueModel(filter.facetId, filter.value) }

        return FacetsRenderData(
            facets = facets,
            selection = FacetSelectionsData(selectedFacetValues = selectedFacetValues, selectedSorterId = response.selectedSorterId),
            quickFacetValues = quickFacetValues,
        )
    }

    fun toSelectedFacetMetas(selection: FacetSelectionsData?): ArrayList<SelectedFacetMeta> =
        ArrayList<SelectedFacetMeta>().apply {
            // A null selection or a null value list gives an empty result. A facet whose values
            // all lack a mappable payload is still added, with an empty values list.
            selection?.selectedFacetValues?.forEach { selFacet ->
                add(
                    SelectedFacetMeta(
                        facetId = selFacet.facetId,
                        values = ArrayList<FacetValue>().apply {
                            // Values without a mappable payload are skipped
                            selFacet.facetValues.forEach { selValue ->
                                add(
                                    FacetValue(
                                        id = selValue.facetValueId,
                                        value = toFacetValueData(selValue.facetValue) ?: return@forEach,
                                        displayValue = selValue.title,
                                        count = selValue.count,
                                    ),
                                )
                            }
                        },
                    ),
                )
            }
        }
}
