/*
 * Pairs two captured objects with a selector to form a no-argument callback. Selector 0 runs two
 * callbacks in order. Selector 1 deletes a scheme through its view model and then hides the
 * delete-confirmation dialog. Any other value toggles an expandable FAB state and reports the new
 * state to a listener.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel;
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpandableFabActionHandler implements Function0 {
    public final int switching_field;
    public final Object value_holder;
    public final Object selfObjectVal;

    public ExpandableFabActionHandler(int selectorResourceId, Object first, Object second) {
        this.switching_field = selectorResourceId;
        this.value_holder = first;
        this.selfObjectVal = second;
    }

    @Override
    public final Object invoke() {
        int selfIndex = this.switching_field;
        Object selfObj = this.value_holder;
        switch (selfIndex) {
            case 0:
                Function0<Unit> onNavigateUp = ((Function0) selfObj);
                onNavigateUp.invoke();
                // The second callback runs only after the first returns; if the first throws, the
                // second is skipped.
                Function0<Unit> onStoreNavRetry = ((Function0) this.selfObjectVal);
                onStoreNavRetry.invoke();
                return Unit.INSTANCE;
            case 1:
                ((PDPOfferDetailsViewModel) selfObj).deleteScheme();
                MutableState<Boolean> showDeleteConfirmationDialog = (MutableState<Boolean>) this.selfObjectVal;
                showDeleteConfirmationDialog.setValue(false);
                return Unit.INSTANCE;
            // COLLAPSED becomes EXPANDED and any other state becomes COLLAPSED; the listener
            // receives the value read back after the write.
            default:
                MutableState<PBExpandableFABState> fabState = (MutableState<PBExpandableFABState>) this.selfObjectVal;
                PBExpandableFABState newState = fabState.getValue() == PBExpandableFABState.COLLAPSED
                        ? PBExpandableFABState.EXPANDED
                        : PBExpandableFABState.COLLAPSED;
                fabState.setValue(newState);
                Function1<? super PBExpandableFABState, Unit> onExpandableFABStateChanged = ((Function1) selfObj);
                onExpandableFABStateChanged.invoke(fabState.getValue());
                return Unit.INSTANCE;
        }
    }
}
