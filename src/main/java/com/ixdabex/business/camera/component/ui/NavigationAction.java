/*
 * Kinds 0 and 1 both run target as a Function0. Any other kind pops the back stack of target as a
 * NavController. Unit is returned in each case.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            // popBackStack reports whether anything was popped; that result is discarded.
            default:
                ((NavController) target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
