/*
 * Redraws FloatingToastView when called with a Composer, using a captured toast consumer and
 * modifier.
 */
package com.ixdabex.business.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.cmp.toast.ToastConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RootToastContent implements Function2 {
    public final ToastConsumer toastConsumer;
    public final Modifier modifier;
    public final int changed;

    public RootToastContent(ToastConsumer toastConsumer, Modifier modifier, int changed) {
        this.toastConsumer = toastConsumer;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changed value of 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FloatingToastViewKt.FloatingToastView(this.toastConsumer, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
