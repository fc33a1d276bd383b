/*
 * Restart callback that re-runs EditItemBottomSheet with the dismiss callback, product, decline
 * reason and content slot it captured, taking the Composer from its first argument.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.designsystem.component.product.ProductViewData;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.ItemDeclineReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeclineReasonWrapper implements Function2 {
    public final Function0 onDismiss;
    public final ProductViewData product;
    public final ItemDeclineReason reason;
    public final Function3 content;
    /**
     * Change flags captured from the first call; invoke ORs in bit 0 before passing them through
     * RecomposeScopeImplKt.updateChangedFlags, so 4 becomes 5.
     */
    public final int changedFlags;

    public DeclineReasonWrapper(Function0 onDismiss, ProductViewData product, ItemDeclineReason reason,
                                 Function3 content, int changedFlags) {
        this.onDismiss = onDismiss;
        this.product = product;
        this.reason = reason;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is cast and unboxed but its value is never used; it must still be an
        // Integer or the cast throws.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        EditItemBottomSheetKt.EditItemBottomSheet(onDismiss, product, reason, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
