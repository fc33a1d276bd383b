/*
 * Runs one of two actions by kind. Kind 0 records the save-changes click on the sell-online view
 * model and then sets a MutableState to true. Any other kind passes an address search result to a
 * Function1.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel;
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SellItemAction implements Function0 {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object target;
    public final Object state;

    public SellItemAction(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((CatalogSellItemOnlineViewModel)target).trackSaveChangesClicked();
                ((MutableState)state).setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            }
            default: {
                ((Function1)target).invoke((AddressSearchResultRenderData)state);
                return Unit.INSTANCE;
            }
        }
    }
}
