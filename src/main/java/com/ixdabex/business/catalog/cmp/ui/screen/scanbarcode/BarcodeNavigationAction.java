/*
 * Runs one of three no-argument actions on a captured target chosen by caseIndex. Index 0 replaces
 * the current screen with the add-custom-product form, 1 calls the target as a Function0, and any
 * other index fires the OrderActions unable-to-deliver callback.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase;
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource;
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute;
import com.ixdabex.business.order.cmp.actions.OrderActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BarcodeNavigationAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Object target;

    public BarcodeNavigationAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    final NavController navController = (NavController) target;
                    // Popping before navigating replaces the current entry instead of stacking the
                    // form on top of it. Reversing the order would pop the form that was just
                    // pushed.
                    navController.popBackStack();
                    // The route is built with BARCODE_SCAN_LISTINGS as the source and ADD_PRODUCT
                    // as the use case, and the third argument is null.
                    String route = CatalogDeepLinkRoute.AddCustomProductScreen.Companion.getAddCustomProductScreen().buildRoute(ProductDetailsFormScreenSource.BARCODE_SCAN_LISTINGS, CatalogManagementUseCase.ADD_PRODUCT, null);
                    // Both navigate options are null, so no navigation options or navigator extras
                    // apply to this move.
                    navController.navigate(route, null, null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final Function0 action = (Function0) target;
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    final OrderActions actions = (OrderActions) target;
                    actions.getOnUnableToDeliverClick().invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
