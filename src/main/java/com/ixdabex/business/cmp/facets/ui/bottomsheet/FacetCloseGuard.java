/*
 * Runs one of two actions, chosen by the constructor that built the object and recorded in kind.
 * Kind 0 makes the facet close check without analytics: it shows the confirmation dialog when the
 * selection changed, or else pops the back stack. Kind 1 runs a plain callback, then passes the
 * state holder's current value, cast to BusinessTypeRenderData, to a one-argument callback.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BusinessTypeRenderData;

public final class FacetCloseGuard implements kotlin.jvm.functions.Function0 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats any non-zero value as the callback
     * form.
     */
    public final int kind;
    /**
     * What this holds depends on kind: the FacetViewModel for 0 and a Function0 for 1. Likewise,
     * callback holds the NavController for 0 and a Function1 for 1.
     */
    public final Object target;
    public final androidx.compose.runtime.MutableState visibleState;
    public final Object callback;

    public FacetCloseGuard(androidx.compose.runtime.MutableState mutableState, androidx.navigation.NavController navController, com.ixdabex.business.cmp.facets.vm.FacetViewModel facetViewModel) {
        this.kind = 0;
        this.target = facetViewModel;
        this.visibleState = mutableState;
        this.callback = navController;
    }

    public FacetCloseGuard(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1) {
        this.kind = 1;
        this.target = function0;
        this.callback = function1;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (((com.ixdabex.business.cmp.facets.vm.FacetViewModel) this.target).isSelectionChanged()) {
                    this.visibleState.setValue(Boolean.TRUE);
                } else {
                    ((androidx.navigation.NavController) this.callback).popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                ((kotlin.jvm.functions.Function1) this.callback).invoke((BusinessTypeRenderData) this.visibleState.getValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
