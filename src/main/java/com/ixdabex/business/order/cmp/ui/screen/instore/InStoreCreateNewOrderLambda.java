/*
 * Saves the arguments of one InStoreCreateNewOrderScreenKt.LeftSectionView call and replays it
 * with the Composer given to invoke. Unlike most sibling classes, it implements Function2 with
 * concrete type parameters, so invoke receives a Composer and Integer without casting.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InStoreCreateNewOrderLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Flag word from construction. invoke sets its lowest bit before forwarding it.
     */
    public final int changed;
    public final Modifier modifier;
    public final InStoreCreateNewOrderViewState orderState;
    public final InStoreCreateNewOrderScreenActions actions;
    /**
     * barcodeTime is a boxed Integer and may be null. It is forwarded without a check.
     */
    public final Integer barcodeTime;
    /**
     * Shared state handed to LeftSectionView as is. This class neither reads nor writes it.
     */
    public final MutableState<Boolean> searchActive;

    /**
     * All values are stored without checks. barcodeTime is the fourth parameter and the fourth
     * argument passed on.
     */
    public InStoreCreateNewOrderLambda(Modifier modifier, InStoreCreateNewOrderViewState inStoreCreateNewOrderState, InStoreCreateNewOrderScreenActions inStoreCreateNewOrderScreenActions, Integer barcodeTime, MutableState<Boolean> searchActive, int changed) {
        this.modifier = modifier;
        this.orderState = inStoreCreateNewOrderState;
        this.actions = inStoreCreateNewOrderScreenActions;
        this.barcodeTime = barcodeTime;
        this.searchActive = searchActive;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer p2) {
        // OR-ing 1 gives, for example, changed 10 becoming 11 before updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order: modifier, orderState, actions, barcodeTime, searchActive, then the
        // Composer and derived flags.
        InStoreCreateNewOrderScreenKt.LeftSectionView(this.modifier, this.orderState, this.actions, this.barcodeTime, this.searchActive, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
