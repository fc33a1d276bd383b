/*
 * Two click actions in one Function0, chosen by kind. Kind 0 builds a VariantSelectionData from a
 * variant type's id plus an option's id and enabled flag and passes it to a one-argument callback.
 * Any other kind passes a product's base id, its original order quantity and the current value of
 * a MutableState to a three-argument callback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData;
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantTypeDisplayData;
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantValueDisplayData;
import com.ixdabex.business.designsystem.component.product.ProductViewData;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Generated class for lambda function
 **/
public final class VariantSelectionAction implements Function0 {
    /**
     * kind comes last; first, second and callback are cast per branch, so their types must match
     * kind.
     */
    public VariantSelectionAction(Function callback, Object first, Object second, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    public final int kind;
    public final Function callback;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                VariantValueDisplayData option = (VariantValueDisplayData) second;
                // The type id comes from first, while the option id and enabled flag both come
                // from second, in that argument order.
                VariantSelectionData selection = new VariantSelectionData(((VariantTypeDisplayData) first).getId(), option.getId(), option.isEnabled());
                ((Function1) callback).invoke(selection);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ProductViewData product = (ProductViewData) first;
                String productId = product.getBaseProductData().getId();
                Integer quantity = product.getOriginalOrderQuantity();
                // The state value is read when the click happens, not at construction, so the
                // callback gets whatever the state holds at that moment.
                Object value = ((MutableState) second).getValue();
                ((Function3) callback).invoke(productId, quantity, value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
