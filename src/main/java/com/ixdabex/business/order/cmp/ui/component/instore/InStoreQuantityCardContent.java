/*
 * Replays one InStoreQuantityCard call with its captured text, placeholder, enabled and error
 * flags, and three callbacks for text change, focus and done.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InStoreQuantityCardContent implements Function2 {
    public final boolean $enabled;
    public final boolean $isError;
    public final Function1 $onDone;
    public final Function1 $onFocus;
    public final Function1 $onTextChange;
    public final String $placeholder;
    public final String $text;
    public final Modifier $modifier;
    public final int $$changed;


    /**
     * Both $text and $placeholder are Strings and all three callbacks are Function1, so type
     * checks cannot catch them being swapped. Keep the order text, enabled, isError, onTextChange,
     * onFocus, onDone, placeholder.
     */
    public InStoreQuantityCardContent(final Modifier $modifier, final String $text, final boolean $enabled, final boolean $isError, final Function1 $onTextChange, final Function1 $onFocus, final Function1 $onDone, final String $placeholder, final int $$changed) {
        this.$modifier = $modifier;
        this.$text = $text;
        this.$enabled = $enabled;
        this.$isError = $isError;
        this.$onTextChange = $onTextChange;
        this.$onFocus = $onFocus;
        this.$onDone = $onDone;
        this.$placeholder = $placeholder;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // Bit 1 is set on the changed flags so the card recomposes; every other value is passed
        // exactly as captured.
        InStoreQuantityCardKt.InStoreQuantityCard(this.$modifier, this.$text, this.$enabled, this.$isError, this.$onTextChange, this.$onFocus, $onDone, $placeholder, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
