package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clear handler for the search field. It empties the local text state, reports the empty value
 * upward, then calls the focus helper, in that order.
 */
public final class ClearSearchAction implements Function0 {
    public final kotlin.jvm.functions.Function2 onValueChange;
    public final androidx.compose.ui.focus.s focusManager;
    public final MutableState textState;

    public ClearSearchAction(kotlin.jvm.functions.Function2 onValueChange, androidx.compose.ui.focus.s focusManager,
            MutableState textState) {
        this.onValueChange = onValueChange;
        this.focusManager = focusManager;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // The local state is set before onValueChange, so the field is already empty while the
        // callback runs. The callback gets its own instance, with FALSE as its second argument.
        TextFieldValue emptyValue = new TextFieldValue("", 6, 0L);
        textState.setValue(emptyValue);
        TextFieldValue emptyValue2 = new TextFieldValue("", 6, 0L);
        Boolean bool = Boolean.FALSE;
        onValueChange.invoke(emptyValue2, bool);
        focusManager.b();
        return Unit.INSTANCE;
    }
}
