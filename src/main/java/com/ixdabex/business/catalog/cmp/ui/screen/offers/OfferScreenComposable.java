/*
 * Restart lambda for two screens, picked by mode, with first, second and third cast per branch.
 * Mode 0 replays a full-screen Lottie state view from a modifier and two strings. Any other mode
 * replays the order camera success screen from its view model, navigation controller and order
 * details. Both branches pass the stored flags with the force bit set.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;
import com.ixdabex.business.order.cmp.ui.screen.OrderCameraSuccessScreenKt;
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferScreenComposable implements Function2 {

    /**
     * Only 0 selects the animation view, and field types that do not match the chosen branch throw
     * ClassCastException at the casts.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public OfferScreenComposable(Object first, Object second, Object third, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0:
                // Calling getClass only null-checks the changed argument without unboxing it; the
                // other branch unboxes it, and neither uses the value.
                num.getClass();
                int i2 = this.flags | 1;
                PDPOfferDetailsScreenKt.FullScreenShowStateLottieAnimationView((androidx.compose.ui.Modifier) this.first, (String) this.second, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            default:
                num.intValue();
                int i3 = this.flags | 1;
                // For example, flags 2 becomes 3 before updateChangedFlags, so the success screen
                // is redrawn rather than skipped.
                OrderCameraSuccessScreenKt.OrderCameraSuccessScreen((OrderCameraScreenViewModel) this.first, (NavController) this.second, (OrderDetailsViewData) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
        }
    }
}
