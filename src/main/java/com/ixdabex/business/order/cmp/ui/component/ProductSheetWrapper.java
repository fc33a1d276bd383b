/*
 * Restart callback that re-runs EditAvailabilityContent with the captured product and two-argument
 * content slot on the Composer it receives.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.designsystem.component.product.BaseProductData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSheetWrapper implements Function2 {
    public final BaseProductData product;
    public final Function2 content;
    /**
     * Flags from the first call; bit 0 is ORed in on each invoke before updateChangedFlags, so 6
     * becomes 7.
     */
    public final int changedFlags;

    public ProductSheetWrapper(BaseProductData product, Function2 content, int changedFlags) {
        this.product = product;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The Integer second argument is unboxed and ignored.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        EditItemBottomSheetKt.EditAvailabilityContent(product, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
