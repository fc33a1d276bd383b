/*
 * Restarts the order tab screen with the successful home screen state, actions, tab list,
 * navigation controller, view model and active flag it captured. Compose calls it with a Composer
 * whenever this scope must recompose, and the second argument is not used.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState;
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the order tab screen.
public final class OrderTabComposeLambda implements Function2 {
    /**
     * Typed as the Success variant of HomeScreenState, so only that state can be passed back to
     * the tab screen.
     */
    public final HomeScreenState.Success state;
    public final OrderHomeScreenActions actions;
    public final List tabs;
    public final NavController navController;
    public final OrderHomeScreenViewModel viewModel;
    public final boolean active;
    public final int changed;

    public OrderTabComposeLambda(HomeScreenState.Success state, OrderHomeScreenActions actions, List tabs,
            NavController navController, OrderHomeScreenViewModel viewModel, boolean active, int changed) {
        this.state = state;
        this.actions = actions;
        this.tabs = tabs;
        this.navController = navController;
        this.viewModel = viewModel;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is set as the force flag and the value is then normalised; the captured
        // flags, not the argument, drive the restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        OrderTabScreenKt.OrderTabScreen(this.state, actions, this.tabs, navController, viewModel, active, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
