/*
 * Holds one of two click reactions for change-request screens. With kind 0 it reports the payload
 * to the target's actions as a clicked item card. With any other kind it navigates back and clears
 * a state flag. invoke returns Unit either way.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeRequestItemClickAction implements Function0 {
    // Selects which call is made on the captured values.
    public final int kind;
    public final Object target;
    /**
     * A CatalogCRItemRenderData for kind 0, otherwise a MutableState; a wrong type throws
     * ClassCastException.
     */
    public final Object payload;

    public ChangeRequestItemClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CatalogCRProductCardActions) this.target).getOnItemCardClicked().invoke((CatalogCRItemRenderData) this.payload);
                return Unit.INSTANCE;
            default:
                ((NavController) this.target).popBackStack();
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
