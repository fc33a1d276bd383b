/*
 * Runs one of six actions chosen by kind, and each action expects its own target type. Kind 0 is
 * the discard choice of the facet close dialog. When the selection has changed, it rolls the view
 * model back to its saved facets and saved selection, rebuilds the per-facet count flows and
 * per-value selection flows from that selection, recomputes derived state and marks rendering as
 * loaded. It always sends a discard analytics event. The other kinds run a callback, fire a PACK
 * order action, hide a dialog, report whether a Deflater still holds input, or return a
 * descriptor's hash code.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.cmp.facets.core.models.EmptyFacetData;
import com.ixdabex.business.cmp.facets.core.models.FacetEventType;
import com.ixdabex.business.cmp.facets.core.models.FacetRenderData;
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionsData;
import com.ixdabex.business.cmp.facets.core.models.FacetsRenderData;
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData;
import com.ixdabex.business.cmp.facets.core.models.SelectedFacetValuesData;
import com.ixdabex.business.cmp.facets.model.FacetsUIRenderState;
import com.ixdabex.business.cmp.facets.vm.FacetViewModel;

import io.ktor.util.DeflaterKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.Deflater;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FacetLoadAction implements kotlin.jvm.functions.Function0 {
    /**
     * The caller chooses this value, and any value above 4 falls to the default branch. The target
     * must match the type its branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FacetLoadAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FacetViewModel facetViewModel = (FacetViewModel) this.target;
                if (facetViewModel.isSelectionChanged()) {
                    // Discard the pending changes and restore the last saved facets and selection
                    facetViewModel.resetSelections();
                    facetViewModel.getMutableFacets().setValue(facetViewModel.getSavedFacets());
                    FacetSelectionsData facetSelectionsData = facetViewModel.getSavedSelection();
                    MutableStateFlow<FacetSelectionsData> mutableStateFlow = facetViewModel.getSelectionState();
                    mutableStateFlow.setValue(facetSelectionsData);
                    FacetsRenderData facetsRenderData = (FacetsRenderData) facetViewModel.getFacetsFlow().getValue();
                    List<FacetRenderData> facets;
                    FacetRenderData firstFacet;
                    String facetId;
                    // A null anywhere in this chain, including an empty facet list (where
                    // getOrNull returns null), leaves the selected facet id empty. For example,
                    // with facets [A, B], the id of A is selected.
                    if (facetsRenderData == null || (facets = facetsRenderData.getFacets()) == null
                            || (firstFacet = (FacetRenderData) kotlin.collections.CollectionsKt.getOrNull(facets, 0)) == null
                            || (facetId = firstFacet.getFacetId()) == null) {
                        facetId = "";
                    }
                    facetViewModel.getSelectedFacetId().setValue(facetId);
                    // This is read back from the flow that was just set, so it is the saved
                    // selection. If the saved selection is null, the rebuild below is skipped.
                    FacetSelectionsData selections = mutableStateFlow.getValue();
                    if (selections != null) {
                        List<SelectedFacetValuesData> selectedFacetValues = selections.getSelectedFacetValues();
                        if (selectedFacetValues != null) {
                            for (SelectedFacetValuesData selectedFacetValuesData : selectedFacetValues) {
                                String selectedFacetId = selectedFacetValuesData.getFacetId();
                                ArrayList<FacetValueRenderData> facetValues = selectedFacetValuesData.getFacetValues();
                                // Each facet's count flow starts at the number of its saved
                                // values; for example, three saved values give a count of 3.
                                MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(facetValues.size());
                                facetViewModel.getSelectedCounts().put(selectedFacetId, countFlow);
                                Iterator<FacetValueRenderData> iterator = facetValues.iterator();
                                while (iterator.hasNext()) {
                                    String facetValueId = iterator.next().getFacetValueId();
                                    // Each value in the saved selection gets a new flow holding
                                    // true, keyed by its facet value id.
                                    MutableStateFlow selectedFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
                                    facetViewModel.getFacetValueSelections().put(facetValueId, selectedFlow);
                                }
                            }
                        }
                    }
                    // This runs after both maps are rebuilt, so derived state is computed from the
                    // restored selection before the render state is set to LOADED.
                    facetViewModel.updateDerivedState();
                    facetViewModel.getRenderState().setValue(FacetsUIRenderState.LOADED);
                }
                // This sits outside the if, so the discard event is sent even when nothing had
                // changed.
                facetViewModel.sendAnalyticsEvent(FacetEventType.FACET_CLOSE_DISCARD_CLICK, new EmptyFacetData());
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                ((com.ixdabex.business.order.cmp.actions.OrderActions) this.target).getOnOrderActionClick().invoke(com.ixdabex.business.orderdata.kmp.type.OrderAction.PACK);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Deflater.needsInput returns true when its input buffer is empty. Negating it
                // gives true while data passed to setInput is still waiting to be compressed.
                return Boolean.valueOf(!((Deflater) this.target).needsInput());
            default:
                // Any kind other than 0 to 4 lands here, so the target must be a
                // PluginGeneratedSerialDescriptor.
                return Integer.valueOf(((PluginGeneratedSerialDescriptor) this.target).hashCode());
        }
    }
}
