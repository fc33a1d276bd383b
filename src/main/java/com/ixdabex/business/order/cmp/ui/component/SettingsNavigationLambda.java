/*
 * One restart callback for two composables. Kind 0 runs InfoBanner again with a String and a
 * Function1; any other kind runs PrinterSettingsScreen again with a NavController and its view
 * model. first and second are untyped, so they must match kind or the casts in invoke throw
 * ClassCastException.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.printer.cmp.ui.PrinterSettingsScreenKt;
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsNavigationLambda implements Function2 {
    // Selects which composable is recomposed: 0 info banner, otherwise printer settings.
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * Takes changed before kind, unlike the field order. Both are plain ints passed by position,
     * so mixing them up is not caught by types.
     */
    public SettingsNavigationLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                InfoBannerKt.InfoBanner((String) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any kind besides 0 ends up here, not only 1.
                PrinterSettingsScreenKt.PrinterSettingsScreen((NavController) this.first, (PrinterSettingsViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
