/*
 * Adapts a composable call to a two-argument function that takes a Composer and a changed-flags
 * integer, so it can be called later with the current composer. The selector picks between two
 * renders. Selector 0 renders CheckOutDialog, with the target and content as its two callbacks.
 * Any other value renders an expandable FAB action view, with the target as the action and content
 * as its click handler.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction;
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposableWrapper implements Function2 {
    public final kotlin.Function content;
    public final int switching_field;
    public final Object value_holder;
    /**
     * These are the changed flags stored at construction. invoke sets their lowest bit before
     * passing them through updateChangedFlags, so stored flags 4 become 5, and it ignores the
     * changed value given at call time.
     */
    public final int changedFlags;

    public DialogComposableWrapper(Object target, kotlin.Function content, int flags, int status) {
        this.switching_field = status;
        this.value_holder = target;
        this.content = content;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.switching_field;
        Object jetpackComposeObj = this.value_holder;
        int resolvedInt = this.changedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (selector) {
            case 0:
                int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(resolvedInt | 1);
                CheckOutDialogKt.CheckOutDialog((Function0) jetpackComposeObj, (Function0) this.content, composer, dialogFlags);
                return Unit.INSTANCE;
            default:
                int fabFlags = RecomposeScopeImplKt.updateChangedFlags(resolvedInt | 1);
                PBExpandableFABKt.PBExpandableFABActionView((PBExpandableFABAction) jetpackComposeObj, (Function1) this.content, composer, fabFlags);
                return Unit.INSTANCE;
        }
    }
}
