/*
 * Re-runs PBActionConfirmationDialogNew with the captured title, plain string message, confirm and
 * dismiss labels, DialogProperties and both callbacks, passing along the Composer it is invoked
 * with.
 */
package com.ixdabex.business.designsystem.atom.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogTitleRecomposer implements Function2 {
    public final String $confirmText;
    public final String $dismissText;
    public final androidx.compose.ui.window.DialogProperties $properties;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $$changed;
    public final int $$changed1;
    public final String $message;
    public final String $title;

    /**
     * Unlike DialogTextRecomposer, there is no AnnotatedString here. All nine parameters keep the
     * order of the call in invoke, with the masks last.
     */
    public DialogTitleRecomposer(String title, String message, String confirmText, String dismissText, androidx.compose.ui.window.DialogProperties properties, Function0 onConfirm, Function0 onDismiss, int changed, int changed1) {
        this.$title = title;
        this.$message = message;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$properties = properties;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only the first mask is ORed with 1 and run through updateChangedFlags, and the second is
        // forwarded as stored. The Integer argument to invoke is unboxed and then dropped.
        PBActionConfirmationDialogNewKt.PBActionConfirmationDialogNew(this.$title, this.$message, this.$confirmText, this.$dismissText, this.$properties, this.$onConfirm, this.$onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
