/*
 * Three no-argument actions keyed by kind. Kind 0 turns attendanceFeatureEnabled on, and kind 1
 * reads a Lottie animation state's current value as a Float. Any other kind pops the navigation
 * back stack.
 */
package com.ixdabex.business.compose;

import androidx.navigation.NavController;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RootStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public RootStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((RootComposeViewViewModel) this.target).attendanceFeatureEnabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // The value is read as a Number and converted with floatValue, so 0.5 comes back
                // as a boxed 0.5f. It is read fresh on each call.
                return Float.valueOf(((Number) ((com.airbnb.lottie.compose.LottieAnimationState) this.target).getValue()).floatValue());
            default:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
