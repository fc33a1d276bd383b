/*
 * Adapts a stored target into a Function0 by kind. The three callback kinds behave identically and
 * differ only in which helper they route through. The remaining kind needs a PDPV2ViewModel. The
 * target is cast at invoke, so it must match the kind's expected type.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    // 0-2: run the wrapped callback, otherwise show the discard confirmation
    public final int kind;
    public final Object target;

    public DelegatingAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return DelegatingAction.invoke$lambda$0((Function0)this.target);
            }
            case 1: {
                return DelegatingAction.invoke$lambda$1((Function0)this.target);
            }
            case 2: {
                return DelegatingAction.invoke$lambda$2((Function0)this.target);
            }
        }
        // Any kind outside 0 to 2, for example 3 or -1, casts the target to PDPV2ViewModel.
        return DelegatingAction.invoke$lambda$3((PDPV2ViewModel)this.target);
    }

    private static final Unit invoke$lambda$0(Function0 $onBackPress) {
        $onBackPress.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(Function0 $onBackPress) {
        $onBackPress.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(Function0 $popBackStack) {
        $popBackStack.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3(PDPV2ViewModel $viewModel) {
        // This reads discardScreenHandler from the view model at call time. It only opens the
        // confirmation sheet; this call discards nothing itself.
        $viewModel.discardScreenHandler.showConfirmationBottomSheet();
        return Unit.INSTANCE;
    }
}
