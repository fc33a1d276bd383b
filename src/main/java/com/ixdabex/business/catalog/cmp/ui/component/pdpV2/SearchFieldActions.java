/*
 * Runs one of three click responses as a no-argument callback, chosen by kind. The onClear field
 * holds a Function0, a Function1 or OrderListActions, and state holds a text value, a String or a
 * Pair, depending on kind.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;

import kotlin.Pair;
import kotlin.Unit;

public final class SearchFieldActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object onClear;
    public final MutableState state;

    public SearchFieldActions(Object obj, MutableState state, int i) {
        this.kind = i;
        this.state = state;
        this.onClear = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 resets the text state before calling the Function0.
            case 0:
                this.state.setValue(com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf(""));
                ((kotlin.jvm.functions.Function0) this.onClear).invoke();
                return Unit.INSTANCE;
            // Kind 1 reads the current String when clicked and passes it on, so later edits to the
            // state are seen.
            case 1:
                String str = (String) this.state.getValue();
                ((kotlin.jvm.functions.Function1) this.onClear).invoke(str);
                return Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function2<String, Boolean, Unit> function2 = ((OrderListActions) this.onClear).getLogNextDayOrderPopUpSelected();
                MutableState mutableState = this.state;
                OrderItem.Created created = (OrderItem.Created) ((Pair) mutableState.getValue()).getSecond();
                // The order id is logged with false before the pair is reset to (false, null), so
                // the read must come first; a null order gives a null id.
                function2.invoke(created != null ? created.getOrderId() : null, Boolean.FALSE);
                mutableState.setValue(new Pair(Boolean.FALSE, null));
                return Unit.INSTANCE;
        }
    }
}
