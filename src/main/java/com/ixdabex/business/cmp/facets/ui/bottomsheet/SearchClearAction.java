/*
 * Runs one of two actions chosen by kind. Kind 0 runs a stored callback, and any other kind calls
 * b() on the searchClearer of a SearchLandingScreenViewModel. The target must match the type its
 * branch casts to.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class SearchClearAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SearchClearAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                ((com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel) this.target).searchClearer.b();
                return kotlin.Unit.INSTANCE;
        }
    }
}
