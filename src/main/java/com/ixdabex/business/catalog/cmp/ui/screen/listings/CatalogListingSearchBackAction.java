/*
 * Fires one of two actions when invoked. Branch 0 handles back on the listing search screen. Any
 * other branch installs a configuration on a ktor websocket extension factory and returns whatever
 * install returns.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel;

import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several handlers, chosen by branch.
public final class CatalogListingSearchBackAction implements Function0 {
    public final int branch;
    public final Object owner;
    /**
     * In the default branch this slot is read as a one-argument configuration function, not a
     * NavController.
     */
    public final Object navController;

    public CatalogListingSearchBackAction(int branch, Object owner, Object navController) {
        this.branch = branch;
        this.owner = owner;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            // The view model's onBackClicked runs before the navigation controller call.
            case 0:
                ((CatalogListingSearchViewModel) this.owner).onBackClicked();
                ((NavController) this.navController).popBackStack();
                return Unit.INSTANCE;
            default:
                // Unlike branch 0, this returns the install call's result rather than Unit, and a
                // wrongly typed owner throws ClassCastException.
                return ((WebSocketExtensionFactory) this.owner).install((Function1) this.navController);
        }
    }
}
