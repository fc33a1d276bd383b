/*
 * Stores the arguments of one InStoreOrderDetailsScreenKt.LeftSectionView call, then reissues that
 * call with the Composer passed to invoke. The modifier, actions, view state and enabled flag are
 * forwarded in the order they were received.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.InStoreOrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderDetailsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InStoreOrderHeaderLambda implements Function2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final InStoreOrderDetailsActions actions;
    public final InStoreOrderDetailsViewState viewState;
    public final boolean enabled;

    /**
     * Values are stored as given. Both the constructor and the call take the Modifier first.
     */
    public InStoreOrderHeaderLambda(androidx.compose.ui.Modifier modifier, InStoreOrderDetailsActions inStoreOrderDetailsActions, InStoreOrderDetailsViewState inStoreOrderDetailsViewState, boolean enabled, int changed) {
        this.modifier = modifier;
        this.actions = inStoreOrderDetailsActions;
        this.viewState = inStoreOrderDetailsViewState;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The Integer argument is ignored apart from a null check. The flags come only from the
     * captured field.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A wrong first argument type throws ClassCastException before any flags are computed.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, a changed of 14 is forwarded as updateChangedFlags(15).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InStoreOrderDetailsScreenKt.LeftSectionView(this.modifier, this.actions, this.viewState, this.enabled, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
