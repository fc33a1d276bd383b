/*
 * One Function0 type serves two unrelated handlers, chosen by kind. Kind 0 reports a sub category
 * tap and marks a state true, and any other kind starts a dispute details view model with two
 * strings. The three Object fields are cast differently for each kind, so callers must pass
 * matching types or invoke throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CategoryTapAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object callback;

    /**
     * Kind comes last in the argument list. For kind 0, target is a Function1, state is a
     * MutableState checked for selection, and callback is a MutableState to set.
     */
    public CategoryTapAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // only report the sub category tap when the selection is enabled
                if (CatalogBasicInfoCardKt.isSubCategorySelected((MutableState) this.state)) {
                    ((Function1) this.target).invoke("SUB_CATEGORY");
                    ((MutableState) this.callback).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                ((DisputeDetailsScreenViewModel) this.target).init((String) this.state, (String) this.callback);
                return Unit.INSTANCE;
        }
    }
}
