/*
 * Restarts QuickFacetView on the Composer handed to invoke, forwarding a captured modifier,
 * FacetViewModel and three callbacks. It ignores the per-call changed argument and uses the mask
 * stored at construction, with its low force bit set.
 */
package com.ixdabex.business.cmp.facets.ui.quick;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.cmp.facets.vm.FacetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickFacetSheetContentLambda implements Function2 {
    public final Modifier modifier;
    public final FacetViewModel viewModel;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function0 onClose;
    /**
     * Raw mask recorded when built; invoke ORs in 1 before updateChangedFlags, so 0 becomes 1.
     */
    public final int changedBits;

    public QuickFacetSheetContentLambda(Modifier modifier, FacetViewModel viewModel, Function0 onAction, Function1 onSelect, Function0 onClose, int changedBits) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null changed argument throws at the getClass() call below, and a non-Integer throws at
        // its cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        Function1 onSelect = this.onSelect;
        Function0 onClose = this.onClose;
        QuickFacetViewKt.QuickFacetView(this.modifier, viewModel, this.onAction, onSelect, onClose, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
