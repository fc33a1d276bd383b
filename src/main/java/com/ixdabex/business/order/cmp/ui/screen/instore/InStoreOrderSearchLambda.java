/*
 * Holds a search view model and NavController, and on invocation calls InStoreOrderSearchScreen
 * with them, the Composer it receives, and a flag word derived from the stored one.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InStoreOrderSearchLambda implements Function2 {
    public final int changed;
    public final InStoreOrderSearchViewModel viewModel;
    public final NavController navController;

    /**
     * Both references are stored directly, with no null check here.
     */
    public InStoreOrderSearchLambda(InStoreOrderSearchViewModel inStoreOrderSearchViewModel, NavController navController, int changed) {
        this.viewModel = inStoreOrderSearchViewModel;
        this.navController = navController;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, changed 20 becomes 21 before updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InStoreOrderSearchScreenKt.InStoreOrderSearchScreen(this.viewModel, this.navController, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
