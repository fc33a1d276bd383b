/*
 * Depending on kind, either supplies a captured paging source or runs a captured callback.
 */
package com.ixdabex.business.catalog.cmp.vm.changeRequest;

import com.ixdabex.business.catalog.cmp.paging.CatalogCRPagingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeRequestLazyAction implements Function0 {
    public final int kind;
    public final Object target;

    public ChangeRequestLazyAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the stored CatalogCRPagingSource, the same instance on every
                // call. Any other kind treats target as a Function0, runs it and returns Unit.
                return (CatalogCRPagingSource) this.target;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
