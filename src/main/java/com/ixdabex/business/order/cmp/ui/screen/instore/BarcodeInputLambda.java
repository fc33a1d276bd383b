/*
 * Handles a completed input event for a text field whose value lives in a shared MutableState. It
 * marks a second state as submitted, hands the current text and a barcode flag to the onSubmit
 * callback, then clears the field when its text is longer than two characters.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.framework.base.kmp.util.InputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarcodeInputLambda implements Function1<InputType, Unit> {
    public final Function2 onSubmit;
    public final MutableState submittedState;
    public final MutableState textFieldState;

    public BarcodeInputLambda(MutableState submittedState, MutableState textFieldState, Function2 onSubmit) {
        this.onSubmit = onSubmit;
        this.submittedState = submittedState;
        this.textFieldState = textFieldState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(InputType p1) {
        InputType inputType = p1;
        this.submittedState.setValue(Boolean.TRUE);

        // The text is read before any clearing, so onSubmit gets the full entry. The second
        // argument is true only for InputType.BARCODE, and false for any other type, including
        // null.
        this.onSubmit.invoke(((TextFieldValue) this.textFieldState.getValue()).getText(), Boolean.valueOf(inputType == InputType.BARCODE));

        MutableState mutableState = this.textFieldState;
        // The length is read again after onSubmit, so this check sees any change the callback
        // made. For example, "ab" (length 2) is kept, while "abc" is replaced by
        // EMPTY_SEARCH_TEXT.
        if (((TextFieldValue) mutableState.getValue()).getText().length() > 2) {
            mutableState.setValue(SearchTextChangeHandlerKt.EMPTY_SEARCH_TEXT);
        }
        return Unit.INSTANCE;
    }
}
