/*
 * Re-runs PBActionConfirmDialog with everything it captured: title, message, annotated style text,
 * confirm and dismiss labels, a button type for each, DialogProperties, and the confirm and
 * dismiss callbacks. Each invocation supplies a Composer and an Integer. The Integer is only
 * unboxed and then ignored, while the two stored masks drive the call.
 */
package com.ixdabex.business.designsystem.atom.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.designsystem.atom.button.PBButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonRecomposer implements Function2 {
    public final PBButtonType $confirmButtonType;
    public final String $confirmText;
    public final PBButtonType $dismissButtonType;
    public final String $dismissText;
    public final androidx.compose.ui.window.DialogProperties $properties;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $$changed;
    public final int $$changed1;
    public final androidx.compose.ui.text.AnnotatedString $style;
    public final String $message;
    public final String $title;

    /**
     * Parameter order matches the argument order used in invoke, with the two masks last.
     */
    public DialogButtonRecomposer(String title, String message, androidx.compose.ui.text.AnnotatedString style, String confirmText, String dismissText, PBButtonType confirmButtonType, PBButtonType dismissButtonType, androidx.compose.ui.window.DialogProperties properties, Function0 onConfirm, Function0 onDismiss, int changed, int changed1) {
        this.$title = title;
        this.$message = message;
        this.$style = style;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$confirmButtonType = confirmButtonType;
        this.$dismissButtonType = dismissButtonType;
        this.$properties = properties;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only the first mask is ORed with 1, setting bit 0 so the re-run is forced rather than
        // skipped, before updateChangedFlags adjusts it. The second mask is forwarded untouched,
        // so the two masks must not be swapped.
        PBActionConfirmDialogKt.PBActionConfirmDialog(this.$title, this.$message, this.$style, this.$confirmText, this.$dismissText, this.$confirmButtonType, this.$dismissButtonType, this.$properties, this.$onConfirm, this.$onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
