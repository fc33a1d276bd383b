/*
 * Replays SubmitOTPScreenKt.SubmitOtpBottomBar with the captured submit callback and the enabled
 * and loading flags whenever it is invoked with a Composer.
 */
package com.ixdabex.business.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitOTPButtonContent implements Function2 {
    public final int $$changed;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final Function0 $onSubmit;

    /**
     * The submit Function0 is only stored here and handed to SubmitOtpBottomBar unchanged. This
     * class never calls it.
     */
    public SubmitOTPButtonContent(Function0 onSubmit, boolean isEnabled, boolean isLoading, int changed) {
        this.$onSubmit = onSubmit;
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Flags are the captured $$changed with bit 0 set, so 2 becomes 3. They come from there,
        // not from the second argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SubmitOTPScreenKt.SubmitOtpBottomBar(this.$onSubmit, this.$isEnabled, this.$isLoading, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
