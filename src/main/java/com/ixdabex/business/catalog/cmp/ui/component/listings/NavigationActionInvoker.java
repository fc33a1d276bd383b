/*
 * Runs one of three actions chosen by kind, with target cast to match: a plain callback, the
 * catalog's view-requests handler, or navigation to the business selection route. Every branch
 * returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks;
import com.ixdabex.business.home.cmp.navigation.BusinessDeepLinkRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated class for lambda function
 **/
public final class NavigationActionInvoker implements Function0 {
    public NavigationActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // target must match kind: a Function0 for 0, a CatalogActionCallbacks for 1, a
        // NavController for any other value.
        switch (kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((CatalogActionCallbacks) this.target).getOnViewRequestsClicked().invoke();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here.
                BusinessDeepLinkRoute selectRoute = BusinessDeepLinkRoute.SelectBusinessRoute.Companion.getROUTE();
                // The route's SHOULD_SHOW_FC_SELECTION_BOTTOM_SHEET placeholder is replaced,
                // case-sensitively, with the text "false" before navigating with no options or
                // extras.
                String p1 = String.valueOf(false);
                ((NavController) this.target).navigate(kotlin.text.StringsKt.replace(selectRoute.getRoute(), "SHOULD_SHOW_FC_SELECTION_BOTTOM_SHEET", p1, false), null, null);
                return Unit.INSTANCE;
        }
    }
}
