/*
 * Captures the arguments of one InStoreOrderDetailsScreenKt.RightSectionView call and repeats that
 * call with the Composer given to invoke. The captured values are two strings, two doubles, an
 * item list and two callbacks, which are not invoked here.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InStoreOrderMapLambda implements Function2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final double firstValue;
    public final double secondValue;
    public final List items;
    /**
     * Stored and forwarded only. This class never calls either callback.
     */
    public final Function1 onItemClick;
    public final Function0 onClick;

    /**
     * The parameter order is the exact order used in the forwarded call: modifier, two texts, two
     * values, items, then the two callbacks.
     */
    public InStoreOrderMapLambda(androidx.compose.ui.Modifier modifier, String firstText, String secondText, double firstValue, double secondValue, List items, Function1 onItemClick, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set first. For example, changed 18 becomes 19 before updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The two double values pass as primitives, without boxing.
        InStoreOrderDetailsScreenKt.RightSectionView(this.modifier, this.firstText, this.secondText, this.firstValue, this.secondValue, this.items, this.onItemClick, this.onClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
