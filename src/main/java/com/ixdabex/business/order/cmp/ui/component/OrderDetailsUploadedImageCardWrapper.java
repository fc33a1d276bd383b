/*
 * Restart callback that re-runs OrderDetailsUploadedImageCard with the captured modifier, image
 * model, list, callbacks and enabled flag on the given Composer.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsUploadedImageCardWrapper implements Function2 {
    public final Modifier modifier;
    public final AllUploadingImages model;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final boolean enabled;
    /**
     * Flags from the first call; invoke sets bit 0 before updateChangedFlags, so 0 becomes 1.
     */
    public final int changedFlags;
    /**
     * Passed to the composable as its last argument exactly as captured, without the bit 0 change
     * or updateChangedFlags applied to changedFlags.
     */
    public final int extraFlags;

    public OrderDetailsUploadedImageCardWrapper(Modifier modifier, AllUploadingImages model, List items,
                                   Function1 onItemClick, Function0 onBack, boolean enabled,
                                   int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.model = model;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The Integer second argument is unboxed and discarded; only the Composer matters.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        OrderDetailsUploadedImageCardKt.OrderDetailsUploadedImageCard(modifier, model, items, onItemClick, onBack, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
