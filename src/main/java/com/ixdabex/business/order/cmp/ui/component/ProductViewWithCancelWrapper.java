/*
 * Restart callback that re-runs ProductViewWithCancel with the captured product, click and
 * long-click callbacks, three booleans and an optional count.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductViewWithCancelWrapper implements Function2 {
    public final ProductViewData product;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    /**
     * A boxed Integer, so it can hold null, which is passed to the composable unchanged.
     */
    public final Integer count;
    public final boolean visible;
    /**
     * Flags from the original call; invoke ORs in bit 0 before updateChangedFlags, so 8 becomes 9.
     */
    public final int changedFlags;

    public ProductViewWithCancelWrapper(ProductViewData product, Function0 onClick, Function0 onLongClick,
                                boolean enabled, boolean selected, Integer count,
                                boolean visible, int changedFlags) {
        this.product = product;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.count = count;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is unboxed and ignored; the Composer is the only argument read.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // enabled, selected and visible keep their constructor order in this call.
        ProductViewWithCancelKt.ProductViewWithCancel(product, onClick, onLongClick, enabled, selected, count, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
