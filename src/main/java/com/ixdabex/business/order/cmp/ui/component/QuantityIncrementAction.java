/*
 * Increments a quantity held in Compose state, copies the product state with that quantity, then
 * records whether the product now differs from its original order quantity.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuantityIncrementAction implements Function0 {
    public final MutableState hasChanges;
    public final MutableState productState;
    public final MutableState quantityState;
    public final ProductViewData product;

    public QuantityIncrementAction(MutableState quantityState, ProductViewData product, MutableState productState, MutableState hasChanges) {
        this.quantityState = quantityState;
        this.product = product;
        this.productState = productState;
        this.hasChanges = hasChanges;
    }

    @Override
    public final Object invoke() {
        // Steps only while the current quantity is not equal to the server's modified quantity.
        // For example, with a server value of 5, a quantity of 3 becomes 4, while a quantity of 5
        // is left as is.
        if (((Number) quantityState.getValue()).intValue() != this.product.getModifiedOrderQuantityServer()) {
            quantityState.setValue(((Number) quantityState.getValue()).intValue() + 1);
            productState.setValue(ProductViewData.withModifiedOrderQuantity((ProductViewData) productState.getValue(),
                    ((Number) quantityState.getValue()).intValue()));
            // Computed from the just-updated product, so with an original of 3 and a new value of
            // 4, hasChanges becomes true.
            Boolean changed = ((ProductViewData) productState.getValue()).getModifiedOrderQuantity()
                    != ((ProductViewData) productState.getValue()).getOriginalOrderQuantity();
            this.hasChanges.setValue(changed);
        }
        return Unit.INSTANCE;
    }
}
