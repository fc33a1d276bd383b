/*
 * Dispatches on kind: 0 runs a wrapped callback, 1 hands back the target itself as an
 * OrdersPagingSource, and any other kind calls the search click handler from order home screen
 * actions.
 */
package com.ixdabex.business.catalog.cmp.ui.component.listings;

import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions;
import com.ixdabex.business.orderdata.kmp.impl.provider.OrdersPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated class for lambda function
 **/
public final class OrdersPagingSourceProvider implements Function0 {
    public OrdersPagingSourceProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Unlike the other branches this returns the target rather than Unit, so callers using
            // kind 1 get the paging source back; the cast throws if target is another type.
            case 1:
                return (OrdersPagingSource) this.target;
            default:
                ((OrderHomeScreenActions) this.target).getOnSearchClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
