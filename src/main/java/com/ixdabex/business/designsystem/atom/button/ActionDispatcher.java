/*
 * Runs one of three click behaviours chosen by the integer kind fixed at construction. Each click
 * casts the single captured object to the type that kind expects, runs it, and returns Unit.
 */
package com.ixdabex.business.designsystem.atom.button;

import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler;
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click action whose behaviour is selected by actionKind; target holds the captured object.
public final class ActionDispatcher implements Function0 {
    public final int actionKind;
    public final Object target;

    public ActionDispatcher(Object target, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a Function0 and kind 1 an OrderHomeScreenActions whose search-click
        // callback is run. A target of the wrong type fails with ClassCastException only when
        // clicked, not when constructed.
        switch (this.actionKind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((OrderHomeScreenActions) this.target).getOnSearchClick().invoke();
                return Unit.INSTANCE;
            // Any other kind, negatives included, treats target as a DeviceIntentHandler and opens
            // the app settings.
            default:
                Object obj = this.target;
                ((DeviceIntentHandler) obj).openAppSettings();
                return Unit.INSTANCE;
        }
    }
}
