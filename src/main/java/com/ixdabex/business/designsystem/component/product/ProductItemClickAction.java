/*
 * Adapts a one-argument click handler into a no-argument action bound to one product. Each invoke
 * passes that same product to onClick and returns Unit, discarding whatever onClick returns.
 */
package com.ixdabex.business.designsystem.component.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductItemClickAction implements Function0 {
    public final Function1 onClick;
    public final ProductViewData product;

    public ProductItemClickAction(Function1 onClick, ProductViewData productViewData) {
        this.onClick = onClick;
        this.product = productViewData;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.product);
        return Unit.INSTANCE;
    }
}
