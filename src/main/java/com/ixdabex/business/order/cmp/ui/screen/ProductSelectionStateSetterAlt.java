/*
 * Stores a selected product and a sheet-visibility Boolean into two captured MutableState holders,
 * in the same way as ProductSelectionStateSetter but with untyped state fields.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSelectionStateSetterAlt implements Function2 {
    public final MutableState $selectedProductState;
    public final MutableState $showSheetState;

    public ProductSelectionStateSetterAlt(MutableState state, MutableState state2) {
        this.$selectedProductState = state;
        this.$showSheetState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductViewData productData = (ProductViewData) obj;
        Boolean showSheet = (Boolean) obj2;
        // Both casts happen before either write, so a wrong argument type throws before any state
        // changes.
        this.$selectedProductState.setValue(productData);
        this.$showSheetState.setValue(showSheet);
        return Unit.INSTANCE;
    }
}
