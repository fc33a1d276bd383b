/*
 * Records a product choice from a two-argument callback by storing the product in one MutableState
 * and the Boolean in the sheet-visibility state.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSelectionStateSetter implements Function2 {
    public final MutableState<ProductViewData> $selectedProductState;
    public final MutableState<Boolean> $showSheetState;

    public ProductSelectionStateSetter(MutableState<ProductViewData> mutableState, MutableState<Boolean> mutableState2) {
        this.$selectedProductState = mutableState;
        this.$showSheetState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductViewData productViewData = (ProductViewData) obj;
        Boolean showSheet = (Boolean) obj2;
        // The product is written before the visibility flag, so when the sheet is shown its state
        // already holds the selected product.
        this.$selectedProductState.setValue(productViewData);
        this.$showSheetState.setValue(showSheet);
        return Unit.INSTANCE;
    }
}
