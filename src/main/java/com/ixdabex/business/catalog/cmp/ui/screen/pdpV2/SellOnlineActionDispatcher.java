/*
 * Chooses between two behaviors by index using two untyped slots. Index 0 hides a state flag and
 * then asks the view model to link the product; any other index passes a product view data to a
 * one-argument callback.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel;
import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SellOnlineActionDispatcher implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    public SellOnlineActionDispatcher(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            // The flag is set to false before linkProduct runs.
            case 0:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((CatalogSellItemOnlineViewModel) this.first).linkProduct();
                return unit;
            // The second slot must be a ProductViewData, or the cast throws.
            default:
                ((Function1) this.first).invoke((ProductViewData) this.second);
                return unit;
        }
    }
}
