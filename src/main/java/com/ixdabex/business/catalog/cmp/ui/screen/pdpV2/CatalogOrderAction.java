/*
 * Turns one of two callback holders into a Function0, picked by kind. The target is stored as
 * Object and cast inside invoke, so a kind that does not match the target's type ends in a
 * ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks;
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogOrderAction implements Function0 {
    // 0: continue from image editing, otherwise the order home back press
    public final int kind;
    public final Object target;

    public CatalogOrderAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return CatalogOrderAction.invoke$lambda$0((ImageEditCallbacks)this.target);
            }
        }
        // Every kind except 0, including negative values, ends up on the order home back-press
        // path.
        return CatalogOrderAction.invoke$lambda$1((OrderHomeScreenActions)this.target);
    }

    private static final Unit invoke$lambda$0(ImageEditCallbacks $actions) {
        // The callback is read from the field at the moment of invoke, not at construction.
        Function0 function0 = $actions.onContinueClicked;
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(OrderHomeScreenActions $actions) {
        $actions.getOnBackPress().invoke();
        return Unit.INSTANCE;
    }
}
