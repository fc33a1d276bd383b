/*
 * Handles a confirm tap in the store selection sheet: invoke tells the view model, marks the
 * shared visibility state true, then runs the confirm callback and finally the hide callback, in
 * that order.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAndHideAction implements Function0 {
    public final Function0 onConfirm;
    public final Function0 onHide;
    public final StoreSelectionBottomSheetViewModel viewModel;
    public final MutableState<Boolean> visibleState;

    public ConfirmAndHideAction(StoreSelectionBottomSheetViewModel viewModel, Function0 onConfirm, Function0 onHide, MutableState<Boolean> visibleState) {
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.onHide = onHide;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onConfirmClicked();
        // Set before the callbacks run, so anything they read from this state already sees true.
        this.visibleState.setValue(Boolean.TRUE);
        this.onConfirm.invoke();
        this.onHide.invoke();
        return Unit.INSTANCE;
    }
}
