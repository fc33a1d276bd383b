/*
 * Re-runs PBAlertDialog with the captured title, confirm and dismiss callbacks and visibility
 * flag, using the Composer it is invoked with.
 */
package com.ixdabex.business.designsystem.atom.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRecomposer implements Function2 {
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $$changed;
    public final boolean $visible;
    public final String $title;

    public DialogRecomposer(String title, Function0 onConfirm, Function0 onDismiss, boolean visible, int changed) {
        this.$title = title;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Calling getClass on the incoming Integer is only a type check that throws on null. The
        // stored mask, with bit 0 set and passed through updateChangedFlags, replaces the incoming
        // value.
        AlertDialogKt.PBAlertDialog(this.$title, this.$onConfirm, this.$onDismiss, this.$visible, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
