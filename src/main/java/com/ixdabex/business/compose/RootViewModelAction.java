/*
 * Depending on kind, either forwards a store-selection click to the root view model or reports a
 * list's size.
 */
package com.ixdabex.business.compose;

import com.ixdabex.business.cmp.vm.RootComposeViewViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RootViewModelAction implements Function0 {
    public final int kind;
    public final Object target;

    public RootViewModelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((RootComposeViewViewModel) this.target).onSelectStoreClick();
                return Unit.INSTANCE;
            default:
                // Size is read on each call, so an empty list gives 0 and later additions are
                // counted. The result is boxed as an Integer.
                return Integer.valueOf(((List) this.target).size());
        }
    }
}
