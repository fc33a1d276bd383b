/*
 * Restarts the order camera screen composable with the view model, nav controller and order id it
 * captured. Compose invokes it with a Composer when that scope must recompose.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the order camera screen.
public final class CameraScreenComposeLambda implements Function2 {
    public final OrderCameraScreenViewModel viewModel;
    public final NavController navController;
    public final String orderId;
    /**
     * Changed flags from the original call, reused on each restart.
     */
    public final int changed;

    public CameraScreenComposeLambda(OrderCameraScreenViewModel viewModel, NavController navController,
            String orderId, int changed) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.orderId = orderId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument is ignored. The flags come from the captured value with its lowest
        // bit set, which is the bit Compose uses to force the call, and are then normalised by
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        OrderCameraScreen_androidKt.OrderCameraScreen(viewModel, navController, this.orderId, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
