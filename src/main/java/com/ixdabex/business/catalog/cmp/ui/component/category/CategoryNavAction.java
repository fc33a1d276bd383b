/*
 * Runs one of three navigation-related actions on target, chosen by variant. Variant 0 calls the
 * back-click callback from CategoryTreeCallbacks. Variant 1 starts fetching order details on an
 * ImagesFullScreenViewModel. Any other variant pops the NavController's back stack. It always
 * returns Unit and ignores popBackStack's result.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CategoryTreeCallbacks;
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryNavAction implements Function0 {

    // Selects which action this lambda performs
    public final int variant;
    public final Object target;

    public CategoryNavAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((CategoryTreeCallbacks) this.target).getOnBackClick().invoke();
                return Unit.INSTANCE;
            case 1:
                ((ImagesFullScreenViewModel) this.target).initOrderDetailsFetch();
                return Unit.INSTANCE;
            default:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
