/*
 * Wraps one object and a branch number as a no-argument Kotlin function. invoke casts the object
 * by branch and either calls a callback, pops a navigation back stack, or returns the object
 * itself. The constructor takes the owner before the branch.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks;
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks;
import com.ixdabex.business.order.cmp.paging.SearchProductPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several handlers, chosen by branch.
public final class CatalogHomeBackAction implements Function0 {
    public final int branch;
    public final Object owner;

    public CatalogHomeBackAction(Object owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                ((CatalogActionCallbacks) this.owner).getOnViewRequestsClicked().invoke();
                return Unit.INSTANCE;
            case 1:
                ((ImageEditCallbacks) this.owner).onBackButtonClicked.invoke();
                return Unit.INSTANCE;
            case 2:
                ((NavController) this.owner).popBackStack();
                // The boolean from popBackStack is discarded, so this branch returns Unit whether
                // or not anything was popped.
                return Unit.INSTANCE;
            default:
                // Branches other than 0 to 2 return the owner cast to the paging source instead of
                // Unit, so invoking yields that source. An owner of another type throws
                // ClassCastException.
                return (SearchProductPagingSource) this.owner;
        }
    }
}
