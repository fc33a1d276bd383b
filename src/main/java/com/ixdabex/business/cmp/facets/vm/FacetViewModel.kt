/*
 * Holds the state of a facet filter screen: which facet is shown, which facet values are ticked,
 * the per-facet counts of ticked values, and whether the current picks differ from the last
 * confirmed ones. fetchFacets loads the facets once and rebuilds the ticks from the selection the
 * repository returns. Toggles write into facetValueSelections and then call updateDerivedState,
 * which recomputes the counts and flags. confirmSelection compares against selectionState, then
 * stores the new selection and reloads the facets through refreshFacets. Analytics events go out
 * through a shared flow with no replay.
 */
package com.ixdabex.business.cmp.facets.vm

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdabex.business.cmp.facets.core.contracts.FacetsRepository
import com.ixdabex.business.cmp.facets.core.models.AnalyticsEventsData
import com.ixdabex.business.cmp.facets.core.models.EmptyFacetData
import com.ixdabex.business.cmp.facets.core.models.FacetAnalyticsData
import com.ixdabex.business.cmp.facets.core.models.FacetData
import com.ixdabex.business.cmp.facets.core.models.FacetEventType
import com.ixdabex.business.cmp.facets.core.models.FacetRenderData
import com.ixdabex.business.cmp.facets.core.models.FacetSelections
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionsData
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionType
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.cmp.facets.core.models.FacetsRenderData
import com.ixdabex.business.cmp.facets.core.models.SelectedFacetValuesData
import com.ixdabex.business.cmp.facets.model.FacetsUIRenderState
import com.ixdabex.business.utility.taskmanager.TaskManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A ViewModel responsible for managing and coordinating the state of the facet selection system.
 *
 * This ViewModel centralizes control over facet data retrieval, selection tracking, and user interaction events
 * within a facet-based UI. It reacts to user actions such as selecting or deselecting facet values,
 * refreshing data, or confirming selections, and maintains derived selection states.
 *
 * Key responsibilities:
 * - Load facet data from a [FacetsRepository] and expose it as a [StateFlow].
 * - Track user selections for individual facet values and allow toggling them.
 * - Determine whether the current selection differs from the confirmed one.
 * - Provide reactive UI state flows such as [confirmEnabledFlow], [hasSelectionFlow], and counts of selections.
 * - Trigger loading states and handle rendering updates for composable UI components.
 * - Offer utility methods for resetting selections, refreshing facet data, and emitting analytics events.
 *
 * @param taskManager coroutine taskManager used to manage background operations.
 */
class FacetViewModel(val taskManager: TaskManager) : ViewModel() {
    /**
     * Until this is set, fetchFacets returns without setting fetchStarted, so a later call can
     * still load; refreshFacets also does nothing while it is null.
     */
    var dataSource: FacetsRepository? = null
    var fetchStarted = false
    /**
     * In the code shown, this is written only by saveSnapshot.
     */
    var savedFacets: FacetsRenderData? = null
    var savedSelection: FacetSelectionsData? = null
    var hasPendingChanges: Boolean = false
    /**
     * Holds the last confirmed selection; isSelectionChanged compares the live ticks against it.
     */
    val selectionState: MutableStateFlow<FacetSelectionsData> = MutableStateFlow(FacetSelectionsData())
    val mutableFacets: MutableStateFlow<FacetsRenderData?> = MutableStateFlow(null)
    val facetsFlow: StateFlow<FacetsRenderData?> = mutableFacets

    val analyticsEvents = MutableSharedFlow<AnalyticsEventsData>(replay = 0)
    /**
     * Maps a facet value id to its ticked state. Writers store a new flow instance rather than
     * setting value, so code that kept an old flow sees no change and must read the map again.
     */
    val facetValueSelections = mutableStateMapOf<String, StateFlow<Boolean>>()
    val selectedCounts = mutableStateMapOf<String, StateFlow<Int>>()

    /**
     * An empty string means there is no facet to show.
     */
    val selectedFacetId = MutableStateFlow("")
    val selectedFacetIdFlow: StateFlow<String> = selectedFacetId
    val renderState = MutableStateFlow(FacetsUIRenderState.LOADING)
    val renderStateFlow: StateFlow<FacetsUIRenderState> = renderState.asStateFlow()

    val confirmEnabled = MutableStateFlow(false)
    val confirmEnabledFlow: StateFlow<Boolean> = confirmEnabled.asStateFlow()

    val hasSelection = MutableStateFlow(false)
    val hasSelectionFlow: StateFlow<Boolean> = hasSelection.asStateFlow()

    val initialSelection = MutableStateFlow<String?>(null)
    val initialSelectionFlow: StateFlow<String?> = initialSelection.asStateFlow()

    val anySelected = MutableStateFlow(false)
    val anySelectedFlow: StateFlow<Boolean> = anySelected.asStateFlow()

    /**
     * Guarded by fetchStarted, so the load runs at most once even if called again while it is
     * still in flight.
     */
    fun fetchFacets() {
        if (dataSource == null) return
        if (fetchStarted) return
        fetchStarted = true
        taskManager.defaultScope().launch {
            // This first request sends an empty selection; the repository's answer supplies any
            // existing picks.
            mutableFacets.value = dataSource!!.refreshFacets(FacetSelectionsData())

            // Prefers the server's preselected facet, then the first facet, then "". For example,
            // with no preselection and facets [color, size], the id becomes "color".
            selectedFacetId.value = facetsFlow.value?.selection?.preSelectedFacetId
                ?: facetsFlow.value?.facets?.getOrNull(0)?.facetId ?: ""

            facetsFlow.value?.selection?.selectedFacetValues?.forEach { group ->
                val facetId = group.facetId
                val selectedValues = group.facetValues
                // Seeds the count directly from the returned group size, before updateDerivedState
                // recounts it against the facet lists.
                selectedCounts[facetId] = MutableStateFlow(selectedValues.size)
                selectedValues.forEach { value ->
                    facetValueSelections[value.facetValueId] = MutableStateFlow(true)
                }
            }
            // The sorter id is kept here and copied into every selection buildCurrentSelection
            // makes.
            initialSelection.value = facetsFlow.value?.selection?.selectedSorterId
            // Must run after mutableFacets is assigned, because buildSelectedGroups looks values
            // up in it. Setting the confirmed selection to the restored one makes
            // isSelectionChanged start out false.
            selectionState.value = buildCurrentSelection()
            updateDerivedState()
            renderState.value = FacetsUIRenderState.LOADED
        }
    }

    fun getFacetValues(facetId: String): List<FacetValueRenderData> {
        return mutableFacets.value?.facets?.firstOrNull { it.facetId == facetId }?.facetValueList.orEmpty()
    }

    fun buildCurrentSelection(): FacetSelectionsData {
        return FacetSelectionsData(
            selectedFacetValues = buildSelectedGroups(),
            selectedSorterId = initialSelection.value
        )
    }

    /**
     * Falls back to SINGLE_SELECT when the facets are not loaded or the id is unknown.
     */
    fun getSelectionType(facetId: String): FacetSelectionType {
        return mutableFacets.value?.facets?.firstOrNull { it.facetId == facetId }?.selectionType
            ?: FacetSelectionType.SINGLE_SELECT
    }

    fun findValuesByFacetId(facetId: String): List<FacetValueRenderData> {
        return mutableFacets.value?.facets?.firstOrNull { it.facetId == facetId }?.facetValueList.orEmpty()
    }

    fun getSelectedCount(facetId: String): StateFlow<Int> {
        // For an unknown id, this returns a new flow fixed at 0 that is not stored in the map.
        return selectedCounts[facetId] ?: MutableStateFlow(0)
    }

    /**
     * Groups the ticked values by facetId in the order the map yields them. For example, {red:
     * true, blue: true, m: false}, with red and blue under color, gives one group color [red,
     * blue]. Ids that are not found in the loaded facets are skipped.
     */
    fun buildSelectedGroups(): ArrayList<SelectedFacetValuesData> {
        val groupNameToFacetValuesMap: ArrayList<SelectedFacetValuesData> = arrayListOf()

        facetValueSelections.forEach { (id, selectedFlow) ->
            val facetValue = mutableFacets.value?.facets?.flatMap { it.facetValueList }?.firstOrNull {
                it.facetValueId == id
            }
            if (facetValue != null && selectedFlow.value) {
                val groupName = facetValue.facetId
                if (!groupNameToFacetValuesMap.any { selectedFacetValue -> selectedFacetValue.facetId == groupName }) {
                    groupNameToFacetValuesMap.add(
                        SelectedFacetValuesData(
                            facetId = groupName,
                            facetValues = arrayListOf()
                        )
                    )
                }
                groupNameToFacetValuesMap.find { it.facetId == groupName }!!.facetValues.add(facetValue)
            }
        }
        return groupNameToFacetValuesMap
    }

    /**
     * Returns the selected values of the given facet
     */
    fun getSelectedValues(facetId: String): ArrayList<FacetValueRenderData> {
        return findValuesByFacetId(facetId).filterTo(arrayListOf()) {
            facetValueSelections[it.facetValueId]?.value == true
        }
    }

    fun isSelectionChanged(): Boolean {
        // Both sides are sorted by facetId, and later by facetValueId, so the order of the map and
        // the server does not matter.
        val currentSelection: List<SelectedFacetValuesData> = buildSelectedGroups().sortedWith(GroupNameComparator())
        val selection = selectionState.value?.selectedFacetValues?.sortedWith(GroupNameListComparator())
            ?: return true
        // A different number of groups means changed. For example, confirmed {color:[red]} against
        // current {color:[red], size:[m]} gives 1 vs 2, so the result is true.
        if (selection.size != currentSelection.size) return true
        for (index in currentSelection.indices) {
            if (selection[index].facetId != currentSelection[index].facetId) return true
            // Equal group ids with different value counts also mean changed.
            if (selection[index].facetValues.size != currentSelection[index].facetValues.size) return true
            val currentFacetValues: List<FacetValueRenderData> =
                currentSelection[index].facetValues.sortedWith(FacetValueIdComparator())
            val newFacetValues: List<FacetValueRenderData> =
                selection[index].facetValues.sortedWith(FacetValueIdListComparator())
            for (selection in currentSelection[index].facetValues.indices) {
                // Pairwise id check after sorting. For example, confirmed color [red] against
                // current color [blue] gives "red" ≠ "blue", so the result is true.
                if (newFacetValues[selection].facetValueId != currentFacetValues[selection].facetValueId) return true
            }
        }
        return false
    }

    private class GroupNameComparator : Comparator<SelectedFacetValuesData> {
        override fun compare(group1: SelectedFacetValuesData, group2: SelectedFacetValuesData): Int {
            return group1.facetId.compareTo(group2.facetId)
        }
    }

    private class GroupNameListComparator : Comparator<SelectedFacetValuesData> {
        override fun compare(g1: SelectedFacetValuesData, g2: SelectedFacetValuesData): Int {
            return g1.facetId.compareTo(g2.facetId)
        }
    }

    private class FacetValueIdComparator : Comparator<FacetValueRenderData> {
        override fun compare(value1: FacetValueRenderData, value2: FacetValueRenderData): Int {
            return value1.facetValueId.compareTo(value2.facetValueId)
        }
    }

    private class FacetValueIdListComparator : Comparator<FacetValueRenderData> {
        override fun compare(x: FacetValueRenderData, y: FacetValueRenderData): Int {
            return x.facetValueId.compareTo(y.facetValueId)
        }
    }

    /**
     * Confirms the current selection if it has changed from the saved state.
     * Updates the selection state with the newly built selection, refreshes the facets
     * and sends an analytics event.
     */
    fun confirmSelection() {
        if (isSelectionChanged()) {
            // The new selection becomes the baseline before the reload, so refreshFacets sends it
            // and later comparisons use it.
            selectionState.value = buildCurrentSelection()
            refreshFacets()
            // This is built at call time; refreshFacets runs in a coroutine and may finish after
            // the event is queued.
            sendAnalyticsEvent(
                FacetEventType.FACET_CONFIRM_CLICK,
                FacetSelections(buildCurrentSelection())
            )
        }
    }

    fun onFacetSelect(facetRenderData: FacetRenderData, categoryIndex: Int) {
        val facetId = facetRenderData.facetId
        // Tapping the facet that is already shown does nothing and sends no analytics.
        if (facetId == selectedFacetId.value) return
        selectedFacetId.value = facetId
        // The facets are reloaded with the current picks only when toggles have happened since the
        // last refresh; otherwise the loaded facets are kept.
        if (hasPendingChanges) {
            renderState.value = FacetsUIRenderState.LOADING
            taskManager.defaultScope().launch {
                mutableFacets.value = dataSource?.refreshFacets(buildCurrentSelection())
                hasPendingChanges = true
                renderState.value = FacetsUIRenderState.LOADED
            }
        }
        updateDerivedState()
        sendAnalyticsEvent(
            FacetEventType.FACET_CATEGORY_SELECT,
            FacetAnalyticsData(categoryIndex, facetRenderData.name, facetId)
        )
    }

    fun onFacetValueToggle(facetValueRenderData: FacetValueRenderData, selected: Boolean) {
        val facetValueId = facetValueRenderData.facetValueId
        // Replaces the entry with a new flow instead of setting its value; see
        // facetValueSelections.
        facetValueSelections.put(facetValueId, MutableStateFlow(selected))
        // Recomputes the counts and the confirm state right away. Reloading waits for
        // confirmSelection or a facet switch.
        updateDerivedState()
        hasPendingChanges = true
    }

    fun refreshFacets() {
        dataSource?.let {
            // LOADING is set only when a data source exists; without one, neither the state nor
            // hasPendingChanges changes.
            renderState.value = FacetsUIRenderState.LOADING
            taskManager.defaultScope().launch {
                mutableFacets.value = dataSource!!.refreshFacets(buildCurrentSelection())
                // Reads the facets the load above has just assigned.
                if (mutableFacets.value == null) {
                    // A null result from the repository counts as a failed load. The error state
                    // is shown and a FACET_ERROR event is sent.
                    renderState.value = FacetsUIRenderState.ERROR
                    sendAnalyticsEvent(
                        FacetEventType.FACET_ERROR,
                        EmptyFacetData()
                    )
                } else {
                    renderState.value = FacetsUIRenderState.LOADED
                }
            }
            // This runs right after the launch, without waiting for the load to finish.
            hasPendingChanges = false
        }
    }

    fun resetSelections() {
        // Iterates over a copy, so that writing into the map does not disturb the loop. All keys
        // stay in the map with false or 0 as their values.
        facetValueSelections.toMap().forEach { (id, mutableStateFlow) ->
            facetValueSelections[id] = MutableStateFlow(false)
        }
        selectedCounts.toMap().forEach { (id, mutableStateFlow) ->
            selectedCounts[id] = MutableStateFlow(0)
        }
        // Only confirmEnabled is reset here; hasSelection and anySelected keep their values until
        // updateDerivedState next runs.
        confirmEnabled.value = false
    }

    fun sendAnalyticsEvent(eventType: FacetEventType, eventData: FacetData) {
        viewModelScope.launch {
            // With replay 0, an event emitted while nothing collects analyticsEvents is not kept
            // for later collectors.
            analyticsEvents.emit(AnalyticsEventsData(eventType, eventData))
        }
    }

    fun saveSnapshot() {
        savedFacets = mutableFacets.value
        savedSelection = selectionState.value
    }

    fun updateDerivedState() {
        // The result is true if any value is ticked in any facet, including ids missing from the
        // loaded facets.
        hasSelection.value = facetValueSelections.values.any { it.value }
        mutableFacets.value?.facets?.forEach { facet ->
            val count = facet.facetValueList.count {
                facetValueSelections[it.facetValueId]?.value == true
            }
            // Each facet gets a new flow, replacing counts seeded elsewhere.
            selectedCounts[facet.facetId] = MutableStateFlow(count)
        }
        anySelected.value = facetValueSelections.values.any { it.value }
        val currentFacetValues = findValuesByFacetId(selectedFacetId.value)
        // Confirm is enabled only when the shown facet has values and every one is ticked. For
        // example, size with s and m gives false with only s ticked, and true with both ticked.
        confirmEnabled.value =
            currentFacetValues.isNotEmpty() && currentFacetValues.all { facetValueSelections[it.facetValueId]?.value == true }
    }
}
