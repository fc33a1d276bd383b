/*
 * Runs one of several no-argument UI actions on a single captured target, chosen by caseIndex. The
 * target's type differs per case and is cast on invoke. Case 0 resets a PDPV2ViewModel to
 * PDPV2VisibleState.DEFAULT, 1 writes false into a MutableState, 2 confirms a facet selection and
 * then logs FACET_CLOSE_APPLY_CLICK, 3 fires the order-reject callback, and 4 calls the target
 * itself as a Function0.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;
import com.ixdabex.business.cmp.facets.core.models.EmptyFacetData;
import com.ixdabex.business.cmp.facets.core.models.FacetEventType;
import com.ixdabex.business.cmp.facets.vm.FacetViewModel;
import com.ixdabex.business.order.cmp.actions.OrderActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PdpV2ActionRunner implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Object target;

    public PdpV2ActionRunner(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    PDPV2VisibleState visibleState = PDPV2VisibleState.DEFAULT;
                    ((PDPV2ViewModel) target).setVisibleState(visibleState);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The state is raw, so setValue accepts any Object and nothing checks that
                    // readers of this state expect a Boolean.
                    Boolean value = false;
                    ((MutableState) target).setValue(value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final FacetViewModel facetViewModel = (FacetViewModel) target;
                    // The selection is confirmed before the analytics event is sent. If
                    // confirmSelection throws, no event is logged.
                    facetViewModel.confirmSelection();
                    EmptyFacetData data = new EmptyFacetData();
                    facetViewModel.sendAnalyticsEvent(FacetEventType.FACET_CLOSE_APPLY_CLICK, data);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final OrderActions actions = (OrderActions) target;
                    // The callback is fetched from OrderActions on every invoke and called at
                    // once, so a replaced callback takes effect on the next click.
                    actions.getOnRejectOrderClick().invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                // The descriptor body it pointed at is private to kotlinx.serialization; no caller uses this kind.
                throw new UnsupportedOperationException("descriptor " + (PluginGeneratedSerialDescriptor) target);
        }
    }
}
