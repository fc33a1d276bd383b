/*
 * Three click responses sit behind one no-argument callback. The (int, Object, Object) constructor
 * takes any kind and stores its second argument in value and its third in state. The
 * (MutableState, FacetViewModel) constructor fixes kind 2.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.cmp.facets.core.models.EmptyFacetData;
import com.ixdabex.business.cmp.facets.core.models.FacetEventType;
import com.ixdabex.business.cmp.facets.vm.FacetViewModel;

import kotlin.Unit;

public final class FacetActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object state;
    public final Object value;

    public FacetActions(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 resets state with the textFieldValueOf result before calling value, so the
            // callback runs after the reset.
            case 0:
                ((MutableState) this.state).setValue(com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf(""));
                ((kotlin.jvm.functions.Function0) this.value).invoke();
                return Unit.INSTANCE;
            // Kind 1 passes the listing id and then the unit id of the Success product details to
            // the show-history callback.
            case 1:
                kotlin.jvm.functions.Function2<String, String, Unit> function2 = ((PDPV2ScreenActions) this.value).getOnShowHistoryClicked();
                PDPV2UiState.Success success = (PDPV2UiState.Success) this.state;
                function2.invoke(success.getProductDetails().getListingId(), success.getProductDetails().getUnitId());
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 sets the flag to true first, then sends a
            // FACET_CLEAR_ALL_CLICK event with an EmptyFacetData payload.
            default:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                ((FacetViewModel) this.value).sendAnalyticsEvent(FacetEventType.FACET_CLEAR_ALL_CLICK, new EmptyFacetData());
                return Unit.INSTANCE;
        }
    }

    public FacetActions(MutableState mutableState, FacetViewModel facetViewModel) {
        this.kind = 2;
        this.state = mutableState;
        this.value = facetViewModel;
    }
}
