/*
 * Kinds 0 and 1 both invoke target as a Function0. Any other kind calls refresh on target as a
 * CatalogStockInwardHistoryViewModel. Unit is returned in each case.
 */
package com.ixdabex.business.camera.component.ui;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelRefreshAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target is cast only in invoke, so a value of the wrong type for kind fails there, not here.
     */
    public ViewModelRefreshAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                ((CatalogStockInwardHistoryViewModel) target).refresh();
                return Unit.INSTANCE;
        }
    }
}
