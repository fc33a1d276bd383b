/*
 * Checks a nullable radius value against an upper bound when invoked. It then either raises the
 * error flag, or raises the valid flag and passes the value to the callback.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RadiusValidationAction implements Function0 {
    public final Double value;
    public final double maxValue;
    public final Function1 onValid;
    public final MutableState errorState;
    public final MutableState validState;

    public RadiusValidationAction(Double value, double maxValue, Function1 onValid, MutableState errorState,
            MutableState validState) {
        this.value = value;
        this.maxValue = maxValue;
        this.onValid = onValid;
        this.errorState = errorState;
        this.validState = validState;
    }

    @Override
    public final Object invoke() {
        // Accepts only a positive value that does not exceed the maximum.
        if (value == null || value.doubleValue() <= 0.0d || value.doubleValue() > maxValue) {
            // With a maxValue of 50.0, the values null, 0.0 and 50.5 all land here, while 50.0
            // passes, because the upper bound is inclusive.
            errorState.setValue(Boolean.TRUE);
        } else {
            // The valid flag is set before the callback runs, and the error flag is left untouched
            // on success.
            validState.setValue(Boolean.TRUE);
            onValid.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
