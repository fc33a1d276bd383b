/*
 * Passes a fixed ProductDetailsFormImageState to a callback each time it is invoked, and always
 * returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomProductSelectAction implements Function0 {

    /**
     * The only constructor sets this to true, so every invoke reaches the callback.
     */
    public final boolean enabled;
    public final Function1 callback;
    public final ProductDetailsFormImageState imageState;

    public CustomProductSelectAction(Function1 callback, ProductDetailsFormImageState imageState) {
        this.enabled = true;
        this.callback = callback;
        this.imageState = imageState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.enabled) {
            this.callback.invoke(this.imageState);
        }
        return Unit.INSTANCE;
    }
}
