/*
 * Restart callback that re-runs ProductViewContainer with the captured product, order state,
 * flags, content slot and two one-argument callbacks, returning Unit.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.designsystem.component.product.ProductViewData;
import com.ixdabex.business.orderdata.kmp.type.OrderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductViewContainerWrapper implements Function2 {
    public final ProductViewData product;
    public final OrderState orderState;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final boolean selected;
    /**
     * Captured change flags; invoke sets bit 0 and feeds the result to updateChangedFlags, so 12
     * becomes 13.
     */
    public final int changedFlags;

    public ProductViewContainerWrapper(ProductViewData product, OrderState orderState, boolean enabled,
                                    Function2 content, Function1 onFirst, Function1 onSecond,
                                    boolean selected, int changedFlags) {
        this.product = product;
        this.orderState = orderState;
        this.enabled = enabled;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Only the Composer is taken from the arguments; the second must be an Integer but its
        // value is discarded.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The order here matches the constructor; enabled and selected are both booleans and
        // onFirst and onSecond both Function1, so swaps would compile unnoticed.
        ProductViewContainerKt.ProductViewContainer(product, orderState, enabled, content, onFirst, onSecond, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
