/*
 * Clears the in-store search field when invoked. It empties the local text state, reports the
 * empty value to the change callback with a false flag, and then asks the stored focus requester
 * to focus the search field. The three fields are set once at construction and read on every call.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSearchAction implements Function0 {
    public final kotlin.jvm.functions.Function2 onValueChange;
    public final androidx.compose.ui.focus.FocusRequester focusManager;
    public final MutableState textState;

    public ClearSearchAction(kotlin.jvm.functions.Function2 onValueChange, androidx.compose.ui.focus.FocusRequester focusManager,
            MutableState textState) {
        this.onValueChange = onValueChange;
        this.focusManager = focusManager;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        TextFieldValue emptyValue = com.ixdabex.business.order.cmp.ui.screen.instore.SearchTextChangeHandlerKt.EMPTY_SEARCH_TEXT;
        // The local state is reset before the callback runs, so it already holds the empty value
        // while the callback executes.
        textState.setValue(emptyValue);
        TextFieldValue emptyValue2 = com.ixdabex.business.order.cmp.ui.screen.instore.SearchTextChangeHandlerKt.EMPTY_SEARCH_TEXT;
        Boolean bool = Boolean.FALSE;
        // The same shared empty constant is passed on together with Boolean.FALSE; what the flag
        // means is decided by the callback.
        onValueChange.invoke(emptyValue2, bool);
        com.ixdabex.business.order.cmp.ui.screen.instore.SearchTextChangeHandlerKt.requestSearchFocus(focusManager);
        return Unit.INSTANCE;
    }
}
