/*
 * Wraps one of two actions as a Function0, picked by kind. The target is stored as Object and cast
 * at invoke to the type its kind needs. A mismatched pairing fails with ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks;
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectBusinessDismissAction implements Function0 {
    // 0: continue from image editing, otherwise clear the business loading flag
    public final int kind;
    public final Object target;

    public SelectBusinessDismissAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SelectBusinessDismissAction.invoke$lambda$0((ImageEditCallbacks)this.target);
            }
        }
        // Every kind except 0, including negative values, takes this path.
        return SelectBusinessDismissAction.invoke$lambda$1((SelectBusinessViewModel)this.target);
    }

    private static final Unit invoke$lambda$0(ImageEditCallbacks $actions) {
        Function0 function0 = $actions.onContinueClicked;
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(SelectBusinessViewModel this$0) {
        // Only the loading flag is changed here; no navigation or dismissal happens in this call.
        this$0.loadingState.setValue(false);
        return Unit.INSTANCE;
    }
}
