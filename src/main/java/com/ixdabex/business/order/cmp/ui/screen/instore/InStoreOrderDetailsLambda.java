/*
 * Keeps a view model, NavController and order id, and on invocation calls
 * InStoreOrderDetailsScreen with them plus the Composer it is given and a flag word derived from
 * the saved one.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InStoreOrderDetailsLambda implements Function2 {
    public final int changed;
    public final InStoreOrderDetailsViewModel viewModel;
    public final String orderId;
    public final NavController navController;

    /**
     * The order id parameter comes after the NavController here, and in the forwarded call as
     * well.
     */
    public InStoreOrderDetailsLambda(InStoreOrderDetailsViewModel viewModel, NavController navController, String orderId, int changed) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.orderId = orderId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set before the update. For example, changed 12 becomes 13.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InStoreOrderDetailsScreenKt.InStoreOrderDetailsScreen(this.viewModel, this.navController, this.orderId, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
