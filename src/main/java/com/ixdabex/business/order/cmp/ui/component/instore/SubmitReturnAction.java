/*
 * Collects the return form's rate, reason and note from three Compose states and passes them to a
 * single submit callback.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.order.cmp.model.config.ReturnReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SubmitReturnAction implements kotlin.jvm.functions.Function0 {
    public final MutableState $noteState;
    public final MutableState $rateState;
    public final MutableState $reasonState;
    public final Function3 $onSubmit;


    public SubmitReturnAction(final Function3 $onSubmit, final MutableState $rateState, final MutableState $reasonState, final MutableState $noteState) {
        this.$onSubmit = $onSubmit;
        this.$rateState = $rateState;
        this.$reasonState = $reasonState;
        this.$noteState = $noteState;
    }

    @Override
    public final Object invoke() {
        // Float.parseFloat trims surrounding whitespace, so " 12.5 " gives 12.5, but empty or
        // non-numeric text throws NumberFormatException before $onSubmit runs.
        final Float value = Float.parseFloat(((TextFieldValue)this.$rateState.getValue()).getAnnotatedString().getText());
        final ReturnReason value2 = ((ReturnReason)this.$reasonState.getValue());
        String s;
        // A missing reason, or a reason without a code, falls back to an empty code string rather
        // than null.
        if (value2 == null || (s = value2.getCode()) == null) {
            s = "";
        }
        final String note = ((TextFieldValue)this.$noteState.getValue()).getAnnotatedString().getText();
        String s2;
        // A blank note such as "   " becomes null; any other note is passed on untrimmed.
        if (kotlin.text.StringsKt.isBlank(note)) {
            s2 = null;
        }
        else {
            s2 = note;
        }
        // The arguments go in the order rate, reason code, note.
        this.$onSubmit.invoke(value, s, s2);
        return Unit.INSTANCE;
    }
}
