/*
 * Runs a click behaviour chosen by the integer mode fixed at construction. Modes 0 and 1 invoke a
 * captured Function0. Any other mode treats the captured object as a NavController and navigates
 * to the stock alteration route. The captured object's type must match its mode, or the cast fails
 * when the click happens.
 */
package com.ixdabex.business.designsystem.atom.button;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click action selected by mode: forwards to a captured action or navigates to the stock alteration screen.
public final class NavigateOnClickAction implements Function0 {
    public final int mode;
    public final Object target;

    public NavigateOnClickAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The case labels 0 and 1 run the same code. Both require target to be a Function0.
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // The route is looked up on every click rather than captured. It is then passed to
                // navigate with no options and no navigator extras.
                String str = CatalogDeepLinkRoute.StockAlterationScreen.Companion.getStockAlterationScreen().route;
                NavController navController = (NavController) this.target;
                navController.navigate(str, null, null);
                return Unit.INSTANCE;
        }
    }
}
