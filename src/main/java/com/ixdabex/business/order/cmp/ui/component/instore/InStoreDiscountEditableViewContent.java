/*
 * Keeps the arguments of one InStoreDiscountEditableView call so that Compose can run it again
 * with a new Composer. The seven captured values go back unchanged, and the change mask is rebuilt
 * so the re-run is forced.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InStoreDiscountEditableViewContent implements Function2 {
    /**
     * This value is nullable, and it is forwarded as is, including null.
     */
    public final Double value;
    /**
     * The upper bound, forwarded together with the value.
     */
    public final double maxValue;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final int changed;

    public InStoreDiscountEditableViewContent(Double value, double maxValue, Modifier modifier, boolean enabled,
            Function1 firstCallback, Function1 secondCallback, Function0 action, int changed) {
        this.value = value;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into the captured mask sets the force bit before updateChangedFlags prepares it
        // for the new call.
        InStoreDiscountEditableViewKt.InStoreDiscountEditableView(value, maxValue, modifier, enabled, firstCallback, secondCallback, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
