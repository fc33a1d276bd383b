/*
 * Provides two click actions, chosen by which constructor built the object. The actions-based
 * constructor sets code 0: it reads the state as a Triple whose first element says whether a
 * dialog is shown, and it either hides that dialog or forwards the back press. The two-state
 * constructor sets code 1, which sets the first state true and the second false.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DisputeDialogToggleAction
implements Function0 {
    public final int action;
    public final MutableState state;
    public final Object target;

    public DisputeDialogToggleAction(DisputeDetailsActions actions, MutableState state) {
        this.action = 0;
        this.target = actions;
        this.state = state;
    }

    public DisputeDialogToggleAction(MutableState state, MutableState otherState) {
        this.action = 1;
        this.state = state;
        this.target = otherState;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            // Code 0 lands here. The state must hold a Triple whose first element is a non-null
            // Boolean, or the cast or unboxing fails.
            default: {
                Triple triple = (Triple)this.state.getValue();
                boolean shown = (Boolean)triple.getFirst();
                MutableState dialogState = this.state;
                // An open dialog is closed first; otherwise the back press is passed on.
                if (shown) {
                    // Hiding clears all three elements: the shown flag, the second value set to
                    // null, and the list replaced by an empty one.
                    Triple hidden = new Triple(Boolean.FALSE, null, EmptyList.INSTANCE);
                    dialogState.setValue(hidden);
                    return Unit.INSTANCE;
                }
                ((DisputeDetailsActions)this.target).getOnBackPress().invoke();
                return Unit.INSTANCE;
            }
            // Code 1 leaves the switch. Here the target holds the second state, not an actions
            // object.
            case 1: 
        }
        this.state.setValue(Boolean.TRUE);
        ((MutableState)this.target).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
