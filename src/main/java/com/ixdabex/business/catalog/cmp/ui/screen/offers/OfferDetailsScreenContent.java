/*
 * Holds the arguments of one call to PDPDeleteAnOfferSuccessView so that call can be repeated
 * later with a Composer supplied at that time. invoke copies the stored success state, action and
 * two callbacks and passes them on with the saved changed flags.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.vm.pdp.OfferDetailsState;
import com.ixdabex.business.framework.base.kmp.action.Action2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferDetailsScreenContent implements Function2 {
    public final OfferDetailsState.Success successState;
    public final Action2 action;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * Changed mask saved from the original call; invoke sets its lowest bit before handing it to
     * updateChangedFlags.
     */
    public final int changedFlags;

    public OfferDetailsScreenContent(OfferDetailsState.Success successState, Action2 action2, Function0 firstCallback, Function0 secondCallback, int i) {
        this.successState = successState;
        this.action = action2;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed: a non-Integer fails the cast, but its value is
        // never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        final OfferDetailsState.Success successState = this.successState;
        final Action2 action2 = this.action;
        final Function0 firstCallback = this.firstCallback;
        final Function0 secondCallback = this.secondCallback;
        PDPOfferDetailsScreenKt.PDPDeleteAnOfferSuccessView(successState, action2, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
