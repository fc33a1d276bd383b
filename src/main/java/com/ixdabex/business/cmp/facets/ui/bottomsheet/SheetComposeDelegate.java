/*
 * Acts as the restart lambda for the close-confirmation dialog. When Compose recomposes that
 * scope, it calls this with a Composer, and the lambda re-calls CloseDialog with the same three
 * callbacks it captured at first composition.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

public final class SheetComposeDelegate implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onReset;
    public final int changedFlags;

    public SheetComposeDelegate(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.onReset = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on come from the captured changedFlags with the lowest, forcing bit
        // set, not from the int argument.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.ixdabex.business.cmp.facets.ui.bottomsheet.CloseDialogKt.CloseDialog(this.onConfirm, this.onDismiss, this.onReset, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
