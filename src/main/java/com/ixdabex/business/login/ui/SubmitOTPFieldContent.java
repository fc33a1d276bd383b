/*
 * Holds the arguments of one SubmitOTPScreenContent call: modifier, view model, field value,
 * enabled and visible flags, and the value-change callback. When invoked with a Composer, it calls
 * that composable again with them as a Compose recomposition block.
 */
package com.ixdabex.business.login.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.login.vm.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitOTPFieldContent implements Function2 {
    public final int $$changed;
    public final TextFieldValue $fieldValue;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onValueChange;
    public final LoginViewModel $viewModel;

    /**
     * The two booleans sit next to each other, so passing isVisible where isEnabled belongs still
     * compiles. Keep isEnabled first.
     */
    public SubmitOTPFieldContent(androidx.compose.ui.Modifier modifier, LoginViewModel viewModel, TextFieldValue fieldValue, boolean isEnabled, boolean isVisible, Function1 onValueChange, int changed) {
        this.$modifier = modifier;
        this.$viewModel = viewModel;
        this.$fieldValue = fieldValue;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags, so a captured 4 enters it
        // as 5. onValueChange is passed on, never called here.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SubmitOTPScreenKt.SubmitOTPScreenContent(this.$modifier, this.$viewModel, this.$fieldValue, this.$isEnabled, this.$isVisible, this.$onValueChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
