/*
 * Handles a tap on one quick facet entry: it reports the entry's facet id to the selection
 * callback, then logs a QUICK_FACET_SELECT analytics event through the view model.
 */
package com.ixdabex.business.cmp.facets.ui.quick;

import com.ixdabex.business.cmp.facets.core.models.FacetEventType;
import com.ixdabex.business.cmp.facets.core.models.FacetRenderData;
import com.ixdabex.business.cmp.facets.core.models.QuickFacetAnalyticsData;
import com.ixdabex.business.cmp.facets.vm.FacetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickFacetSelectAction implements Function0 {
    public final Function1 onSelected;
    public final FacetRenderData entry;
    public final FacetViewModel viewModel;
    /**
     * Position passed into the analytics data, not used for the selection itself.
     */
    public final int index;

    public QuickFacetSelectAction(Function1 onSelected, FacetRenderData entry, FacetViewModel viewModel, int index) {
        this.onSelected = onSelected;
        this.entry = entry;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        FacetRenderData entry = this.entry;
        String facetId = entry.getFacetId();
        // The callback runs first, so if it throws, no analytics event is sent.
        onSelected.invoke(facetId);
        FacetEventType type = FacetEventType.QUICK_FACET_SELECT;
        // The event carries the same facet id the callback received, alongside the entry's name
        // and the captured index.
        QuickFacetAnalyticsData analyticsData = new QuickFacetAnalyticsData(entry.getName(), entry.getFacetId(), index);
        this.viewModel.sendAnalyticsEvent(type, analyticsData);
        return Unit.INSTANCE;
    }
}
