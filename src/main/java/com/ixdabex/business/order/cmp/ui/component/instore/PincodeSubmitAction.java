/*
 * Checks the stored pincode when invoked, and either raises the error flag or submits the pincode
 * and raises the submitted flag.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PincodeSubmitAction implements Function0 {
    public final String pincode;
    public final Function1 onSubmit;
    public final MutableState errorState;
    public final MutableState submittedState;

    public PincodeSubmitAction(String pincode, Function1 onSubmit, MutableState errorState, MutableState submittedState) {
        this.pincode = pincode;
        this.onSubmit = onSubmit;
        this.errorState = errorState;
        this.submittedState = submittedState;
    }

    @Override
    public final Object invoke() {
        // Only a ten-character value is submitted; anything else flags an error.
        if (pincode.length() != 10) {
            errorState.setValue(Boolean.TRUE);
        } else {
            // For example, a nine-character string sets only errorState, while a ten-character
            // string is passed to onSubmit, after which submittedState is set to true. Neither
            // branch resets the other flag to false.
            onSubmit.invoke(pincode);
            submittedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
