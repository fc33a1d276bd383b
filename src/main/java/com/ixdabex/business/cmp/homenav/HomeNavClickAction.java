/*
 * Runs one of four click or back actions chosen by kind against a single untyped target: 0 fires
 * the drawer's store-address callback, 1 calls the target as a Function0, 2 pops the NavController
 * back stack, and any other kind fires the order home screen's back-press callback.
 */
package com.ixdabex.business.cmp.homenav;

import androidx.navigation.NavController;

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions;
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavClickAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public HomeNavClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                {
                    ((HomeDrawerActions) target).getOnStoreAddressClick().invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                ((NavController) target).popBackStack();
                return Unit.INSTANCE;
            default:
                {
                    ((OrderHomeScreenActions) target).getOnBackPress().invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
