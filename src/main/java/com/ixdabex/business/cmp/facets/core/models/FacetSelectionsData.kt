/*
 * Holds the selected facet values and sorter, and compares them as unordered collections. Groups
 * are sorted by facetId, and inside each matching pair of groups the values are sorted by
 * facetValueId before the ids are compared pairwise. hashCode sums per-group and per-value hashes,
 * so it also ignores order and stays consistent with equals. The nested comparators supply these
 * sort orders.
 */
package com.ixdabex.business.cmp.facets.core.models

data class FacetSelectionsData(
    val selectedFacetValues: List<SelectedFacetValuesData> = mutableListOf(),
    val selectedSorterId: String? = null,
    val preSelectedFacetId: String? = null
) {

    // Equal when the sorter and the selected facet value ids match, regardless of their order
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is FacetSelectionsData)
            return false
        // preSelectedFacetId is never compared, so two states that differ only in it are equal.
        if (other.selectedSorterId != selectedSorterId)
            return false
        // Checking the size first keeps the index-based walk below inside both lists.
        if (other.selectedFacetValues.size != selectedFacetValues.size)
            return false
        val otherGroupOrderedList =  other.selectedFacetValues.sortedWith(SelectionGroupOrder())
        val thisGroupOrderedList =   selectedFacetValues.sortedWith(OtherSelectionGroupOrder())
        // For example, groups [B, A] and [A, B] both sort to [A, B], so the pairs line up by
        // facetId.
        otherGroupOrderedList.forEachIndexed { index, selectedFacetValuesData ->
            if (thisGroupOrderedList[index].facetId != otherGroupOrderedList[index].facetId)
                return false
            if (thisGroupOrderedList[index].facetValues.size != otherGroupOrderedList[index].facetValues.size)
                return false
            // For example, values [v2, v1] and [v1, v2] both sort to [v1, v2]; the size check
            // above keeps this inner indexing in range.
            val otherSelectedValueList = otherGroupOrderedList[index].facetValues.sortedWith(SelectedValueOrder())
            val thisSelectedValueList = thisGroupOrderedList[index].facetValues.sortedWith(OtherSelectedValueOrder())

            otherSelectedValueList.forEachIndexed { index, selectedFacetValuesData ->
                if (thisSelectedValueList[index].facetValueId != otherSelectedValueList[index].facetValueId)
                    return false
            }
        }
        return true
    }

    // Built only from the fields equals compares, and independent of group and value order
    override fun hashCode(): Int {
        // For example, {A:[v1, v2]} gives 31*hash(A) + hash(v1) + hash(v2) in any order; Int sums
        // wrap on overflow without failing.
        val groupsHash = selectedFacetValues.sumOf { group ->
            31 * (group.facetId?.hashCode() ?: 0) + group.facetValues.sumOf { it.facetValueId?.hashCode() ?: 0 }
        }
        return 31 * (selectedSorterId?.hashCode() ?: 0) + groupsHash
    }

    /**
     * Orders groups by facetId with nulls first, the same rule that OtherSelectionGroupOrder
     * applies.
     */
    class SelectionGroupOrder: Comparator<SelectedFacetValuesData> {
        override fun compare(o1: SelectedFacetValuesData, o2: SelectedFacetValuesData): Int =
            Comparator.comparing(SelectedFacetValuesData::facetId, nullsFirst(naturalOrder())).compare(o1, o2)
    }
    class OtherSelectionGroupOrder: Comparator<SelectedFacetValuesData> {
        override fun compare(o1: SelectedFacetValuesData, o2: SelectedFacetValuesData): Int =
            Comparator.comparing(SelectedFacetValuesData::facetId, nullsFirst(naturalOrder())).compare(o1, o2)
    }
    /**
     * Orders facet values by facetValueId with nulls first, the same rule that
     * OtherSelectedValueOrder applies.
     */
    class SelectedValueOrder: Comparator<FacetValueRenderData> {
        override fun compare(o1: FacetValueRenderData, o2: FacetValueRenderData): Int =
            Comparator.comparing(FacetValueRenderData::facetValueId, nullsFirst(naturalOrder())).compare(o1, o2)
    }
    class OtherSelectedValueOrder: Comparator<FacetValueRenderData> {
        override fun compare(o1: FacetValueRenderData, o2: FacetValueRenderData): Int =
            Comparator.comparing(FacetValueRenderData::facetValueId, nullsFirst(naturalOrder())).compare(o1, o2)
    }
}
