/*
 * Fires one of two actions when invoked. Branch 0 passes the out-of-stock count from the view data
 * to the card-click callback. Any other branch runs a no-argument action and then sends a
 * FILTER_SELECT analytics event with empty facet data to the facet view model.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.CatalogHomeViewData;
import com.ixdabex.business.cmp.facets.core.models.EmptyFacetData;
import com.ixdabex.business.cmp.facets.core.models.FacetEventType;
import com.ixdabex.business.cmp.facets.vm.FacetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several click handlers, chosen by branch.
public final class FacetFilterSelectAction implements Function0 {
    public final int branch;
    public final Object owner;
    /**
     * View data in branch 0, the facet view model otherwise.
     */
    public final Object payload;

    public FacetFilterSelectAction(int branch, Object owner, Object payload) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((CatalogActionCallbacks) this.owner).getOnOosCountCardClick().invoke(((CatalogHomeViewData) this.payload).getOosCount());
                return Unit.INSTANCE;
            default:
                ((Function0) this.owner).invoke();
                // A fresh empty instance is made per click, so no facet details go with the event.
                EmptyFacetData emptyFacetData = new EmptyFacetData();
                ((FacetViewModel) this.payload).sendAnalyticsEvent(FacetEventType.FILTER_SELECT, emptyFacetData);
                return Unit.INSTANCE;
        }
    }
}
