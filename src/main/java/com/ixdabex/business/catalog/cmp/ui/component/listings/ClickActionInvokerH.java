package com.ixdabex.business.catalog.cmp.ui.component.listings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated class for lambda function
 **/
public final class ClickActionInvokerH implements Function0 {
    public ClickActionInvokerH(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    public final int kind;
    public final Function0 onClick;

    @Override
    public final Object invoke() {
        // Each branch, including the default for unlisted kinds, runs onClick once and returns
        // Unit.
        switch (kind) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
