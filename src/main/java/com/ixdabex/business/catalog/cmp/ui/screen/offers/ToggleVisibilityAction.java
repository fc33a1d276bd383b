/*
 * Two handlers in one class. Mode 0 notifies the offer details view model of a back click, then
 * pops the navigation stack. Any other mode flips a Boolean state and runs the callback in first
 * only when the flip turns the state on.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleVisibilityAction implements Function0 {

    public final int mode;
    public final Object first;
    public final Object second;

    public ToggleVisibilityAction(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((PDPOfferDetailsViewModel) this.first).onBackClicked();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            default:
                // A null value in this state would throw on unboxing.
                MutableState mutableState = (MutableState) this.second;
                // The state is read back after the write, so the callback runs only on a
                // false-to-true flip: false becomes true and first runs, while true becomes false
                // and nothing runs.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ((Function0) this.first).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
